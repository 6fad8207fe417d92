/*
 * Holds a listener, a PlayerEventsListener item and two state holders whose values may be jobs, so
 * that a() can undo a registration. It passes the item to the listener's h, then calls a(null) on
 * each job that is present.
 */
package app.ui2;

public final class DismissAction implements J.D_2 {
    public final int kind;
    public final v1.m_2 listener;
    public final o1.O_2 item;
    public final J.W_2 first;
    public final J.W_2 second;

    public DismissAction(v1.m_2 listener, o1.O_2 playerListener, J.W_2 first, J.W_2 jobSecond, int kind2) {
        kind = kind2;
        this.listener = listener;
        this.item = playerListener;
        this.first = first;
        this.second = jobSecond;
    }

    // Detaches the listener from the player and cancels both pending jobs.
    @Override
    public final void a() {
        b0.z_2 ignored;
        // Both branches run the same steps in the same order; case 0 also reads g0_2.b.
        switch (this.kind) {
            case 0:
                ((v1.A_2) this.listener).h((PlayerEventsListener) this.item);
                ignored = g0_2.b;
                F3.b0_2 job = (F3.b0_2) this.first.getValue();
                // Either holder may yield null; this check keeps a(null) from being called on it,
                // and the second job is still handled.
                if (job != null) {
                    job.a(null);
                }

                F3.b0_2 otherJob = (F3.b0_2) this.second.getValue();
                if (otherJob != null) {
                    otherJob.a(null);
                }
                break;
            default:
                ((v1.A_2) this.listener).h((PlayerEventsListener) this.item);
                job = (F3.b0_2) this.first.getValue();
                if (job != null) {
                    job.a(null);
                }

                otherJob = (F3.b0_2) this.second.getValue();
                if (otherJob != null) {
                    otherJob.a(null);
                }
        }
    }
}
