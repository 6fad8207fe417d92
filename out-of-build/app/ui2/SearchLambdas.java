/*
 * Holds one R.a_2, built at class load around PaddingButtonSet.PAD_ALL.
 */
package app.ui2;

public abstract class SearchLambdas {
    public static final R.a_2 dialogLambda;

    static {
        PaddingButtonSet lambda = PaddingButtonSet.PAD_ALL;
        dialogLambda = new R.a_2(lambda, false, 1147824885);
    }
}
