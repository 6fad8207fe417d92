/*
 * Static helpers that each wrap one platform call: building file-system exceptions from a message,
 * setting a decode color space, and passing gesture-exclusion rectangles to a time bar; the two
 * no-argument methods do nothing.
 */
package androidx.tracing;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.media3.ui.DefaultTimeBar;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    public static FileSystemLoopException m_2(String str) {
        return new FileSystemLoopException(str);
    }

    public static void m() {
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Later decodes with these options request this color space.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(DefaultTimeBar defaultTimeBar, List list) {
        // The list goes to the view as given.
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static void m$1() {
    }
}
