/*
 * Restart block for showReconnecting. It keeps the attempt count, modifier and flags of the
 * original call. When invoked with a composer, it calls showReconnecting again with them, setting
 * bit 0 of the stored flags before updateChangedFlags.
 */
package app.ui2;

import kt.Unit;
import ktfunctions.Function2;
import ktinternal.Lambda;
import runtime.ComposerHandle;
import runtime.ComposerUtils;
import ui.Modifier;

public final class RetryOverlayLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed back unchanged as showReconnecting's attempt argument.
     */
    public final int retryCount;

    public RetryOverlayLambda(int retryCount, Modifier modifier, int changed) {
        super(2);
        this.retryCount = retryCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerHandle composer = (ComposerHandle) composerObject;
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        PlayerUiKt.showReconnecting(this.retryCount, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
