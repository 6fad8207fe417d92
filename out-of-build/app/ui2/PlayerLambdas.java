/*
 * Holds three R.a_2 instances created once when the class loads, wrapping PAD_SPACE, PAD_CLEAR_ALL
 * and PAD_SMALL, each with a false flag and its own integer.
 */
package app.ui2;

public abstract class PlayerLambdas {
    public static final R.a_2 favoriteLambda;
    public static final R.a_2 playLambda;
    public static final R.a_2 shareLambda;

    static {
        PaddingButtonSet lambda = PaddingButtonSet.PAD_SPACE;
        playLambda = new R.a_2(lambda, false, -1167835310);
        PaddingButtonSet lambda2 = PaddingButtonSet.PAD_CLEAR_ALL;
        favoriteLambda = new R.a_2(lambda2, false, -947834949);
        PaddingButtonSet lambda3 = PaddingButtonSet.PAD_SMALL;
        shareLambda = new R.a_2(lambda3, false, 1473918810);
    }
}
