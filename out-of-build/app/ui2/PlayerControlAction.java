/*
 * A no-argument action that restarts the shared countdown through PlayerControls.resetTimestamp
 * and returns unit, whatever variant it was built with.
 */
package app.ui2;

public final class PlayerControlAction extends v3.k_2 implements u3.a_2 {
    public final int variant;
    public final J.b0_2 countdownTimer;

    /**
     * The timer comes first and the variant second; no variant value changes what b does.
     */
    public PlayerControlAction(J.b0_2 countdownTimer, int i) {
        super(0);
        this.variant = i;
        this.countdownTimer = countdownTimer;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                PlayerControls.resetTimestamp(this.countdownTimer);
                return h3.v_2.a;
            default:
                PlayerControls.resetTimestamp(this.countdownTimer);
                return h3.v_2.a;
        }
    }
}
