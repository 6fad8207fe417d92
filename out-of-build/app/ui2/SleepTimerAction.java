/*
 * Starts a sleep timer. It sets the countdown's end time a number of minutes ahead and clears the
 * active flag. It then writes a "<n> min" label and closes the overlay menu by setting it to NONE.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;

public final class SleepTimerAction extends Lambda implements Action {
    /**
     * Length of the timer in minutes, used both for the end time and for the label.
     */
    public final int minutes;

    public final MutableState activeSetter;

    public final CountdownTimer endTimeSetter;
    public final MutableState labelSetter;

    public final MutableState resetSetter;

    public SleepTimerAction(int minsValue, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CountdownTimer countdownTimer) {
        super(0);
        this.minutes = minsValue;
        this.endTimeSetter = countdownTimer;
        this.activeSetter = mutableState;
        this.labelSetter = mutableState2;
        this.resetSetter = mutableState3;
    }

    @Override
    public final Object run() {
        final CountdownTimer ctd = this.endTimeSetter;
        long now = System.currentTimeMillis();
        // The long literal makes the product 64-bit, so large minute counts cannot overflow int;
        // 30 minutes gives now plus 1,800,000 ms.
        long endTime = this.minutes * 60000L + now;

        ctd.setEndTime(endTime);
        final MutableState act = this.activeSetter;
        act.setValue(Boolean.FALSE);

        final MutableState lblSetter = this.labelSetter;
        lblSetter.setValue(StringResources.format("%d min", this.minutes));

        final MutableState reset = this.resetSetter;
        reset.setValue(OverlayMenu.NONE);
        return Unit.INSTANCE;
    }
}
