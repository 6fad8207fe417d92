/*
 * Turns a MediaItem into a two-element list holding its current offset and whether its orientation
 * is vertical. For example, offset 120 with vertical orientation becomes [120.0, true].
 */
package app.checkout;

public final class ScrollOffsetMapper extends jvm.Lambda implements functions.Function2 {

    public static final ScrollOffsetMapper INSTANCE = new ScrollOffsetMapper(2);

    public ScrollOffsetMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        saveable.SaverScope saverScope = (saveable.SaverScope) obj;
        MediaItem scrollState = (MediaItem) obj2;
        float offset = scrollState.offset.getFloatValue();
        boolean vertical = ((gestures.Orientation) scrollState.orientation.getValue()) == gestures.Orientation.Vertical;
        return collections.ListFactory.listOf(Float.valueOf(offset), Boolean.valueOf(vertical));
    }
}
