/*
 * Draws the playback seek slider and, whenever dragPosition holds a value, a time tooltip placed
 * along it. It serves as the content body of a BoxWithConstraints, and the box width read through
 * the scope positions the tooltip. durationState bounds and enables the slider, and countdownTimer
 * and player go to the value-change and finish callbacks. Slider colors mix PANEL_COLOR and scaled
 * base colors with theme defaults, and the tooltip text comes from PlayerControls.formatTime.
 */
package app.ui2;

public final class SeekPreviewOverlay extends v3.k_2 implements u3.f_2 {
    public final float sliderValue;
    public final J.b0_2 durationState;
    public final J.W_2 dragPosition;
    public final J.b0_2 countdownTimer;
    public final v1.m_2 player;

    public SeekPreviewOverlay(float f2, J.b0_2 durationState, J.W_2 dragPosition, J.b0_2 countdownTimer, v1.m_2 player) {
        super(3);
        this.sliderValue = f2;
        this.dragPosition = dragPosition;
        this.durationState = durationState;
        this.countdownTimer = countdownTimer;
        this.player = player;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        v.p_2 boxWithConstraintsScope = (v.p_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        v3.j_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the masked changed bits equal 18 and composer.E() returns true, only composer.R()
        // runs and the body is skipped. The scope's bits come from composer.f only while the bits
        // under mask 14 are still zero.
        if ((((iIntValue & 14) == 0 ? iIntValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : iIntValue) & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            int i = PlayerControls.initTrigger;
            J.b0_2 durationState = this.durationState;
            float maxValue;
            // Long media leave a margin at the end of the slider: a duration of 60000 gives (60000
            // - 3000) / 60000 = 0.95, while 6000 or less keeps the full 1.0.
            if (durationState.k() > 6000L) {
                maxValue = (durationState.k() - 3000.0F) / durationState.k();
            } else {
                maxValue = 1.0F;
            }
            // A duration of zero or less disables the slider and also suppresses the tooltip
            // below.
            boolean enabled = durationState.k() > 0L;
            V.l_2 sliderModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(V.i_2.a, 1.0F), 28);
            long panelColor = PlayerControls.PANEL_COLOR;
            long baseColor = b0.r_2.c;
            long inactiveTrack = b0.r_2.b(baseColor, 0.3F);
            long disabledThumb = b0.r_2.f;
            long disabledInactiveTrack = b0.r_2.b(baseColor, 0.3F);
            composer.W(885588574);
            long unspecified = b0.r_2.g_3;
            H.z_2 defaults = H.F.c((H.a_2) composer.k(H.c_2.a));
            // a color equal to "unspecified" falls back to the theme default
            long thumbColor = panelColor != unspecified ? panelColor : defaults.a;
            long activeTrackColor = panelColor == unspecified ? defaults.b : panelColor;
            // This line and the other tick and disabled-active lines compare unspecified with
            // itself, so those five colors always come from defaults. Only the thumb, active
            // track, inactive track, disabled thumb and disabled inactive track take values from
            // this method.
            long activeTickColor = unspecified != unspecified ? unspecified : defaults.c;
            long inactiveTrackColor = inactiveTrack != unspecified ? inactiveTrack : defaults.d;
            long inactiveTickColor = unspecified != unspecified ? unspecified : defaults.e;
            long disabledThumbColor = disabledThumb != unspecified ? disabledThumb : defaults.f;
            long disabledActiveTrackColor = unspecified != unspecified ? unspecified : defaults.g;
            long disabledActiveTickColor = unspecified != unspecified ? unspecified : defaults.h;
            long disabledInactiveTrackColor = disabledInactiveTrack != unspecified ? disabledInactiveTrack : defaults.i;
            long disabledInactiveTickColor = unspecified != unspecified ? unspecified : defaults.j;
            H.z_2 sliderColors = new H.z_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                    disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor,
                    disabledInactiveTickColor);
            composer.r(false);
            composer.W(-1923285725);
            // The change callback is rebuilt only when composer.c(maxValue) is true or the slot
            // reads back as J.k_2.a, so it keeps the upper bound it was built with.
            boolean maxChanged = composer.c(maxValue);
            Object rememberedValue = composer.M();
            J.b0_2 countdownTimer = this.countdownTimer;
            J.W_2 dragPosition = this.dragPosition;
            if (maxChanged || rememberedValue == J.k_2.a) {
                rememberedValue = new B.d_2(maxValue, dragPosition, countdownTimer, 1);
                composer.h0(rememberedValue);
            }
            u3.c_2 onValueChange = (u3.c_2) rememberedValue;
            composer.r(false);
            J.W_2 dragState;
            // The finish callback is created on every pass and receives the same dragPosition
            // object as the change callback, so both work on one shared state.
            O0.b_2 onValueChangeFinished = new O0.b_2(dragState = dragPosition, this.player, durationState, countdownTimer, 2);
            H.O_2.a(this.sliderValue, onValueChange, sliderModifier, enabled, null, onValueChangeFinished, sliderColors, null, composer, 384);
            Float value = (Float) dragState.getValue();
            // The tooltip is drawn only when dragPosition holds a non-null fraction and the
            // duration is positive.
            if (value != null && durationState.k() > 0L) {
                float tooltipWidth = 64;
                float width = boxWithConstraintsScope.b();
                // Centres the 64-wide tooltip on the fraction: with width 300 and value 0.5 the
                // offset is 150 - 32 = 118.
                float rawOffset = value * width - tooltipWidth / 2;
                K0.e_2 offset = new K0.e_2(rawOffset);
                K0.e_2 minOffset = new K0.e_2(0);
                float maxRaw = boxWithConstraintsScope.b() - tooltipWidth;
                K0.e_2 maxOffset = new K0.e_2(maxRaw);
                // keep the time tooltip inside the slider bounds
                if (minOffset.compareTo(maxOffset) > 0) {
                    // A box narrower than 64 makes the maximum negative, so this throws instead of
                    // bounding the offset.
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxOffset + " is less than minimum " + minOffset + ".");
                }
                // Values near the ends snap to the bounds: with width 300, value 0.05 gives 15 -
                // 32 = -17 and becomes 0, while 1.0 gives 268 and becomes 236.
                if (offset.compareTo(minOffset) < 0) {
                    offset = minOffset;
                } else if (offset.compareTo(maxOffset) > 0) {
                    offset = maxOffset;
                }
                float verticalOffset = -30;
                V.l_2 tooltipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(x3.a_2.k(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.i(offset.m,
                        verticalOffset), tooltipWidth), A.e_2.a(8)), b0.n_2.c(3943959596L), b0.n_2.a_3), 0.0F, 4, 1);
                V.d_2 alignment = V.a_2.q;
                composer.W(733328855);
                o0.H_2 measurePolicy = v.m_2.c(alignment, false, composer);
                composer.W(-1323940314);
                int compoundKeyHash = composer.P;
                J.h0_2 localMap = composer.n();
                q0.j_2.j.getClass();
                q0.n_2 nodeFactory = q0.i_2.b;
                R.a_2 content = o0.V_2.h(tooltipModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                J.p_2.Q(composer, measurePolicy, q0.i_2.e);
                J.p_2.Q(composer, localMap, q0.i_2.d);
                q0.h_2 setCompoundHash = q0.i_2.f;
                if (composer.O || !v3.j_2.a(composer.M(), compoundKeyHash)) {
                    o1.a_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                }
                o1.a_2.p(0, content, new J.x0_2(composer), composer, 2058660585);
                // The shown time is the dragged fraction times the duration, truncated to long:
                // 0.25 of 120000 passes 30000 to formatTime.
                H.V_2.b(PlayerControls.formatTime((long) (value * durationState.k())), null, baseColor, android.support.v4.media.session.b_2.c0(13), D0.t.t,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                o1.a_2.u(composer, false, true, false, false);
            }
        }
        return h3.v_2.a;
    }
}
