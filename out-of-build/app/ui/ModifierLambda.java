/*
 * Three-argument composable callback that produces modifiers or badge content, with the branch
 * chosen by label. Label 0 builds an outline-drawing modifier tinted with the theme's primary
 * color. Label 1 renders badge components. Label 2 builds a modifier around a remembered scroll
 * position. Every other label assembles a chain of pointer-input, scrollable and scroll-semantics
 * modifiers. The two fields are read differently per branch, and each branch that opens composer
 * groups closes the same number before returning.
 */
package app.ui;

import androidx.compose.foundation.ScrollingLayoutElement;

import app.badge.Components;
import app.badge.Options;
import app.badge.Scope;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.direction.Direction;
import app.functions.Action;
import app.functions.Action1;
import app.functions.Action3;
import app.gestures.ScrollAxis;
import app.gestures.ScrollDefaults;
import app.interaction.ScrollPosition;
import app.internal.BaseLambda;
import app.modifier.ModifierDefaults;
import app.modifier.UiModifier;
import app.platform.ScopeHelpers;
import app.runtime.ComposerUtils;
import app.runtime.Empty;
import app.runtime.ScopeHolder;
import app.runtime.UiComposer;
import app.scrolling.EdgePadding;
import app.scrolling.ListStyle;
import app.scrolling.ScrollAlignment;
import app.scrolling.ScrollConfig;
import app.scrolling.ScrollConfigKey;
import app.semantics.PointerInputs;
import app.text.ActionHolder;
import app.checkout.TextEditAction;

public final class ModifierLambda extends BaseLambda implements Action3 {
    public final boolean $enabled;
    public final Object $onDismiss;
    /**
     * Values 0 to 2 pick the first three branches; any other value takes the scrolling-chain
     * branch.
     */
    public final int label;

