/*
 * Single-argument lambda with two bodies chosen by kind, both tied to one AnimationDriver. Kind 0
 * is a disposable-effect body that returns a CleanupRunnable holding the driver; any other kind is
 * a frame callback that ignores its argument's value and advances the driver.
 */
package app.checkout;

import app.ui.AnimationDriver;
import core.Unit;
import functions.Function1;
import geometry.Offset;
import lang.Lambda;
import runtime.EffectScope;

public final class ScopeAction extends Lambda implements Function1 {
    public final int kind;
    public final AnimationDriver owner;

    public ScopeAction(AnimationDriver owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    EffectScope scope = (EffectScope) value;
                    // The scope argument is not read; the cleanup object gets the driver.
                    return new CleanupRunnable(0, owner);
                }
            default:
                {
                    long timeNanos = ((Offset) value).packedValue;
                    AnimationDriver owner = (AnimationDriver) this.owner;
                    // Each frame callback calls onFrame once and returns Unit.
                    owner.onFrame();
                    return Unit.INSTANCE;
                }
        }
    }
}
