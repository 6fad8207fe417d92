/*
 * Pairs a state handler with a text layout source for the overlay layout provider. Its mutable
 * position starts as Offsets.Unspecified until it is set.
 */
package app.ui;

import app.geometry.Offsets;
import app.overlay.LayoutProvider;

public final class LayoutState implements LayoutProvider {
    public final StateHandler model;
    public final TextLayoutSource measurer;

    public long position;

    public LayoutState(StateHandler modelInput, TextLayoutSource measurerInput) {
        this.model = modelInput;
        this.measurer = measurerInput;
        this.position = Offsets.Unspecified;
    }
}
