/*
 * Chooses among three text outputs by kind: 0 calls SettingsComponents.SectionTitle, and 1 calls
 * SectionNote. Any other value, including the 2 set by the one-argument constructor, draws label
 * directly through H.V_2.b.
 */
package app.ui2;

public final class TextLambda extends v3.k_2 implements u3.e_2 {
    public final int kind;
    public final String label;

    public TextLambda(int dummy, int kind, String label) {
        super(2);
        this.kind = kind;
        this.label = label;
    }

    public TextLambda(String label) {
        super(2);
        this.kind = 2;
        this.label = label;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        J.o_2 p5 = (J.o_2) p1;
        int changed = ((Number) p2).intValue();
        switch (kind) {
            // Kinds 0 and 1 ignore the incoming mask and always pass J.p_2.S(1).
            case 0:
                SettingsComponents.SectionTitle(label, p5, J.p_2.S(1));
                return h3.v_2.a;
            case 1:
                SettingsComponents.SectionNote(label, p5, J.p_2.S(1));
                return h3.v_2.a;
            default:
                // Only the default branch reads p2: it calls p5.R() instead of drawing when
                // (changed & 0xb) equals 2 and p5.E() is true.
                if ((changed & 0xb) != 2 || !p5.E()) {
                    H.V_2.b(label, null, b0.r_2.c, android.support.v4.media.session.b_2.c0(15), D0.t.t, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, p5, 200064, 0, 131026);
                } else {
                    p5.R();
                }
                return h3.v_2.a;
        }
    }
}
