/*
 * Composable lambda that draws one SettingsComponents.InfoRow from the title, subtitle, timestamp
 * and line limit captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemLambda extends Lambda implements Function2 {
    public final int maxLines;
    public final String title;
    public final String subtitle;
    public final long timestamp;

    /**
     * Only title, subtitle, timestamp and maxLines are kept; nothing else from the arguments
     * reaches the row.
     */
    public ItemLambda(String title, String subtitle, long timestamp, int flags, int maxLines) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The changed value comes from the constant 1, independent of the second argument passed
        // to invoke.
        int changed = J.p_2.S(1);
        ((Number) flagsArg).intValue();
        SettingsComponents.InfoRow(title, subtitle, timestamp, composer, changed, maxLines);
        return Unit.INSTANCE;
    }
}
