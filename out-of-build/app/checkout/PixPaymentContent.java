/*
 * A three-argument lambda whose label picks one of three unrelated jobs. Label 0 applies a
 * text-field selection request, label 1 draws a payment panel inside a column, and any other label
 * draws the player area inside a box. The four captured object slots are untyped and each branch
 * casts them to what it needs, so the constructor's argument order must match the label being
 * built. Branch 0 returns a Boolean that tells whether the selection was applied; the other
 * branches emit UI through the composer and return Unit.
 */
package app.checkout;

import app.ui2.AppColors;
import app.ui2.MainScreenKt;
import app.ui2.MiscLambda;
import app.ui2.PlayerDelegate;
import app.ui2.PlayerUiHelpers;
import app.ui2.PlayerUiKt;
import app.viewmodel.jobs.StringResources;
import app.viewmodel.jobs.ViewModelActions;
import com.calbenor.mobile.AppViewModel;

public final class PixPaymentContent extends jvm.Lambda implements functions.Function3 {

    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int label;

    /**
     * Branch 0 treats this as the editable flag. Branch 1 uses it to pick the spacer height after
     * the copy button. The default branch uses it to decide whether the reconnecting indicator is
     * drawn.
     */
    public final boolean enabled;
    /**
     * Holds a PositionMapping in branch 0, an order in branch 1 and the view model in the default
     * branch.
     */
    public final Object viewModel;
    /**
     * Holds the current EditorValue in branch 0, the view model in branch 1 and a PlayerDelegate
     * in the default branch.
     */
    public final Object state;
    /**
     * Holds the selection controller in branch 0, the MutableState behind the copy label in branch
     * 1 and a ListItemState in the default branch.
     */
    public final Object callback;
    /**
     * Holds the TextFieldState in branch 0, the ClipboardManager in branch 1 and a ListItemState
     * in the default branch.
     */
    public final Object clipboard;

