/*
 * Zero-argument lambda that returns delegate.b(). Every kind, including values outside 0 to 4,
 * takes a branch making that same call, so kind never changes the result.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerDelegateLambda extends Lambda implements Function0 {
    public final int kind;
    public final q0.n_2 delegate;

    public PlayerDelegateLambda(q0.n_2 delegate, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // kind only selects a branch, so giving one kind different behavior means editing its
        // matching case.
        switch (this.kind) {
            case 0:
                return this.delegate.b();

            case 1:
                return this.delegate.b();

            case 2:
                return this.delegate.b();

            case 3:
                return this.delegate.b();

            case 4:
                return this.delegate.b();

            default:
                return this.delegate.b();
        }
    }
}
