/*
 * Draws one full-width clickable line of text whose label flips between two adult-content texts
 * according to AppViewModel.isAdultFilterOn(). The constructor captures the two margins and the
 * view model. f later gets its composer as p1 and a change mask as p2. It builds a padded, filled
 * and shaped click modifier, opens a layout node measured by the policy from v.N_2.a, and emits a
 * single text inside it. A click hands the view model to app.viewmodel.jobs.J0_2 with tag 20.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

public final class AdultToggleItem extends v3.k_2 implements u3.f_2 {
    public final float $horizontalMargin;
    public final float $verticalMargin;
    public final AppViewModel $viewModel;

    public AdultToggleItem(
            final float horizontalMargin,
            final float verticalMargin,
            final AppViewModel viewModel
    ) {
        super(3);
        this.$horizontalMargin = horizontalMargin;
        this.$verticalMargin = verticalMargin;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object f(
            final Object p0,
            final Object p1,
            final Object p2
    ) {
        // Only p1 and p2 are read; p0 plays no part in the result.
        J.o_2 $composer = (J.o_2) p1;
        int changed = ((Number) p2).intValue();
        // 0x51 keeps bits 0, 4 and 6. The body is bypassed, and $composer.R() is called instead,
        // only when just bit 4 (value 16) remains and $composer.E() returns true.
        if ((changed & 0x51) != 16 || !$composer.E()) {
            AppViewModel viewModel = this.$viewModel;
            // The chain grows outward from V.i_2.a: fill fraction 1.0F, then the rowBackground
            // color, then withShape with A.e_2.a(0), then the click wrapper from a_2.e carrying
            // J0_2(viewModel, 20).
            V.l_2 clickableModifier = androidx.compose.foundation.a_2.e(ShapeModifiers.withShape(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(V.i_2.a, 1.0F),
                            ThemeColors.rowBackground), A.e_2.a(0)), false, new app.viewmodel.jobs.J0_2(viewModel, 20), 7);
            float endPadding = 12;
            // The fixed 12 is added to horizontalMargin for the first value only, while the third
            // value is a bare 12 and verticalMargin fills the other two. Example: margins 16 and 8
            // give 28, 8, 12, 8.
            float padHandler = $horizontalMargin + endPadding;
            float paddingAmount = $verticalMargin;
            V.l_2 padded = androidx.compose.foundation.layout.a_2.m(clickableModifier, padHandler, paddingAmount, endPadding, paddingAmount);

            V.c_2 centerAlign = V.a_2.w;
            $composer.W(693286680);
            o0.H_2 rowMeasure = v.N_2.a(v.h_2.a, centerAlign, $composer);
            $composer.W(-1323940314);
            int groupHashState = $composer.P;
            J.h0_2 localMap = $composer.n();

            q0.n_2 factory = q0.i_2.b;
            R.a_2 constructor = o0.V_2.h(padded);

            $composer.Z();
            // $composer.O selects between m(factory) and k0() before the node's policy and locals
            // are applied.
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.k0();
            }

            J.p_2.Q($composer, rowMeasure, q0.i_2.e);
            J.p_2.Q($composer, localMap, q0.i_2.d);

            q0.h_2 setCompositionLocal = q0.i_2.f;
            // o1.a_2.o runs when $composer.O is set or the value from $composer.M() differs from
            // groupHashState, which was read from $composer.P before the node was started.
            if ($composer.O || !v3.j_2.a($composer.M(), groupHashState)) {
                o1.a_2.o(groupHashState, $composer, groupHashState, setCompositionLocal);
            }

            o1.a_2.p(0, constructor, new J.x0_2($composer), $composer, 2058660585);

            // The label is read from isAdultFilterOn() on every body run. True selects the
            // "Esconder conteúdo adulto" text and false the "Conteúdo adulto" one, and both pass
            // through T0_2.w.
            H.V_2.b(
                    app.viewmodel.jobs.T0_2.w(viewModel.isAdultFilterOn()
                            ? "\uD83D\uDD13 Esconder conteúdo adulto"
                            : "\uD83D\uDD12 Conteúdo adulto"),
                    null,
                    AppColors.primaryText,
                    android.support.v4.media.session.b_2.c0(13),
                    D0.t.t,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    $composer,
                    199680,
                    3072,
                    122834
            );

            o1.a_2.u($composer, false, true, false, false);
        } else {
            $composer.R();
        }

        // Both branches return the same h3.v_2.a value.
        return h3.v_2.a;
    }
}
