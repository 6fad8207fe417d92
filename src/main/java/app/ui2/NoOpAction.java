package app.ui2;

/**
 * Implementation of J.D_2 whose a() performs no action for any index.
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
        int index = this.index;
    }
}