    /**
     * EditorSetup builds variant 0 with the arguments (mapping, editable, editor value,
     * controller, field state, 0); the other variants use the same positions with different types.
     */
    public PixPaymentContent(Object obj, boolean z1, Object obj2, Object obj3, Object obj4, int i) {
        super(3);
        this.label = i;
        this.viewModel = obj;
        this.enabled = z1;
        this.state = obj2;
        this.callback = obj3;
        this.clipboard = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        core.Unit unit = core.Unit.INSTANCE;
        ui.EmptyModifier modifier3 = ui.EmptyModifier.INSTANCE;
        Object clipboard = this.clipboard;
        boolean enabled = this.enabled;
        Object callback = this.callback;
        Object state = this.state;
        Object viewModel = this.viewModel;
        switch (this.label) {
            case 0:
                int start = ((Number) obj).intValue();
                int end = ((Number) obj2).intValue();
                boolean fromUser = ((Boolean) obj3).booleanValue();
                input.PositionMapping formatter = (input.PositionMapping) viewModel;
                // When the third argument is false, both offsets are mapped through
                // transformedToOriginal before they are compared or stored.
                if (!fromUser) {
                    start = formatter.transformedToOriginal(start);
                }
                if (!fromUser) {
                    end = formatter.transformedToOriginal(end);
                }
                // A field that is not editable never changes its selection and reports false.
                if (enabled) {
                    input.EditorValue newValue = (input.EditorValue) state;
                    long selectionRange = newValue.selection;
                    int rangeMarker = text.PackedRange.marker;
                    // The current selection packs start in the high 32 bits and end in the low 32
                    // bits, so a selection of 2..5 is (2 << 32) | 5. A request equal to the
                    // current selection does nothing and returns false.
                    if (start != ((int) (selectionRange >> 32)) || end != ((int) (selectionRange & 4294967295L))) {
                        textselection.FieldSelectionController viewCallback = (textselection.FieldSelectionController) callback;
                        HandleState handleState = HandleState.None;
                        // Both offsets must lie within 0 and the text length. For a 10-character
                        // text, 3..10 passes, while -1..4 or 3..11 fall through to hiding the
                        // toolbar and returning false.
                        if (Math.min(start, end) >= 0) {
                            if (Math.max(start, end) <= newValue.annotatedString.text.length()) {
                                // A non-collapsed range arriving with the third argument false
                                // enters selection mode; any other range hides the toolbar and
                                // resets the handles to None. Either way, the same annotated
                                // string with the new range is then passed to onValueChange.
                                if (!fromUser && start != end) {
                                    viewCallback.enterSelectionMode(true);
                                } else {
                                    viewCallback.setToolbarVisible(false);
                                    viewCallback.setHandleState(handleState);
                                }
                                ((TextFieldState) clipboard).onValueChange.invoke(new input.EditorValue(newValue.annotatedString, StringResources.textRange(start, end), null));
                                return Boolean.TRUE;
                            }
                        }
                        viewCallback.setToolbarVisible(false);
                        viewCallback.setHandleState(handleState);
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            case 1:
                layout.ColumnScope columnScope = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                jvm.Intrinsics.checkNotNullParameter(columnScope, "$this$null");
                // Skips the whole panel when the composer allows skipping and the flags pass the
                // mask test.
                if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The panel is drawn top to bottom: instruction text, the payment code in a
                    // clipped translucent black box, the copy button, then a status line that
                    // depends on the view model.
                    String instructions = StringResources.translate("Escaneie o QR code com o app do seu banco ou copie o código Pix.");
                    long textColor = AppColors.colorBackground;
                    material.Texts.text(instructions, null, textColor, android.support.v4.media.session.b_2.b0(13.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    float f = 8;
                    widgets.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier3, f));
                    // The order supplies the code shown here and, further down, the amount shown
                    // while waiting.
                    app.license.PixOrder order = (app.license.PixOrder) viewModel;
                    String str2 = order.pix;
                    long j2 = AppColors.colorOutline;
                    long jC0 = android.support.v4.media.session.b_2.c0(10);
                    ui.Modifier modifierD = androidx.compose.foundation.layout.a_2.d(modifier3, 1.0f);
                    float f2 = 6;
                    material.Texts.text(str2, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(draw.ModifierClips.clip(modifierD, shape.RoundedCorners.rounded(f2)), graphics.Colors.withAlpha(graphics.Colors.black, 0.3f), graphics.GraphicsDefaults.rectangleShape), f), j2, jC0, null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120816);
                    widgets.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier3, f));
                    runtime.MutableState isCopied = (runtime.MutableState) callback;
                    // The label switches to the copied text when the shared state holds "pix".
                    // ButtonStyle variant 2 receives the clipboard, the order and that state as
                    // its click action.
                    PlayerUiHelpers.actionButton(StringResources.translate(jvm.Intrinsics.areEqual((String) isCopied.getValue(), "pix") ? "Código Pix copiado!" : "Copiar código"), true, true, false, true, false, new actions.ButtonStyle((platform.ClipboardManager) clipboard, order, isCopied, 2), composer, 28080, 32);
                    // The spacer is 10 when enabled is false and 6 otherwise.
                    widgets.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier3, !enabled ? 10 : f2));
                    AppViewModel viewModel2 = (AppViewModel) state;
                    // pendingUrl selects one of three views. "pending" shows a spinner row with
                    // the waiting text and the formatted amount, and "approved" shows a
                    // confirmation. Any other value, including null, shows a button that runs
                    // ViewModelActions variant 9.
                    String str3 = (String) viewModel2.pendingUrl.getValue();
                    if (jvm.Intrinsics.areEqual(str3, "pending")) {
                        // Each status branch opens its own replaceable group with a distinct key
                        // and closes it with end(false), so switching status swaps whole groups.
                        composer.startReplaceableGroup(-781805643);
                        ui.VerticalAlignment alignment = ui.Alignments.centerVertically;
                        composer.startReplaceableGroup(693286680);
                        measure.MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.start, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.UiNodeSetters.factory;
                        composable.ComposableLambda materializer = measure.LayoutMaterializers.materializerOf(modifier3);
                        // The row node is created while inserting and reused otherwise; after that
                        // its measure policy, composition locals and key hash are set on it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerUtils.set(composer, rowPolicy, node.UiNodeSetters.setMeasurePolicy);
                        runtime.ComposerUtils.set(composer, localMap, node.UiNodeSetters.setLocalMap);
                        node.NodeSetter setCompositeKeyHash = node.UiNodeSetters.setCompositeKeyHash;
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current hash, and skipped otherwise.
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            compose.ComposeUiHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        compose.ComposeUiHelper.applyMaterializer(0, materializer, new runtime.SkippableUpdater(composer), composer, 2058660585);
                        material.ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.a_2.p(modifier3, 14), AppColors.colorOnPrimary, 2, 0L, 0, composer, 390, 24);
                        widgets.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.r(modifier3, f));
                        material.Texts.text(StringResources.translateFormat("Aguardando pagamento… %s", PlayerUiHelpers.formatPrice(order.amount)), null, textColor, android.support.v4.media.session.b_2.c0(13), font.FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // This closes the node and groups the row opened above, together with the
                        // end call that follows, so adding or removing a start here needs a
                        // matching end.
                        compose.ComposeUiHelper.endLayout(composer, false, true, false, false);
                        composer.end(false);
                    } else if (jvm.Intrinsics.areEqual(str3, "approved")) {
                        composer.startReplaceableGroup(-781791674);
                        material.Texts.text(StringResources.translate("Pagamento confirmado!"), null, graphics.GraphicsDefaults.color(4286308533L), android.support.v4.media.session.b_2.c0(13), font.FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-781787301);
                        PlayerUiHelpers.actionButton(StringResources.translate("Gerar outro Pix"), false, true, false, false, false, new ViewModelActions(viewModel2, 9), composer, 3504, 48);
                        composer.end(false);
                    }
                }
                return unit;
            default:
                ui.Modifier modifier4 = (ui.Modifier) obj;
                runtime.Composer composer2 = (runtime.Composer) obj2;
                int i = ((Number) obj3).intValue();
                jvm.Intrinsics.checkNotNullParameter(modifier4, "mod");
                // If the caller's flags leave the modifier's change state open,
                // composer.changed(modifier) fills it in before the skip test.
                if ((((i & 14) == 0 ? i | (composer2.changed(modifier4) ? 4 : 2) : i) & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The player area is clipped to its bounds over a black background, and a
                    // top-start box is laid out with the same node sequence as the row in branch
                    // 1.
                    ui.Modifier modifierA = androidx.compose.foundation.a_2.b(draw.ModifierClips.clipToBounds(modifier4), graphics.Colors.black, graphics.GraphicsDefaults.rectangleShape);
                    composer2.startReplaceableGroup(733328855);
                    measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.topStart, false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.compoundKeyHash;
                    runtime.CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                    node.UiNode.Companion.getClass();
                    node.NodeFactory nodeFactory = node.UiNodeSetters.factory;
                    composable.ComposableLambda boxMaterializer = measure.LayoutMaterializers.materializerOf(modifierA);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposerUtils.set(composer2, boxPolicy, node.UiNodeSetters.setMeasurePolicy);
                    runtime.ComposerUtils.set(composer2, localMap2, node.UiNodeSetters.setLocalMap);
                    node.NodeSetter keyHashSetter = node.UiNodeSetters.setCompositeKeyHash;
                    if (composer2.inserting || !jvm.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        compose.ComposeUiHelper.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    compose.ComposeUiHelper.applyMaterializer(0, boxMaterializer, new runtime.SkippableUpdater(composer2), composer2, 2058660585);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // With no playing stream, a centred hint is shown in place of the Android view
                    // that hosts the player.
                    if (((AppViewModel) viewModel).getPlayingStreamId() == null) {
                        composer2.startReplaceableGroup(-283304016);
                        material.Texts.text(StringResources.translate("Escolha um canal no guia."), boxScope.a(modifier3, ui.Alignments.center), AppColors.colorOutline, android.support.v4.media.session.b_2.c0(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131056);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-283147249);
                        ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.c, MiscLambda.focusProperties);
                        composer2.startReplaceableGroup(1376344183);
                        // The AndroidView factory is stored in this slot only while it is empty.
                        // It therefore keeps the delegate and list state captured on first
                        // composition, even if later calls pass different ones.
                        Object objM = composer2.rememberedValue();
                        if (objM == runtime.Slots.EMPTY) {
                            objM = new AppLambda((PlayerDelegate) state, 21, (runtime.ListItemState) callback);
                            composer2.updateRememberedValue(objM);
                        }
                        functions.Function1 function1 = (functions.Function1) objM;
                        composer2.end(false);
                        viewinterop.AndroidViews.androidView(function1, focusModifier, null, composer2, 6, 4);
                        // When enabled, the reconnecting indicator is driven by the current value
                        // of the ListItemState in the clipboard slot.
                        if (enabled) {
                            graphics.Brush brush = MainScreenKt.brushPrimary;
                            PlayerUiKt.showReconnecting(((runtime.ListItemState) clipboard).current(), null, composer2, 0);
                        }
                        composer2.end(false);
                    }
                    // This closes the box opened above in both the hint case and the player case.
                    compose.ComposeUiHelper.endLayout(composer2, false, true, false, false);
                }
                return unit;
        }
    }
}
