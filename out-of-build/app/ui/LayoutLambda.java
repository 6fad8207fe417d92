/*
 * Restart callback that re-runs ColorMath.layoutContent with its captured text source, flags,
 * focus and pointer element. It ignores the flags the composer passes in.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.core.UnitValue;
import app.focus.Focus;
import app.functions.Action2;
import app.internal.BaseLambda;
import app.runtime.ComposerUtils;
import app.runtime.UiComposer;
import app.widgets.ColorMath;

public final class LayoutLambda extends BaseLambda implements Action2 {
    public final SuspendPointerInputElement $content;
    public final boolean $enabled;
    public final Focus $focusEasing;
    public final boolean $isVisible;

    public final TextSource $onAction;
    /**
     * Change flags captured at creation. Invoke sets bit 0 before using them, so a stored 6
     * becomes 7 before updateChangedFlags.
     */
    public final int $$changedNoChange;

    /**
     * Arguments are stored in the same order in which layoutContent later receives them.
     */
    public LayoutLambda(TextSource textSource, boolean z, Focus focus, boolean z2, SuspendPointerInputElement suspendPointerInputElement, int i) {
        super(2);
        this.$onAction = textSource;
        this.$enabled = z;
        this.$focusEasing = focus;
        this.$isVisible = z2;
        this.$content = suspendPointerInputElement;
        this.$$changedNoChange = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The composer's own int argument is read but discarded, so only the captured flags decide
        // what layoutContent sees.
        int $changed = ComposerUtils.updateChangedFlags(this.$$changedNoChange | 1);
        SuspendPointerInputElement element = this.$content;
        ColorMath.layoutContent(
                this.$onAction,
                this.$enabled,
                this.$focusEasing,
                this.$isVisible,
                element,
                $composer,
                $changed
        );
        return UnitValue.INSTANCE;
    }
}
