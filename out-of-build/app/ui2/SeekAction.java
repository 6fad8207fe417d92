/*
 * A no-argument action that moves playback by a fixed 10000 through PlayerControls.seekBy, also
 * passing the shared countdown timer.
 */
package app.ui2;

public final class SeekAction extends v3.k_2 implements u3.a_2 {
    public final int variant;
    public final v1.m_2 player;
    public final J.b0_2 countdownTimer;

    public SeekAction(v1.m_2 player, J.b0_2 countdownTimer, int i) {
        super(0);
        this.variant = i;
        this.player = player;
        this.countdownTimer = countdownTimer;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Variant 0 seeks back; every other variant, not just 1, seeks forward by the same
                // amount.
                PlayerControls.seekBy(this.player, this.countdownTimer, -10000L);
                return h3.v_2.a;
            default:
                PlayerControls.seekBy(this.player, this.countdownTimer, 10000L);
                return h3.v_2.a;
        }
    }
}
