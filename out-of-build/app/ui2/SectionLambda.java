/*
 * Composable lambda that picks one of two PlayerControls sliders by mode and hands the chosen one
 * the captured state and action along with the caller's composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionLambda extends Lambda implements Function2 {
    public final int mode;       // 0 = BrightnessSlider, else VolumeSlider
    public final V.l_2 state;
    public final Function0 action;
    public final int flags;

    public SectionLambda(V.l_2 state, Function0 action, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of flags is set before J.p_2.S, as in ScreenContentLambda2, so flags 0
        // becomes S(1).
        int changed = J.p_2.S(flags | 1);
        ((Number) flagsArg).intValue();
        switch (mode) {
            case 0:
                PlayerControls.BrightnessSlider(state, action, composer, changed);
                break;
            // Because this is default rather than a second case, negative or large mode values
            // also draw the volume slider.
            default:
                PlayerControls.VolumeSlider(state, action, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
