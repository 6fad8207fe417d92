/*
 * Composable callback with three branches, picked by label. Label 0 wraps a pointer element in a
 * selection update and renders a surface from it. Label 1 re-runs the activation panel and label 2
 * re-runs an action button, both with fixed change flags. The content and onAction fields hold
 * different types per label, so each constructor sets the label that matches its casts.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.core.UnitValue;
import app.functions.Action;
import app.functions.Action2;
import app.internal.BaseLambda;
import app.runtime.ComposerUtils;
import app.runtime.UiComposer;
import app.semantics.PointerInputs;
import app.text.ActionHolder;
import app.ui2.LoginScreenKt;
import app.ui2.PlayerUiHelpers;
import app.widgets.ColorMath;
import com.calbenor.mobile.AppViewModel;

public final class PointerInputLambda extends BaseLambda implements Action2 {
    public final Object $content;
    public final boolean $enabled;
    public final boolean $isVisible;
    public final Object $onAction;
    /**
     * Fixed by each constructor as 0, 1 and 2 in declaration order; label 2 is also the default
     * branch.
     */
    public final int label;

    public PointerInputLambda(SuspendPointerInputElement suspendPointerInputElement, boolean z, TextSource textSource, boolean z2) {
        super(2);
        this.label = 0;
        this.$content = suspendPointerInputElement;
        this.$isVisible = z;
        this.$onAction = textSource;
        this.$enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                UiComposer $composer = (UiComposer) obj;
                // Skips when the masked flags equal 2 and the composer allows it; any other masked
                // value recomposes.
                if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextSource textSource;
                    boolean isVisible;
                    // The selection update receives the enabled flag as its start-handle flag and
                    // visibility as its text-editable flag. The same visibility value also goes to
                    // the surface.
                    SelectionUpdateLambda selectionUpdate = new SelectionUpdateLambda(
                            textSource = (TextSource) this.$onAction,
                            this.$enabled,
                            isVisible = this.$isVisible
                    );
                    // One text source feeds both the selection update and the ActionHolder passed
                    // to the surface, so both read from the same source.
                    ColorMath.surface(
                            PointerInputs.pointerInput((SuspendPointerInputElement) this.$content, false, selectionUpdate),
                            new ActionHolder(5, textSource),
                            isVisible,
                            $composer,
                            0
                    );
                }
                return UnitValue.INSTANCE;
            case 1:
                UiComposer $composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored: the panel always gets 9 and the button always
                // gets 1, each passed through updateChangedFlags.
                int $changed = ComposerUtils.updateChangedFlags(9);
                PlayerUiHelpers.ActivationPanel(
                        (AppViewModel) this.$content,
                        this.$isVisible,
                        (String) this.$onAction,
                        this.$enabled,
                        $composer2,
                        $changed
                );
                return UnitValue.INSTANCE;
            default:
                UiComposer $composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ComposerUtils.updateChangedFlags(1);
                BaseLambda onAction = (BaseLambda) this.$onAction;
                LoginScreenKt.ActionButton(
                        (String) this.$content,
                        this.$isVisible,
                        this.$enabled,
                        (Action) onAction,
                        $composer3,
                        $changed2
                );
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Label 1: the view model, first flag, string and second flag map to content, visibility,
     * onAction and enabled.
     */
    public PointerInputLambda(AppViewModel viewModel, boolean group, String label, boolean group1, int $super_call_param) {
        super(2);
        this.label = 1;
        this.$content = viewModel;
        this.$isVisible = group;
        this.$onAction = label;
        this.$enabled = group1;
    }

    /**
     * Label 2: enabled and isVisible keep their own fields, and the click action is stored as
     * onAction.
     */
    public PointerInputLambda(String text, boolean isVisible, boolean enabled, Action onClick, int $super_call_param) {
        super(2);
        this.label = 2;
        this.$content = text;
        this.$isVisible = isVisible;
        this.$enabled = enabled;
        this.$onAction = (BaseLambda) onClick;
    }
}