    public ModifierLambda(Object onDismiss, boolean enabled, int kind) {
        super(3);
        this.label = kind;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0: {
                UiModifier it = (UiModifier) obj;
                UiComposer $composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                $composer.startReplaceGroup(-196777734);
                // The primary color comes from AppTheme's theme local, so the tint follows
                // whichever colors are provided there.
                long primary = ((AppColors) $composer.consume(AppTheme.themeLocal)).primary;
                $composer.startReplaceGroup(442417347);
                boolean colorChanged = $composer.changed(primary);
                ActionHolder holder = (ActionHolder) this.$onDismiss;
                boolean holderChanged = colorChanged | $composer.changedInstance(holder);
                boolean enabled = this.$enabled;
                // The remembered draw lambda is rebuilt when the color, the holder instance or the
                // enabled flag has changed. The checks are combined with the non-short-circuit |,
                // so every changed call is made on every pass.
                boolean invalid$iv = holderChanged | $composer.changed(enabled);
                Object $composer2 = $composer.rememberedValue();
                // The Empty marker means nothing has been remembered yet, so the first composition
                // always creates the lambda.
                if (invalid$iv || $composer2 == Empty.Value) {
                    $composer2 = new ColorFilterDrawLambda(
                            primary,
                            holder,
                            enabled
                    );
                    $composer.updateRememberedValue($composer2);
                }
                Action1 af = (Action1) $composer2;
                // Closes the inner group before the modifier is built, then the outer group,
                // matching the two starts above.
                $composer.endGroup(false);
                UiModifier result = androidx.compose.ui.draw.a_2.b(it, af);
                $composer.endGroup(false);
                return result;
            }
            case 1: {
                Scope $this$BadgedBox = (Scope) obj;
                UiComposer composer = (UiComposer) obj2;
                int startReplaceableGroup = ((Number) obj3).intValue();
                // If bits 1 and 2 carry no information, the scope's own change check fills them
                // in: 4 when it changed, 2 when it did not.
                if ((startReplaceableGroup & 6) == 0) {
                    startReplaceableGroup |= composer.changed($this$BadgedBox) ? 4 : 2;
                }
                // Rendering is skipped only when the masked flags equal 18 and the composer can
                // skip. For example, an incoming 0 with an unchanged scope gives 2, and 2 & 19 =
                // 2, so the components still render.
                if ((startReplaceableGroup & 19) != 18 || !composer.isSkipping()) {
                    // Passes on only the scope bits (mask 14), together with the constant 24576.
                    Components.Instance.render($this$BadgedBox, null, (Options) this.$onDismiss, this.$enabled, composer, (startReplaceableGroup & 14) | 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiModifier $this$composed = (UiModifier) obj;
                UiComposer $composer3 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                $composer3.startReplaceGroup(-756081143);
                ModifierDefaults defaultInstance = ModifierDefaults.INSTANCE;

                ScrollConfig config = (ScrollConfig) $composer3.consume(ScrollConfigKey.LOCAL);
                $composer3.startReplaceGroup(-492369756);
                Object $composer4 = $composer3.rememberedValue();
                // The scroll position is created once, on first composition, and reused on later
                // passes.
                if ($composer4 == Empty.Value) {
                    $composer4 = new ScrollPosition();
                    $composer3.updateRememberedValue($composer4);
                }
                $composer3.endGroup(false);
                ScrollPosition position = (ScrollPosition) $composer4;
                Action lambda = (Action) this.$onDismiss;
                UiModifier result = androidx.compose.foundation.a_2.c(defaultInstance, position, config, this.$enabled, null, lambda);
                $composer3.endGroup(false);
                return result;
            }
            default: {
                UiModifier $this$composed2 = (UiModifier) obj;
                UiComposer $composer5 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                $composer5.startReplaceGroup(1478351300);
                EdgePadding paddingValues = ScrollDefaults.rememberPadding($composer5);

                $composer5.startReplaceGroup(773894976);
                $composer5.startReplaceGroup(-492369756);
                Object $composer6 = $composer5.rememberedValue();
                if ($composer6 == Empty.Value) {
                    // The coroutine scope is created only on first composition and kept inside a
                    // ScopeHolder, so text edit actions on later passes share it.
                    TaskScope $this$createCoroutineScope$iv$iv = ComposerUtils.createCoroutineScope($composer5);
                    ScopeHolder compositeKeyHash = new ScopeHolder($this$createCoroutineScope$iv$iv);
                    $composer5.updateRememberedValue(compositeKeyHash);
                    $composer6 = compositeKeyHash;
                }
                $composer5.endGroup(false);
                TaskScope coroutineScope = ((ScopeHolder) $composer6).scope;
                $composer5.endGroup(false);
                ModifierDefaults defaultInstance = ModifierDefaults.INSTANCE;

                boolean isBitmapDesign;
                ListStyle style;
                UiModifier pointerModifier = PointerInputs.pointerInput(defaultInstance, false,
                        new TextEditAction(isBitmapDesign = this.$enabled, style = (ListStyle) this.$onDismiss, coroutineScope));
                ScrollAxis semanticsModifier = ScrollAxis.Vertical;
                // The enabled flag picks the axis: true gives vertical, false gives horizontal.
                ScrollAxis orientation = isBitmapDesign ? semanticsModifier : ScrollAxis.Horizontal;

                // The boolean after true is false only for a horizontal axis under right-to-left
                // layout. A vertical axis or a left-to-right layout gives true.
                UiModifier scrollable = androidx.compose.foundation.gestures.a_2.b(defaultInstance, style, orientation,
                        paddingValues, true, (Direction) $composer5.consume(ScopeHelpers.LAYOUT_DIRECTION) != Direction.Rtl || orientation == semanticsModifier, null,
                        style.flingBehavior);

                ScrollingLayoutElement scrollSemantics = new ScrollingLayoutElement(style, isBitmapDesign);
                // Modifiers apply in chain order: pointer input, then alignment (start for
                // vertical, end for horizontal), padding, scrolling and finally scroll semantics.
                // Reordering them changes how each one wraps the rest.
                UiModifier result = pointerModifier
                        .then(orientation == semanticsModifier ? ScrollAlignment.Start : ScrollAlignment.End)
                        .then(paddingValues.toModifier())
                        .then(scrollable)
                        .then(scrollSemantics);
                $composer5.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Same as the other constructor but with the flag and value arguments swapped, so callers must
     * match this order.
     */
    public ModifierLambda(boolean z, Object obj, int kind) {
        super(3);
        this.label = kind;
        this.$enabled = z;
        this.$onDismiss = obj;
    }
}
