/*
 * Sets up the theme lookup, a StaticLocal built from the default colors factory, and fallback
 * colors that pair one fixed ARGB color with a 40% alpha copy of it.
 */
package app.ui;

import app.graphics.ColorMixer;
import app.graphics.ColorUtils;
import app.runtime.StaticLocal;

public abstract class AppTheme {

    public static final StaticLocal themeLocal;

    public static final AppColors defaultColors;

    static {
        DefaultColorsFactory factory = DefaultColorsFactory.INSTANCE;
        themeLocal = new StaticLocal(factory);
        long color = ColorUtils.fromArgb(4282550004L);
        defaultColors = new AppColors(color, ColorMixer.withAlpha(color, 0.4f));
    }
}
