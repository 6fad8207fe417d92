/*
 * One-argument lambda that forwards pointer data to a PlaybackListener. Kind 0 passes the a field
 * of an a0.c_2 to onStart. Any other kind computes a delta from an l0.r_2 and passes it to onDrag.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerPositionLambda extends Lambda implements Function1 {
    public final int kind;
    public final PlaybackListener listener;

    public PlayerPositionLambda(PlaybackListener playbackListener, int kind) {
        super(1);
        this.kind = kind;
        this.listener = playbackListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long position = ((a0.c_2) obj).a;
                this.listener.onStart(position);
                return Unit.INSTANCE;

            default:
                l0.r_2 change = (l0.r_2) obj;
                long delta = l0.p_2.f(change, false);
                this.listener.onDrag(delta);
                // change.a() runs only after onDrag has received the delta.
                change.a();
                return Unit.INSTANCE;
        }
    }
}
