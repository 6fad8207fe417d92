package app.checkout;

import runtime.DisposableResult;

/**
 * Disposal that does nothing, for effects with nothing to release.
 */
public final class NoOpCallback implements DisposableResult {
    @Override
    public final void dispose() {
    }
}
