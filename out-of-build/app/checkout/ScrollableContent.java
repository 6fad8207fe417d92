/*
 * A three-argument lambda with two jobs, chosen by which constructor built it. Label 0 builds a
 * scroll modifier for a MediaItem: it remembers a delta handler and a DefaultScrollableState, then
 * wraps that state in a NestedScrollWrapper so scroll limits come from the item's offset and
 * maximum. The wrapper is then passed to the foundation scrollable modifier. Label 1 draws a text
 * field's container from an interaction source, colors and a flag.
 */
package app.checkout;

public final class ScrollableContent extends jvm.Lambda implements functions.Function3 {

    public final int label;
    /**
     * Holds the interaction source for both labels, whatever its name suggests.
     */
    public final interaction.InteractionSource flingBehavior;
    /**
     * Holds a MediaItem for label 0 and TextFieldColors for label 1.
     */
    public final Object scrollState;
    /**
     * Label 0 uses this as the requested reversal; label 1 passes it through to the container.
     */
    public final boolean reverse;

    public ScrollableContent(MediaItem scrollState, boolean z2, interaction.InteractionSource nestedScrollConnection) {
        super(3);
        this.label = 0;
        this.scrollState = scrollState;
        this.reverse = z2;
        this.flingBehavior = nestedScrollConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ui.Modifier modifier = (ui.Modifier) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                ((Number) obj3).intValue();
                // Every group started in this branch is closed by one of the end calls below, in
                // reverse order, so the starts and ends must stay paired.
                composer.startReplaceableGroup(805428266);
                boolean isRtl = composer.consume(platform.CompositionLocals.localLayoutDirection) == units.LayoutDirection.Rtl;
                MediaItem channelListState = (MediaItem) this.scrollState;
                // Vertical fields always scroll reversed; horizontal ones only in left-to-right layouts.
                boolean z2 = (gestures.Orientation) channelListState.orientation.getValue() == gestures.Orientation.Vertical || !isRtl;
                composer.startReplaceableGroup(753734506);
                // The delta handler is rebuilt when the MediaItem changes. rememberUpdatedState
                // lets the once-created DefaultScrollableState always call the latest handler.
                boolean changed = composer.changed(channelListState);
                Object objM = composer.rememberedValue();
                if (changed || objM == runtime.Slots.EMPTY) {
                    objM = new EditorSetupFn(1, channelListState);
                    composer.updateRememberedValue(objM);
                }
                functions.Function1 function1 = (functions.Function1) objM;
                composer.end(false);
                composer.startReplaceableGroup(-180460798);
                runtime.MutableState mutableState = runtime.ComposerUtils.rememberUpdatedState(function1, composer);
                composer.startReplaceableGroup(-492369756);
                Object objM2 = composer.rememberedValue();
                // The scrollable state is created only when the slot is empty, so it survives
                // recompositions unchanged.
                if (objM2 == runtime.Slots.EMPTY) {
                    StateLambda stateLambda = new StateLambda(19, mutableState);
                    gestures.DefaultScrollableState defaultState = new gestures.DefaultScrollableState(stateLambda);
                    composer.updateRememberedValue(defaultState);
                    objM2 = defaultState;
                }
                composer.end(false);
                gestures.ScrollableState scrollableState = (gestures.ScrollableState) objM2;
                composer.end(false);
                composer.startReplaceableGroup(511388516);
                // The wrapper is rebuilt when either the state or the MediaItem changes, so its
                // derived limits follow the current item.
                boolean changedAny = composer.changed(scrollableState) | composer.changed(channelListState);
                Object objM3 = composer.rememberedValue();
                if (changedAny || objM3 == runtime.Slots.EMPTY) {
                    objM3 = new NestedScrollWrapper(scrollableState, channelListState);
                    composer.updateRememberedValue(objM3);
                }
                composer.end(false);
                NestedScrollWrapper wrapper = (NestedScrollWrapper) objM3;
                // The fifth argument is true only when reverse is set and the item's maximum is
                // non-zero; for example, a maximum of 0 gives false whatever reverse holds.
                ui.Modifier scrollModifier = androidx.compose.foundation.gestures.a_2.b(ui.EmptyModifier.INSTANCE, wrapper, (gestures.Orientation) channelListState.orientation.getValue(), null, this.reverse && channelListState.maximum.getFloatValue() != 0.0f, z2, null, this.flingBehavior);
                composer.end(false);
                return scrollModifier;
            default:
                material.DecorationScope decorationScope = (material.DecorationScope) obj;
                runtime.Composer composer2 = (runtime.Composer) obj2;
                // Skips drawing when the composer allows skipping and the flags pass the mask
                // test.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    material.FieldDefaults fieldDefaults = material.FieldDefaults.INSTANCE;
                    material.TextFieldColors colors = (material.TextFieldColors) this.scrollState;
                    // The container gets the interaction source, the colors and the flag in those
                    // positions.
                    fieldDefaults.container(this.flingBehavior, null, colors, this.reverse, 0L, composer2, 196608);
                }
                return unit;
        }
    }

    public ScrollableContent(interaction.InteractionSource interactionSource, material.TextFieldColors colors, boolean z2) {
        super(3);
        this.label = 1;
        this.flingBehavior = interactionSource;
        this.scrollState = colors;
        this.reverse = z2;
    }
}
