/*
 * Renders one season entry of a lazy list in one of two styles chosen by the mode. Mode 0 builds a
 * rounded box whose background and font style follow the selected index in a ListItemState, and it
 * attaches a remembered IntSetterAction. Any other mode shows PlayerControls.OptionChip with a
 * remembered SeasonSelectAction and reads the selection as a plain Number. In both modes an item
 * is composed only when its changed flags or the composer require it. The remembered action is
 * rebuilt according to the index's changed bits.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;
import app.ui.SeasonSelectAction;

import java.util.List;

public final class SeasonItemRenderer extends Lambda implements FunctionN {
    /**
     * 0 selects the boxed text style; every other value selects the option chip.
     */
    public final int mode;
    public final List seasons;

    /**
     * In mode 0 this must be a ListItemState because it is cast to one; in other modes its value
     * must be a Number.
     */
    public final MutableState selectedState;

    @Override
    public final Object invoke(Object seasonIndex, Comparable templateType, Object parentIndicator, Object depth) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) seasonIndex;
                int intValue2 = ((Number) templateType).intValue();
                Composer inner = (Composer) parentIndicator;
                int finalChanged = ((Number) depth).intValue();
                // Empty scope bits (mask 14) are filled with 4 or 2 after asking the composer;
                // empty index bits (mask 112) are filled with 32 or 16.
                if ((finalChanged & 14) == 0) {
                    finalChanged |= inner.changed(lazyItemScope) ? 4 : 2;
                }
                if ((finalChanged & 112) == 0) {
                    finalChanged |= inner.changed(intValue2) ? 32 : 16;
                }
                // The item is composed unless the flags masked with 731 equal 146 and the composer
                // can skip.
                if ((finalChanged & 731) != 146 || !inner.isSkipping()) {
                    // The index comes from the lazy list and must lie within the seasons list, or
                    // get throws IndexOutOfBoundsException.
                    Season season = (Season) this.seasons.get(intValue2);
                    inner.startReplaceableGroup(-2146226015);
                    MutableState mutableState = this.selectedState;
                    // Selected only when the state's index equals this item's index; for example,
                    // a selected index of 2 marks just the third season.
                    boolean zBooleanValue = ((ListItemState) mutableState).getSelectedIndex() == intValue2;
                    Modifier modifierThen = ClipModifiers.clip(ModifierDefaults.INSTANCE, CornerShapes.roundedCorners(10));
                    // The selected season gets the colorOnSurface background and the others
                    // colorPrimary, inside corners of radius 10.
                    final Modifier clipped = ComposeComponents.clipToShape(
                            androidx.compose.foundation.a_2.b(modifierThen,
                                    zBooleanValue ? AppColors.colorOnSurface : AppColors.colorPrimary, Backgrounds.RECTANGLE),
                            CornerShapes.roundedCorners(10));
                    inner.startReplaceableGroup(-761962351);
                    boolean changed = inner.changed(mutableState);
                    ListItemState listItemStateRetainObservation = (ListItemState) mutableState;
                    // Rebuild the action if the state changed or the index did. For the index
                    // part, a slot value of 32 gives true without asking the composer and 16 gives
                    // false. A value of 0 gives 48 after the xor, so composer.changed decides.
                    boolean z = changed | ((finalChanged & 112 ^ 48) > 32
                            && inner.changed(intValue2) || (finalChanged & 48) == 32);
                    Object objRememberedValue = inner.rememberedValue();
                    if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                        // The new action is built from the index and the state and stored in the
                        // remembered slot so later compositions reuse it.
                        final Action action = new IntSetterAction(intValue2, listItemStateRetainObservation, 0);
                        inner.updateRememberedValue(action);
                        objRememberedValue = action;
                    }
                    inner.endReplaceableGroup(false);
                    final Modifier modifierHV = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(clipped,
                            false, (Action) objRememberedValue, 7), 14, 7);
                    inner.startReplaceableGroup(733328855);
                    // The box aligns its content to the top start corner.
                    MeasurePolicyRememberer measurePolicyRememberer = BoxLayout.rememberBoxMeasurePolicy(AlignmentCompanion.TopStart, false, inner);
                    inner.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = inner.compoundKeyHash;
                    ComposerSlotHolder compositionLocalScope = inner.getCompositionLocalScope();
                    ComposeNodeConstants.INSTANCE.getClass();
                    final ComposeNodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
                    ComposableLambda composableLambdaMaterializerOf = LayoutNodeFactory.materializerOf(modifierHV);
                    inner.startNode();
                    // Insertion creates the layout node; on recomposition the existing node is
                    // reused.
                    if (inner.inserting) {
                        inner.createNode(constructor);
                    } else {
                        inner.useNode();
                    }
                    ComposerUtils.set(inner, measurePolicyRememberer, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(inner, compositionLocalScope, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
                    final ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is rewritten only on insertion or when the remembered
                    // value differs.
                    if (inner.inserting || !Intrinsics.areEqual(inner.rememberedValue(), compoundKeyHash)) {
                        ComposeUiHelper.updateNodeKey(compoundKeyHash, inner, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeUiHelper.startContent(0, composableLambdaMaterializerOf, new ComposeContentWrapper(inner), inner, 2058660585);
                    // The label inserts season.number into its template through
                    // StringResources.format; this mode uses %s, the other mode %d.
                    final String str = StringResources.format("Temporada %s", season.number);
                    final long colorWithAlpha = ButtonColors.primary;
                    final long spVar = android.support.v4.media.session.b_2.c0(13);
                    // Italic marks the selected season, normal the rest.
                    final FontStyleType fontStyleType = zBooleanValue ? FontStyleType.ITALIC : FontStyleType.NORMAL;
                    TextButton.Text(str, null, colorWithAlpha, spVar, fontStyleType, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 3456, 0, 131026);
                    // endNode closes the box; the following endReplaceableGroup closes the item's
                    // group opened before the modifiers.
                    ComposeUiHelper.endNode(inner, false, true, false, false);
                    inner.endReplaceableGroup(false);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) seasonIndex;
                int intValue3 = ((Number) templateType).intValue();
                Composer inner = (Composer) parentIndicator;
                int finalChanged2 = ((Number) depth).intValue();
                if ((finalChanged2 & 14) == 0) {
                    finalChanged2 |= inner.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((finalChanged2 & 112) == 0) {
                    finalChanged2 |= inner.changed(intValue3) ? 32 : 16;
                }
                int i6 = finalChanged2;
                if ((finalChanged2 & 731) != 146 || !inner.isSkipping()) {
                    Season season2 = (Season) this.seasons.get(intValue3);
                    inner.startReplaceableGroup(556257216);
                    final String formatted = StringResources.format("Temporada %d", season2.number);
                    final MutableState mutableStateSafeFocusable = selectedState;
                    // In this mode the state's value is unboxed as a Number and compared with the
                    // index.
                    final boolean selected = ((Number) mutableStateSafeFocusable.getValue()).intValue() == intValue3;
                    inner.startReplaceableGroup(2096155406);
                    // Only the index bits decide a rebuild here; unlike mode 0, a change of the
                    // state object does not renew the action.
                    final boolean z2 = (i6 & 112 ^ 48) > 32 && inner.changed(intValue3) || (i6 & 48) == 32;
                    Object objRememberedValue2 = inner.rememberedValue();
                    if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        final Action action2 = new SeasonSelectAction(intValue3, mutableStateSafeFocusable);
                        inner.updateRememberedValue(action2);
                        objRememberedValue2 = action2;
                    }
                    inner.endReplaceableGroup(false);
                    // The chip receives the label, the selection flag and the remembered action,
                    // with 0 as its flags.
                    PlayerControls.OptionChip(formatted, selected, (Action) objRememberedValue2, inner, 0);
                    inner.endReplaceableGroup(false);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The arity of 4 matches the four arguments that invoke expects.
     */
    public SeasonItemRenderer(List list, MutableState mutableState, int i) {
        super(4);
        this.mode = i;
        this.seasons = list;
        this.selectedState = mutableState;
    }
}
