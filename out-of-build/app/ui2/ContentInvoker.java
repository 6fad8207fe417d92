/*
 * Dispatches the two-argument call h to one of several renderers chosen by kind, passing along the
 * stored primary object. Kinds 0, 1 and 2 forward primary to LoginScreen.content, AppTheme.apply
 * or v.m_2.a, together with the composer and flags run through J.p_2.S. Kind 3, and any other
 * value through the default case, treats flags as a global index into a list of intervals. Such a
 * kind maps that index to a position inside its interval and calls that interval's content. Every
 * branch returns h3.v_2.a.
 */
package app.ui2;

public final class ContentInvoker extends v3.k_2 implements u3.e_2 {
    /**
     * Cases 0 to 3 have their own branches; any other value takes the default case.
     */
    public final int kind;
    public final Object primary;
    public final int flags;

    public ContentInvoker(Object target, int i, int kind) {
        super(2);
        this.kind = kind;
        this.primary = target;
        this.flags = i;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) p0;
                    ((Number) p1).intValue();
                    // Or-ing with 1 forces the lowest bit on before J.p_2.S sees it: flags 0
                    // becomes 1, and flags 6 becomes 7.
                    int changed = J.p_2.S(this.flags | 1);
                    LoginScreen.content((u3.c_2) this.primary, composer, changed);
                    return h3.v_2.a;
                }
            case 1:
                {
                    J.o_2 composer = (J.o_2) p0;
                    ((Number) p1).intValue();
                    int changed = J.p_2.S(this.flags | 1);
                    AppTheme.apply((R.a_2) this.primary, composer, changed);
                    return h3.v_2.a;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) p0;
                    ((Number) p1).intValue();
                    int changed = J.p_2.S(this.flags | 1);
                    v.m_2.a((V.l_2) this.primary, composer, changed);
                    return h3.v_2.a;
                }
            case 3:
                {
                    J.o_2 composer = (J.o_2) p0;
                    // Masking with 0xb: p1 = 2 leaves 2, so if E also returns true only R runs; p1
                    // = 3 leaves 3, so the item content is called.
                    if ((((Number) p1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // flags holds the item index here
                        w.i_2 provider = (w.i_2) this.primary;
                        D.k_2 intervals = provider.b.f;
                        int index = this.flags;
                        y.f_2 interval = intervals.l(index);
                        // Subtracting the interval's start a turns the global index into a local
                        // one: an interval starting at 10 with index 13 gives 3.
                        int localIndex = index - interval.a;
                        R.a_2 itemContent = ((w.d_2) interval.c).c;
                        Integer boxedIndex = localIndex;
                        Integer zero = 0;
                        itemContent.e(provider.c, boxedIndex, composer, zero);
                    }
                    return h3.v_2.a;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) p0;
                    if ((((Number) p1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        D.k_2 intervals = ((x.m_2) this.primary).b.g;
                        int index = this.flags;
                        y.f_2 interval = intervals.l(index);
                        // Same mapping as kind 3, but read from x.m_2's b.g intervals; the content
                        // receives x.n_2.a first and 6 as its last argument.
                        int localIndex = index - interval.a;
                        ((x.i_2) interval.c).d.e(x.n_2.a, localIndex, composer, 6);
                    }
                    return h3.v_2.a;
                }
        }
    }
}
