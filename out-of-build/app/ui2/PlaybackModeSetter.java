/*
 * A no-argument action that switches the player controls to one panel and restarts the shared
 * countdown timer. Variants 0 to 3 select TIMER, SPEED, EPISODES and TRACKS, and any other variant
 * selects NONE. Every branch writes the new ControlsVisibility into mutableState before it calls
 * PlayerControls.resetTimestamp.
 */
package app.ui2;

public final class PlaybackModeSetter extends v3.k_2 implements u3.a_2 {
    public final int variant;
    public final J.b0_2 countdownTimer;
    public final J.W_2 mutableState;

    /**
     * Parameters come as state, timer, variant, while the fields list the variant first, so
     * callers pass the variant number last, e.g. 2 for EPISODES.
     */
    public PlaybackModeSetter(J.W_2 mutableState, J.b0_2 countdownTimer, int variant) {
        super(0);
        this.variant = variant;
        this.mutableState = mutableState;
        this.countdownTimer = countdownTimer;
    }

    @Override
    public final Object b() {
        ControlsVisibility controlsVisibility;
        h3.v_2 unit = h3.v_2.a;
        J.b0_2 countdownTimer = this.countdownTimer;
        J.W_2 mutableState = this.mutableState;
        switch (this.variant) {
            case 0:
                controlsVisibility = ControlsVisibility.TIMER;
                // Reading PlayerControls.initTrigger ensures PlayerControls is initialised before
                // the state change.
                int i = PlayerControls.initTrigger;
                mutableState.setValue(controlsVisibility);
                PlayerControls.resetTimestamp(countdownTimer);
                return unit;
            case 1:
                controlsVisibility = ControlsVisibility.SPEED;
                int i2 = PlayerControls.initTrigger;
                mutableState.setValue(controlsVisibility);
                PlayerControls.resetTimestamp(countdownTimer);
                return unit;
            case 2:
                controlsVisibility = ControlsVisibility.EPISODES;
                int i3 = PlayerControls.initTrigger;
                mutableState.setValue(controlsVisibility);
                PlayerControls.resetTimestamp(countdownTimer);
                return unit;
            case 3:
                controlsVisibility = ControlsVisibility.TRACKS;
                int i4 = PlayerControls.initTrigger;
                mutableState.setValue(controlsVisibility);
                PlayerControls.resetTimestamp(countdownTimer);
                return unit;
            default:
                mutableState.setValue(ControlsVisibility.NONE);
                PlayerControls.resetTimestamp(countdownTimer);
                return unit;
        }
    }
}
