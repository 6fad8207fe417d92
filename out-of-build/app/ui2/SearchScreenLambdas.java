/*
 * Holds three R.a_2 instances created once at class load, wrapping PAD_CLEAR, PAD_DELETE and
 * PAD_OK in that order, each with a false flag and its own integer.
 */
package app.ui2;

public abstract class SearchScreenLambdas {
    public static final R.a_2 firstLambda;
    public static final R.a_2 secondLambda;
    public static final R.a_2 thirdLambda;

    static {
        PaddingButtonSet lambda = PaddingButtonSet.PAD_CLEAR;
        firstLambda = new R.a_2(lambda, false, -723246653);
        PaddingButtonSet lambda2 = PaddingButtonSet.PAD_DELETE;
        secondLambda = new R.a_2(lambda2, false, 613807404);
        PaddingButtonSet lambda3 = PaddingButtonSet.PAD_OK;
        thirdLambda = new R.a_2(lambda3, false, 179843723);
    }
}
