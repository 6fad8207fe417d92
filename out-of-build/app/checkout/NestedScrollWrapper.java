/*
 * Acts as a ScrollableState that forwards scrolling, raw deltas and the in-progress check to a
 * delegate. canScrollForward and canScrollBackward are answered instead from derived states over a
 * MediaItem's offset and maximum. Both derived states are created once in the constructor and are
 * read on each query.
 */
package app.checkout;

public final class NestedScrollWrapper implements gestures.ScrollableState {

    public final gestures.ScrollableState delegate;
    public final runtime.DerivedState canScrollForward;
    public final runtime.DerivedState canScrollBackward;

    public NestedScrollWrapper(gestures.ScrollableState nestedScrollConnection, MediaItem scrollState) {
        this.delegate = nestedScrollConnection;
        // Label 1 compares the offset with the maximum; label 0 checks that the offset is above
        // zero.
        this.canScrollForward = runtime.ComposerUtils.derivedStateOf(new ControlsVisibility(scrollState, 1));
        this.canScrollBackward = runtime.ComposerUtils.derivedStateOf(new ControlsVisibility(scrollState, 0));
    }

    @Override
    public final boolean getCanScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final Object scroll(foundation.ScrollPriority priority, functions.Function2 function2, continuations.Continuation continuation) {
        return this.delegate.scroll(priority, function2, continuation);
    }
}
