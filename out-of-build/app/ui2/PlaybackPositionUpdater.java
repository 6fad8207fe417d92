/*
 * Steps through the fixed delay list PlayerUiKt.retryBackoffMs, scheduling one DelayedCallback per
 * call. Each invoke first passes null to a() on the job held in job and raises the saved position
 * to the player's o0() value. It then either schedules the next delay or, once the list is used
 * up, resets sizeIndex and sets finished. The index counter is shared state between calls and
 * decides which delay comes next.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPositionUpdater extends Lambda implements Function0 {
    public final v1.m_2 player;
    public final K3.d_2 launcher;
    public final J.W_2 job;
    public final J.W_2 position;
    public final J.a0_2 index;
    public final J.a0_2 sizeIndex;
    public final J.W_2 finished;
    public final Z3.k_2 scope;

    public PlaybackPositionUpdater(v1.m_2 player, K3.d_2 launcher, J.W_2 job, J.W_2 position, J.a0_2 index, J.a0_2 sizeIndex, J.W_2 finished, Z3.k_2 scope) {
        super(0);
        this.player = player;
        this.launcher = launcher;
        this.job = job;
        this.position = position;
        this.index = index;
        this.sizeIndex = sizeIndex;
        this.finished = finished;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        F3.b0_2 currentJob = (F3.b0_2) this.job.getValue();
        if (currentJob != null) {
            currentJob.a(null);
        }

        // The stored position only grows: stored 12000 and player 8000 keeps 12000.
        this.position.setValue(Math.max(((Number) this.position.getValue()).longValue(), ((v1.A_2) this.player).o0()));

        int count = this.index.k();
        List delays = PlayerUiKt.retryBackoffMs;
        // Give up once every retry delay has been used
        if (count >= delays.size()) {
            this.sizeIndex.l(0);
            this.finished.setValue(Boolean.TRUE);
        } else {
            long delayDuration = ((Number) delays.get(this.index.k())).longValue();
            // With three delays and index 1, entry 1 is used, index becomes 2 and sizeIndex
            // mirrors it; at index 3 the give-up branch runs instead.
            this.index.l(this.index.k() + 1);
            this.sizeIndex.l(this.index.k());
            
            DelayedCallback delayedCallback = new DelayedCallback(delayDuration, this.scope, null);
            // Keeping the returned job in job lets the next invoke reach it through a(null) before
            // it schedules another.
            this.job.setValue(F3.A_2.q(this.launcher, null, delayedCallback, 3));
        }
        return Unit.INSTANCE;
    }
}
