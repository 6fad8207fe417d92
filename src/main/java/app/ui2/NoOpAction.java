package app.ui2;

/**
 * DisposableEffectResult whose dispose() performs no action for any index.
 */
public final class NoOpAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int index;

    public NoOpAction(int index) {
        this.index = index;
    }

    private final void clearHook() {
    }

    private final void resetHook() {
    }

    @Override
    public final void dispose() {
    }
}
