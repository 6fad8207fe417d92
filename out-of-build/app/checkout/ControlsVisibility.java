/*
 * Answers whether a MediaItem can still scroll in one direction: label 0 reports whether its
 * offset is above zero, and any other label reports whether the offset is still below its maximum.
 */
package app.checkout;

public final class ControlsVisibility extends jvm.Lambda implements functions.Action {

    public final int label;
    public final MediaItem scrollState;

    public ControlsVisibility(MediaItem mediaItem, int i) {
        super(0);
        this.label = i;
        this.scrollState = mediaItem;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                return Boolean.valueOf(this.scrollState.offset.getFloatValue() > 0.0f);
            default:
                // With offset 0 and maximum 0, both labels yield false.
                return Boolean.valueOf(this.scrollState.offset.getFloatValue() < this.scrollState.maximum.getFloatValue());
        }
    }
}
