/*
 * Holds the app's shared colors, brushes and two sets built from resource ids, all computed once
 * when the class is first initialised and never reassigned. Plain colors come from b0.n_2.c
 * applied to fixed long literals. Brushes wrap lists of b0.r_2 values through i3.l_2.B and
 * A1.a_2.H. The last two fields gather b_2.A results, each pairing a resource id with one of four
 * D0.t weights. Readers only touch the public static finals, so the static block finishes before
 * any of them is handed out.
 */
package app.ui2;

import java.util.List;

public abstract class AppColors {
    public static final long colorPrimary = b0.n_2.c(4279043616L);
    public static final long colorHighlight;
    public static final long colorSecondary;
    public static final long colorSurface;
    public static final long colorError;
    public static final long colorOutline;
    public static final long colorOnSurface;
    public static final long colorOnPrimary;
    public static final b0.z_2 gradientBrush;
    public static final long colorAccent;
    public static final b0.E colorTextPalette;
    public static final b0.z_2 gradientBrushAlt;
    public static final b0.z_2 gradientBrushSoft;
    public static final long colorDisabled;
    public static final long colorScrim;
    public static final long colorBackground;
    public static final D0.l_2 iconSet;
    public static final D0.l_2 iconSetAlt;

    static {
        b0.n_2.c(4279569200L);
        colorHighlight = b0.n_2.c(4280160832L);
        colorSecondary = b0.n_2.c(4280949326L);
        colorSurface = b0.n_2.c(4282002016L);
        colorError = b0.n_2.c(4294243066L);
        colorOutline = b0.n_2.c(4289963983L);
        b0.n_2.c(4280549446L);
        colorOnSurface = b0.n_2.c(4284162486L);
        colorOnPrimary = b0.n_2.c(4289170426L);
        gradientBrush = A1.a_2.H(i3.l_2.B(new b0.r_2[]{new b0.r_2(b0.n_2.c(4285343961L)), new b0.r_2(b0.n_2.c(4282063498L))}));
        colorAccent = b0.n_2.c(4294901760L);
        b0.n_2.c(4294955366L);
        List list = i3.l_2.B(new b0.r_2[]{new b0.r_2(b0.n_2.c(4282063482L)), new b0.r_2(b0.n_2.c(4280159813L)), new b0.r_2(b0.n_2.c(4279043616L))});
        // Combines a0.c_2.d with the three-entry list built just above; the list's last entry
        // repeats the literal used for colorPrimary.
        colorTextPalette = new b0.E(a0.c_2.d, list);
        gradientBrushAlt = A1.a_2.H(i3.l_2.B(new b0.r_2[]{new b0.r_2(b0.n_2.c(4280949326L)), new b0.r_2(b0.n_2.c(4279963448L)), new b0.r_2(b0.n_2.c(4279372328L))}));
        long baseColor = b0.r_2.c;
        // Both stops derive from the same base b0.r_2.c and differ only in the 0.35 and 0.12
        // factors passed to b0.r_2.b.
        gradientBrushSoft = A1.a_2.H(i3.l_2.B(new b0.r_2[]{new b0.r_2(b0.r_2.b(baseColor, 0.35F)), new b0.r_2(b0.r_2.b(baseColor, 0.12F))}));
        colorDisabled = b0.r_2.b(baseColor, 0.3F);
        // Reuses the literal that is also evaluated on its own near the top of the block, here
        // scaled by 0.6 through b0.r_2.b.
        colorScrim = b0.r_2.b(b0.n_2.c(4279569200L), 0.6F);
        colorBackground = b0.n_2.c(4293320442L);
        D0.t firstWeight = D0.t.q;
        D0.w_2 firstFont = android.support.v4.media.session.b_2.A(2131099650, firstWeight);
        D0.t secondWeight = D0.t.r;
        D0.w_2 secondFont = android.support.v4.media.session.b_2.A(2131099649, secondWeight);
        D0.t thirdWeight = D0.t.s;
        D0.w_2 thirdFont = android.support.v4.media.session.b_2.A(2131099651, thirdWeight);
        D0.t fourthWeight = D0.t.t;
        // The four weights pair one-to-one with four resource ids, so keep each weight next to its
        // id when editing.
        D0.w_2[] fonts = {firstFont, secondFont, thirdFont, android.support.v4.media.session.b_2.A(2131099648, fourthWeight)};
        iconSet = new D0.l_2(i3.j_2.C(fonts));
        // Three of the four entries share one resource id and differ only in weight, while the
        // fourth uses a separate id with the last weight.
        D0.w_2[] fontsAlt = {android.support.v4.media.session.b_2.A(2131099654, firstWeight),
                android.support.v4.media.session.b_2.A(2131099654, secondWeight),
                android.support.v4.media.session.b_2.A(2131099654, thirdWeight),
                android.support.v4.media.session.b_2.A(2131099653, fourthWeight)};
        iconSetAlt = new D0.l_2(i3.j_2.C(fontsAlt));
    }
}
