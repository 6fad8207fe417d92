/*
 * No-argument lambda that calls onDown on the listener for kind 0 and onStop for any other kind,
 * returning Unit in both cases.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final PlaybackListener listener;

    public PlayerActionLambda(PlaybackListener playbackListener, int kind) {
        super(0);
        this.kind = kind;
        this.listener = playbackListener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listener.onDown();
                return Unit.INSTANCE;

            // Negative kinds also land here, since only 0 has its own case.
            default:
                this.listener.onStop();
                return Unit.INSTANCE;
        }
    }
}
