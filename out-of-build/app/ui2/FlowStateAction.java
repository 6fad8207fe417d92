/*
 * Wraps one of four fixed updates to three shared mutable states and a countdown object as a
 * zero-argument callback. The stored action code picks the branch: codes 0 and 1 set the two flags
 * and call PlayerControls.startTimer, while every other code calls l(0L) on the countdown object
 * and then clears or finishes the states.
 */
package app.ui2;

import J.MutableState;
import J.b0_2;
import app.viewmodel.jobs.Texts;
import h3.Unit;
import u3.a_2;
import v3.Lambda;

public final class FlowStateAction extends Lambda implements a_2 {
    /**
     * Codes 0 and 1 can only come from the first constructor; the other two fix it at 3 and 2.
     */
    public final int actionId;
    public final MutableState $isLoading;
    public final MutableState $isDone;
    public final MutableState $timer;
    public final b0_2 $status;

    public FlowStateAction(int actionId, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, b0_2 countdownTimer) {
        super(0);
        this.actionId = actionId;
        this.$isLoading = mutableState;
        this.$isDone = mutableState2;
        this.$timer = mutableState3;
        this.$status = countdownTimer;
    }

    /**
     * Code 3 has no case label, so it runs the default branch; note the countdown object is the
     * second argument here.
     */
    public FlowStateAction(MutableState mutableState, b0_2 countdownTimer, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.actionId = 3;
        this.$isLoading = mutableState;
        this.$status = countdownTimer;
        this.$isDone = mutableState2;
        this.$timer = mutableState3;
    }

    public FlowStateAction(b0_2 countdownTimer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.actionId = 2;
        this.$status = countdownTimer;
        this.$isLoading = mutableState;
        this.$isDone = mutableState2;
        this.$timer = mutableState3;
    }

    /**
     * Every branch returns the same Unit instance, so callers get nothing beyond the state
     * changes.
     */
    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        MutableState timer = this.$timer;
        MutableState isDone = this.$isDone;
        b0_2 status = this.$status;
        MutableState isLoading = this.$isLoading;
        // Each constructor selects which state transition this action applies
        switch (this.actionId) {
            case 0:
                {
                    int stable = PlayerControls.stable;
                    Boolean value = Boolean.FALSE;
                    isLoading.setValue(value);
                    isDone.setValue(value);
                    // The timer state gets a Boolean here but ControlsVisibility.NONE elsewhere,
                    // so its readers must accept both.
                    timer.setValue(Boolean.TRUE);
                    PlayerControls.startTimer(status);
                    return unit;
                }
            case 1:
                {
                    int stable = PlayerControls.stable;
                    Boolean value = Boolean.TRUE;
                    isLoading.setValue(value);
                    isDone.setValue(value);
                    timer.setValue(ControlsVisibility.NONE);
                    PlayerControls.startTimer(status);
                    return unit;
                }
            case 2:
                {
                    int stable = PlayerControls.stable;
                    status.l(0L);
                    isLoading.setValue(Boolean.FALSE);
                    // The done state ends up Boolean, null or a text value depending on the code.
                    isDone.setValue(null);
                    timer.setValue(ControlsVisibility.NONE);
                    return unit;
                }
            default:
                {
                    int stable = PlayerControls.stable;
                    isLoading.setValue(Boolean.TRUE);
                    status.l(0L);
                    // Any code other than 0, 1 or 2, including negative values, lands here.
                    isDone.setValue(Texts.of("Fim"));
                    timer.setValue(ControlsVisibility.NONE);
                    return unit;
                }
        }
    }
}
