/*
 * Resets two counters, a flag and a job holder, then calls scope.b(), in one of two variants
 * picked by the constructor. The two constructors take the same holders in different orders. The
 * kind 1 variant reads its job from isActive and writes false into jobState, so the roles of
 * isActive and jobState swap between kinds.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPlaybackAction extends Lambda implements Function0 {
    public final int kind;
    public final Z3.k_2 scope;
    public final J.W_2 isActive;
    public final J.a0_2 counter;
    public final J.a0_2 resetCounter;
    public final J.W_2 jobState;

    public ResetPlaybackAction(Z3.k_2 scope, J.W_2 isActive, J.a0_2 counter, J.a0_2 resetCounter, J.W_2 jobState) {
        super(0);
        this.kind = 1;
        this.scope = scope;
        this.isActive = isActive;
        this.counter = counter;
        this.resetCounter = resetCounter;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                J.a0_2 counter = this.counter;
                int count = counter.k();
                J.W_2 isActive = this.isActive;
                // Kind 0 acts only when counter is above 0 or isActive holds true. With counter 0
                // and isActive false nothing changes and scope.b() is not called.
                if (count > 0 || ((Boolean) isActive.getValue()).booleanValue()) {
                    F3.b0_2 job = (F3.b0_2) this.jobState.getValue();
                    if (job != null) {
                        job.a(null);
                    }
                    this.resetCounter.l(0);
                    counter.l(1);
                    isActive.setValue(Boolean.FALSE);
                    this.scope.b();
                }
                return Unit.INSTANCE;
            }
            default: {
                F3.b0_2 job = (F3.b0_2) this.isActive.getValue();
                if (job != null) {
                    job.a(null);
                }
                // Kind 1 always resets, setting counter to 0 and resetCounter to 1, the mirror of
                // kind 0's values.
                this.counter.l(0);
                this.resetCounter.l(1);
                this.jobState.setValue(Boolean.FALSE);
                this.scope.b();
                return Unit.INSTANCE;
            }
        }
    }

    public ResetPlaybackAction(Z3.k_2 scope, J.a0_2 counter, J.W_2 isActive, J.W_2 jobState, J.a0_2 resetCounter) {
        super(0);
        this.kind = 0;
        this.scope = scope;
        this.counter = counter;
        this.isActive = isActive;
        this.jobState = jobState;
        this.resetCounter = resetCounter;
    }
}
