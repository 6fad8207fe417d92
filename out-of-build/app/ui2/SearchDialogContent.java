/*
 * Draws the body of a listening search dialog. A circle sits behind a gradient disc holding a
 * search icon, followed by the recognised text or a placeholder, a hint line and a cancel option.
 * Each composition reads the circle's size and opacity from ProgressHolder.getLevel and the
 * headline from the query MutableState. The cancel option's modifier is built around the onCancel
 * callback, while its action is a remembered RunStepLambda. Layout nodes are opened and closed by
 * hand in nested pairs, so every startNode must be matched by an endNode in reverse order.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;
import app.ui.compose.UiHelpers;

public final class SearchDialogContent extends Lambda implements Function3 {
    /**
     * Handed to the modifier of the cancel option; invoke does not call it directly.
     */
    public final ActionCallback onCancel;

    /**
     * Source of the level that scales the circle and its alpha on each composition.
     */
    public final ProgressHolder progress;

    /**
     * Holds the recognised query as a String; an empty string switches the headline to the
     * placeholder.
     */
    public final MutableState queryState;

    public SearchDialogContent(ActionCallback actionCallback, ProgressHolder progressHolder, MutableState mutableState) {
        super(3);
        this.onCancel = actionCallback;
        this.progress = progressHolder;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).getClass();
        // The Boolean first argument only passes through getClass above, which throws
        // NullPointerException if it is null.
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Composition runs unless the flags masked with 81 equal 16 and the composer can skip.
        if ((i & 81) != 16 || !composer.isSkipping()) {

            Modifier modifierAsModm = ModifierDefaults.INSTANCE;
            // The outer box is built on this modifier and centres both the circle and the gradient
            // disc.
            Modifier modifierM13 = androidx.compose.foundation.layout.a_2.p(modifierAsModm, 84);

            Alignment alignmentCompanion = AlignmentCompanion.Center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicyRememberer measurePolicyRememberer = BoxLayout.rememberBoxMeasurePolicy(alignmentCompanion, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder compositionLocalScope = composer.getCompositionLocalScope();
            ComposeNodeConstants.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            ComposableLambda composableLambdaMaterializerOf = LayoutNodeFactory.materializerOf(modifierM13);
            composer.startNode();
            // A new node is created only during insertion; recomposition reuses the node already
            // in the slot table.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyRememberer, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composer, compositionLocalScope, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is updated only on insertion or when it no longer equals the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeUiHelper.updateNodeKey(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.startContent(0, composableLambdaMaterializerOf, new ComposeContentWrapper(composer), composer, 2058660585);

            // Outer circle whose size and opacity follow the current level
            Modifier modifierM14 = androidx.compose.foundation.layout.a_2.p(modifierAsModm,
                    this.progress.getLevel() * 28.0f + 56);
            // At level 0 the value above is 56 and the alpha 0.18; at level 1 they become 84 and
            // 0.48, so the circle goes from the inner disc's 56 up to the outer box's 84.
            BoxLayout.invoke(androidx.compose.foundation.a_2.b(ClipModifiers.clip(modifierM14, CornerShapes.DEFAULT),
                    ButtonColors.withAlpha(AppColors.colorOnPrimary,
                            this.progress.getLevel() * 0.3f + 0.18f), Backgrounds.RECTANGLE), composer, 0);
            Modifier modifierHeight = androidx.compose.foundation.layout.a_2.p(modifierAsModm, 56);

            // The gradient disc uses 56, the same value as the circle at level 0, clipped to the
            // default shape.
            Modifier modifierBackground = androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifierHeight, CornerShapes.DEFAULT), AppColors.gradientBrush);
            composer.startReplaceableGroup(733328855);
            MeasurePolicyRememberer measurePolicyRememberer2 = BoxLayout.rememberBoxMeasurePolicy(alignmentCompanion, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composer.compoundKeyHash;
            ComposerSlotHolder compositionLocalScope2 = composer.getCompositionLocalScope();
            ComposableLambda composableLambdaMaterializerOf2 = LayoutNodeFactory.materializerOf(modifierBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyRememberer2, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composer, compositionLocalScope2, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeUiHelper.updateNodeKey(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            // The inner box's content is started by invoking its materializer and then opening a
            // replaceable group, instead of through ComposeUiHelper.startContent.
            composableLambdaMaterializerOf2.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            long primaryColor = ButtonColors.primary;
            Icon.Icon(Icons.search(), null, androidx.compose.foundation.layout.a_2.p(modifierAsModm, 28), primaryColor, composer, 3504, 0);
            // The first endNode closes the gradient disc and the second the outer box, so the
            // spacers and texts below are emitted outside both boxes.
            ComposeUiHelper.endNode(composer, false, true, false, false);
            ComposeUiHelper.endNode(composer, false, true, false, false);
            UiHelpers.VerticalSpacer(composer, androidx.compose.foundation.layout.a_2.f(modifierAsModm, 14));

            MutableState mutableState = this.queryState;
            // An empty query shows the localized placeholder, otherwise the query itself; the
            // state must hold a String or the cast fails.
            final String str = ((String) mutableState.getValue()).length() == 0 ? StringResources.localized("Ouvindo\u2026") : (String) mutableState.getValue();
            TextButton.Text(str, null, primaryColor, android.support.v4.media.session.b_2.c0(18), FontStyleType.ITALIC,
                    AppColors.iconSetAlt, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120722);
            UiHelpers.VerticalSpacer(composer, androidx.compose.foundation.layout.a_2.f(modifierAsModm, 4));
            // The hint line is a fixed localized string drawn in the muted colour at size 13.
            TextButton.Text(StringResources.localized("Fale o nome do canal, filme ou s\u00e9rie"), null, AppColors.colorMuted,
                    android.support.v4.media.session.b_2.c0(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            UiHelpers.VerticalSpacer(composer, androidx.compose.foundation.layout.a_2.f(modifierAsModm, 18));
            String str4 = StringResources.localized("Cancelar");
            // The cancel option's modifier wraps the onCancel callback around the base modifier.
            Modifier modifiers = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.d(modifierAsModm, 1.0f), this.onCancel);
            composer.startReplaceableGroup(-379938394);

            // The RunStepLambda(0, 8) is rebuilt only when nothing is remembered yet or when the
            // composer reports RunStepLambda.STEP_7 as changed; otherwise the same instance is
            // reused across recompositions.
            boolean changedRunStep = composer.changed(RunStepLambda.STEP_7);
            Object objRememberedValue = composer.rememberedValue();
            if (changedRunStep || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new RunStepLambda(0, 8);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup(false);
            SearchScreens.SearchOption(str4, false, modifiers, (Action) objRememberedValue, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
