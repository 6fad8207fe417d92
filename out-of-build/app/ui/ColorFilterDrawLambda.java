/*
 * Draw callback that turns one color into an outline shape and a tinted fill style. It draws the
 * content through a PermissionLambda, which paints that outline with the fill.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.cache.CacheScope;
import app.functions.Action1;
import app.geometry.SizeUtil;
import app.graphics.ColorFilterFactory;
import app.graphics.ColorUtils;
import app.graphics.FillStyle;
import app.graphics.OutlineShape;
import app.internal.BaseLambda;
import app.text.ActionHolder;
import app.widgets.ColorMath;

public final class ColorFilterDrawLambda extends BaseLambda implements Action1 {
    public final ActionHolder $brush;
    public final long $color;
    public final boolean $isBitmapDesign;

    public ColorFilterDrawLambda(long j, ActionHolder holder, boolean z) {
        super(1);
        this.$color = j;
        this.$brush = holder;
        this.$isBitmapDesign = z;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheScope drawWithContent = (CacheScope) obj;
        // The shape's size argument is half the draw width, so an area 200 pixels wide gives 100.
        OutlineShape brush = ColorMath.createBrush(drawWithContent, SizeUtil.width(drawWithContent.drawParams.getSize()) / 2.0f);
        // Blend mode 5 is used for both the platform filter and the fallback PorterDuff filter
        ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29
                ? ColorFilterFactory.INSTANCE.create(this.$color, 5)
                : new PorterDuffColorFilter(ColorUtils.toArgb(this.$color), ColorUtils.toPorterDuffMode(5));
        // The fill style carries the same color and mode 5 as the filter, so the style and the
        // filter agree on both.
        FillStyle paintModel = new FillStyle(this.$color, 5, colorFilter);
        // Before painting the outline, the PermissionLambda passed here checks the holder's flag.
        // It mirrors the outline when the design flag is set.
        return drawWithContent.drawWithContent(
                new PermissionLambda(
                        this.$brush,
                        this.$isBitmapDesign,
                        brush,
                        paintModel
                )
        );
    }
}
