/*
 * Restart lambda for HomeScreen.HomeContent. Each call ignores the changed argument and runs
 * HomeContent again with J.p_2.S applied to $$dirty | 1.
 */
package app.viewmodel.jobs;

public final class ScreenContentLambda extends v3.k_2 implements u3.e_2 {
    public final int $$dirty;

    public ScreenContentLambda(int i) {
        super(2);
        this.$$dirty = i;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        J.o_2 composer2 = (J.o_2) composer;
        ((Number) changed).intValue();
        HomeScreen.HomeContent(J.p_2.S(this.$$dirty | 1), composer2);
        return h3.v_2.a;
    }
}
