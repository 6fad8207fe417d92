/*
 * One restart callback for eleven composables, picked by kind. Each branch casts the three stored
 * objects to that composable's parameter types, adds the stored flags and calls it with the
 * composer. The int the composer passes is always read and dropped, so only the stored flags
 * matter. Kind 3 differs: instead of a named composable, it invokes the stored body itself with
 * the other two objects. Any kind above 9 reaches the default branch.
 */
package app.ui;

import app.composable.ComposableBody;
import app.core.UnitValue;
import app.viewmodel.jobs.RowItem;
import app.decor.Decorations;
import app.functions.Action;
import app.functions.Action1;
import app.functions.Action2;
import app.internal.BaseLambda;
import app.modifier.BoxAlignment;
import app.modifier.UiModifier;
import app.node.LayoutNodeFactory;
import app.node.NodeState;
import app.overlay.Scroll;
import app.overlay.Scroller;
import app.runtime.ComposerUtils;
import app.runtime.UiComposer;
import app.scope.Holder;
import app.slider.Content;
import app.ui2.ItemActionLambda;
import app.ui2.MainScreenKt;
import app.ui2.PlayerControls;
import app.ui2.PlayerUiHelpers;
import app.vector.VectorIcon;
import app.widgets.ColorMath;
import com.calbenor.mobile.AppViewModel;

import java.util.List;

public final class RecomposeLambda extends BaseLambda implements Action2 {
    public final Object $onUpdate;
    public final Object $selected;
    public final Object $sortedOptions;

    /**
     * Always kind 3. The body is kept in $sortedOptions, the value in $onUpdate and the comparable
     * in $selected, which is where case 3 reads them.
     */
    public RecomposeLambda(ComposableBody composableBody, Object obj, Comparable comparable, int i) {
        super(2);
        this.kind = 3;
        this.$sortedOptions = composableBody;
        this.$onUpdate = obj;
        this.$selected = comparable;
        this.$fixed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If a kind's casts do not match the stored objects, the mismatch throws
        // ClassCastException here at invoke, not at construction.
        switch (this.kind) {
            case 0:
                UiComposer $composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 4
                // becomes 5.
                int $changed = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 0: text layout source first, state handler second, body third.
                ColorMath.apply(
                        (TextLayoutSource) this.$onUpdate,
                        (StateHandler) this.$selected,
                        (ComposableBody) this.$sortedOptions,
                        $composer,
                        $changed
                );
                return UnitValue.INSTANCE;
            case 1:
                UiComposer $composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 1: a callback, a modifier and a second callback, in onUpdate, selected,
                // sortedOptions order.
                Decorations.render(
                        (Action1) this.$onUpdate,
                        (UiModifier) this.$selected,
                        (Action1) this.$sortedOptions,
                        $composer2,
                        $changed2
                );
                return UnitValue.INSTANCE;
            case 2:
                UiComposer $composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed3 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 2: layout state, scroll and body.
                Scroller.render(
                        (LayoutState) this.$onUpdate,
                        (Scroll) this.$selected,
                        (ComposableBody) this.$sortedOptions,
                        $composer3,
                        $changed3
                );
                return UnitValue.INSTANCE;
            case 3:
                // Kind 3 passes the first and second stored objects straight to the stored body as
                // its own arguments.
                UiComposer $composer4 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed4 = ComposerUtils.updateChangedFlags(this.$fixed) | 1;
                ((ComposableBody) this.$sortedOptions).invoke(
                        this.$onUpdate,
                        (Comparable) this.$selected,
                        $composer4,
                        $changed4
                );
                return UnitValue.INSTANCE;
            case 4:
                // Kind 4: the holder renders the selected object with the body.
                UiComposer $composer5 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed5 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                ((Holder) this.$onUpdate).render(
                        this.$selected,
                        (ComposableBody) this.$sortedOptions,
                        $composer5,
                        $changed5
                );
                return UnitValue.INSTANCE;
            case 5:
                UiComposer $composer6 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed6 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 5: the row item, the view model and the item action build a guide card.
                MainScreenKt.guideItemCard(
                        (RowItem) this.$onUpdate,
                        (AppViewModel) this.$selected,
                        (ItemActionLambda) this.$sortedOptions,
                        $composer6,
                        $changed6
                );
                return UnitValue.INSTANCE;
            case 6:
                UiComposer $composer7 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed7 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 6: the list and the view model, with the modifier last.
                MainScreenKt.guideContainer(
                        (List) this.$onUpdate,
                        (AppViewModel) this.$selected,
                        (UiModifier) this.$sortedOptions,
                        $composer7,
                        $changed7
                );
                return UnitValue.INSTANCE;
            case 7:
                UiComposer $composer8 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed8 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 7: icon, caption string and click action.
                PlayerControls.IconCaption(
                        (VectorIcon) this.$onUpdate,
                        (String) this.$selected,
                        (Action) this.$sortedOptions,
                        $composer8,
                        $changed8
                );
                return UnitValue.INSTANCE;
            case 8:
                UiComposer $composer9 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed9 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 8: node state, modifier and a two-argument content callback.
                LayoutNodeFactory.render(
                        (NodeState) this.$onUpdate,
                        (UiModifier) this.$selected,
                        (Action2) this.$sortedOptions,
                        $composer9,
                        $changed9
                );
                return UnitValue.INSTANCE;
            case 9:
                UiComposer $composer10 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed10 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                // Kind 9: modifier, alignment and body for the content box.
                PlayerUiHelpers.ContentBox(
                        (UiModifier) this.$onUpdate,
                        (BoxAlignment) this.$selected,
                        (ComposableBody) this.$sortedOptions,
                        $composer10,
                        $changed10
                );
                return UnitValue.INSTANCE;
            default:
                // Any other kind treats the first object as Content and renders the second object
                // with the body.
                UiComposer $composer11 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int $changed11 = ComposerUtils.updateChangedFlags(this.$fixed | 1);
                ((Content) this.$onUpdate).render(
                        this.$selected,
                        (ComposableBody) this.$sortedOptions,
                        $composer11,
                        $changed11
                );
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor that stores the three objects in call order, so callers must order them
     * as the chosen kind's branch casts them.
     */
    public RecomposeLambda(Object obj, Object obj2, Object obj3, int i, int kind) {
        super(2);
        this.kind = kind;
        this.$onUpdate = obj;
        this.$selected = obj2;
        this.$sortedOptions = obj3;
        this.$fixed = i;
    }

    /**
     * The caller's change flags, reused on every restart of the composable.
     */
    public final int $fixed;
    /**
     * Branch selector, fixed at construction.
     */
    public final int kind;
}
