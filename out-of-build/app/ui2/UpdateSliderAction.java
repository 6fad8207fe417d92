/*
 * Applies a chosen playback speed to the player, then closes the overlay menu and restarts the
 * controls' hide timer through PlayerControls.resetHideTimer.
 */
package app.ui2;

public final class UpdateSliderAction extends Lambda implements Action {
    public final Player sliderState;

    public final MutableState valueSetter;
    public final CountdownTimer resetSetter;
    /**
     * Speed factor for PlaybackParameters; for example, 1.5f plays at one and a half times normal
     * speed.
     */
    public final float newValue;

    public UpdateSliderAction(Player player, float value, MutableState mutableState, CountdownTimer countdownTimer) {
        super(0);
        this.sliderState = player;
        this.newValue = value;
        this.valueSetter = mutableState;
        this.resetSetter = countdownTimer;
    }

    @Override
    public final Object run() {
        final Player cfg = this.sliderState;
        // The player must be an ExoPlayerImpl, or this cast throws ClassCastException.
        final ExoPlayerImpl ex = (ExoPlayerImpl) cfg;
        // Applies the new speed and keeps the current pitch
        ex.setPlaybackParameters(
                new PlaybackParameters(this.newValue, ex.getPlaybackParameters().pitch));
        this.valueSetter.setValue(OverlayMenu.NONE);
        PlayerControls.resetHideTimer(this.resetSetter);
        return Unit.INSTANCE;
    }
}
