/*
 * One two-argument callback class serves seven behaviours, picked by label. Labels 0 to 3
 * recompose a composable with fixed change flags. Label 4 stores an intent, a first-run flag, a
 * message callback and a query in shared UI state, then switches the screen. Label 5 launches a
 * fling task, and the default branch launches a slider update task. The value, value2 and active
 * fields mean something different for each label. Each constructor fixes its label, except the
 * first, which takes any label.
 */
package app.ui;

import android.content.Intent;

import app.core.Callback;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.viewmodel.jobs.RowItem;
import app.focus.Focus;
import app.functions.Action1;
import app.functions.Action2;
import app.internal.BaseLambda;
import app.internal.NullChecks;
import app.modifier.UiModifier;
import app.runtime.ComposerUtils;
import app.runtime.StateHolder;
import app.runtime.UiComposer;
import app.scrolling.FlingLambda;
import app.scrolling.ListStyle;
import app.slider.SetValueTask;
import app.slider.SliderModel;
import app.tasks.Tasks;
import app.text.ActionHolder;
import app.text.SelectAction;
import app.ui2.MainScreenKt;
import app.ui2.SearchScreens;
import app.ui2.SharedUiState;
import app.ui2.SpeechMode;
import app.widgets.ColorMath;
import app.widgets.SelectionHelpers;

public final class DispatchLambda extends BaseLambda implements Action2 {
    /**
     * Selects the branch in invoke. Each constructor sets it, and any value outside 0 to 5 falls
     * to the slider branch.
     */
    public final int label;
    public final Object value;
    public final boolean $active;
    public final Object value2;

    public DispatchLambda(int kind, Object obj, Object obj2, boolean active) {
        super(2);
        this.label = kind;
        this.value = obj;
        this.$active = active;
        this.value2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                UiComposer $composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Each composable branch ignores the caller's int and passes its own fixed value
                // through updateChangedFlags.
                int $changed = ComposerUtils.updateChangedFlags(1);
                ColorMath.surface(
                        (UiModifier) this.value,
                        (ActionHolder) this.value2,
                        this.$active,
                        $composer,
                        $changed
                );
                return UnitValue.INSTANCE;
            case 1:
                UiComposer $composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ComposerUtils.updateChangedFlags(519);
                SelectionHelpers.selectionHandle(this.$active, (Focus) this.value, (ColorState) this.value2, $composer2, $changed2);
                return UnitValue.INSTANCE;
            case 2:
                UiComposer $composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed3 = ComposerUtils.updateChangedFlags(1);
                MainScreenKt.navItem((String) this.value, this.$active, (SelectAction) this.value2, $composer3, $changed3);
                return UnitValue.INSTANCE;
            case 3:
                UiComposer $composer4 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed4 = ComposerUtils.updateChangedFlags(28033);
                SearchScreens.SearchBar((String) this.value, this.$active, (Action1) this.value2, $composer4, $changed4);
                return UnitValue.INSTANCE;
            case 4:
                SpeechMode mode = (SpeechMode) obj;
                String intent = (String) obj2;
                // Both arguments are null-checked first, so a null mode or query throws before any
                // shared state changes.
                NullChecks.checkParameter(mode, "m");
                NullChecks.checkParameter(intent, "why");

                StateHolder state = SharedUiState.screen;
                SharedUiState.pendingIntent = (Intent) this.value;
                SharedUiState.firstRun = this.$active;
                Action1 onMessage = (Action1) this.value2;
                NullChecks.checkParameter(onMessage, "<set-?>");
                SharedUiState.onMessage = onMessage;

                SharedUiState.searchQuery.setValue(intent);
                // setScreen runs last, so code that reacts to the screen change already sees the
                // stored intent, first-run flag, callback and query.
                SharedUiState.setScreen(mode);

                return UnitValue.INSTANCE;
            case 5:
                float velocityX = ((Number) obj).floatValue();
                float velocityY = ((Number) obj2).floatValue();
                // FlingLambda receives the vertical velocity before the horizontal one, and the
                // active flag travels with them.
                FlingLambda fling = new FlingLambda(
                        this.$active,
                        (ListStyle) this.value2,
                        velocityY,
                        velocityX,
                        null
                );
                Tasks.launch((TaskScope) this.value, null, fling, 3);
                return Boolean.TRUE;
            default:
                float dragAmountX = ((Number) obj).floatValue();
                float dragAmountY = ((Number) obj2).floatValue();

                // The active flag picks the axis. With active true, a drag of (3, -7) gives -7;
                // with active false it gives 3.
                float delta = this.$active
                        ? dragAmountY
                        : dragAmountX;

                // Only the chosen delta and the slider model reach the task; the other axis is
                // dropped.
                SetValueTask task = new SetValueTask(
                        (SliderModel) this.value2,
                        delta,
                        null
                );
                Tasks.launch((TaskScope) this.value, null, task, 3);
                return Boolean.TRUE;
        }
    }

    /**
     * Builds the label 0 surface call. The trailing int is not stored.
     */
    public DispatchLambda(UiModifier modifier, ActionHolder holder, boolean active, int $super_call_param) {
        super(2);
        this.label = 0;
        this.value = modifier;
        this.value2 = holder;
        this.$active = active;
    }

    /**
     * The caller's kind becomes the label, and the callback goes into value2. Branch 2 reads
     * value2 as a SelectAction and branch 3 as an Action1. The int before kind is not stored.
     */
    public DispatchLambda(String content, boolean isVisible, Callback onAction, int i, int kind) {
        super(2);
        this.label = kind;
        this.value = content;
        this.$active = isVisible;
        this.value2 = onAction;
    }

    /**
     * Always label 1: the focus goes into value and the color state into value2 for the
     * selection-handle call.
     */
    public DispatchLambda(boolean isActive, Focus isFocused, ColorState isFocused2, int $super_call_param) {
        super(2);
        this.label = 1;
        this.$active = isActive;
        this.value = isFocused;
        this.value2 = isFocused2;
    }

    /**
     * Always label 6, which reaches the default slider branch; there, the flag picks the drag
     * axis.
     */
    public DispatchLambda(boolean z, TaskScope coroutineScope, SliderModel sliderState) {
        super(2);
        this.label = 6;
        this.$active = z;
        this.value = coroutineScope;
        this.value2 = sliderState;
    }
}
