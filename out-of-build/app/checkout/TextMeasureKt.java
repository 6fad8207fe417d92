/*
 * Measures text by laying out a string under fixed constraints and combining the packed layout
 * size with the packed measured size into one long. The default variant measures ten "H"
 * characters.
 */
package app.checkout;

import fonts.FontContext;
import strings.StringChecks;
import text.TextStyleHolder;
import geometry.Geometry;
import app.prefs.LayoutResult;
import app.ui.screen.TextLayout;
import app.viewmodel.jobs.Layouter;
import icons.Icons;
import styles.TextStyle;

public abstract class TextMeasureKt {
    public static final String defaultText = StringChecks.repeat(10, "H");

    public static final long measureLayoutSize(TextStyle textStyle, TextStyleHolder textStyleHolder, FontContext fontContext, String str, int i) {
        // Builds constraints from Icons.constraints(0, 0, 15); the int parameter and the trailing
        // 64 are passed straight to Layouter.layout.
        LayoutResult layoutResult = Layouter.layout(str, textStyle, Icons.constraints(0, 0, 15), textStyleHolder, fontContext, i, 64);
        return Geometry.combine(SizePacker.pack(((TextLayout) layoutResult.layout).size()), SizePacker.pack(layoutResult.measuredSize()));
    }

    public static long measureDefaultSize(TextStyle textStyle, TextStyleHolder textStyleHolder, FontContext fontContext) {
        // Passes 1 as the int parameter.
        return measureLayoutSize(textStyle, textStyleHolder, fontContext, defaultText, 1);
    }
}
