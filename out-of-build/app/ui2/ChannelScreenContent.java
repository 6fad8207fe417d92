/*
 * Lays out the main screen as nested layout nodes inside one outer box. When the view model's
 * pollingActive is true, the box holds a padded inner box that shows EpgScreen through ScreenHost.
 * Otherwise it holds a column: a navigation drawer, an emptyBox, and a row whose left part is
 * search results or the channel row, and whose right part is a player with a guide for the CANAIS
 * section or a header with a content list for other sections. After either branch, a play icon and
 * an expiry dialog can be drawn on top. Every layout node is built the same way, and its groups
 * are closed in the reverse of the order they were opened.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.viewmodel.jobs.Section;
import app.viewmodel.jobs.StringResources;
import app.viewmodel.jobs.ViewModelActions;
import callbacks.ActionCallback;
import com.calbenor.mobile.AppViewModel;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import containers.Arrangements;
import containers.BoxLayout;
import containers.ColumnLayout;
import containers.RowColumnLayout;
import containers.VerticalArrangement;
import content.DisplayPlayerContent;
import app.ui2.EpgScreen;
import content.ViewModelToastLambda;
import extras.UiExtras;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.BoxShape;
import graphics.BoxShapes;
import graphics.Palette;
import interop.AndroidViews;
import kotlincore.Unit;
import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import layout.LayoutNodeFactory;
import layout.MeasurePolicy;
import material.TextComposables;
import node.NodeConstructor;
import node.NodeOperations;
import node.NodeUpdater;
import runtime.BooleanState;
import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.ListItemState;
import runtime.MutableState;
import runtime.SlotDefaults;
import runtime.SlotMarker;
import shared.ComposeUiHelper;
import spacing.Spacers;
import ui.AlignmentCompanion;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierDefaults;

import java.util.List;

/**
 * Holds the values captured from the enclosing composable. The field names do not always match
 * their use, so check each use below before renaming or rewiring one.
 */
public final class ChannelScreenContent extends Lambda implements Function2 {
    public final AppViewModel $viewModel;
    public final boolean $isCompact;
    /**
     * This PlayerDelegate is passed to EpgScreen and to the DisplayPlayerContent factory that
     * builds the player view.
     */
    public final PlayerDelegate $listState;
    /**
     * Passed to EpgScreen and DisplayPlayerContent, and captured by the remembered update callback
     * of the player view.
     */
    public final ListItemState $onChannelSelected;
    /**
     * Passed to EpgScreen. In the CANAIS branch, when isCompact is true, its currentValue() is
     * what statusOverlay displays.
     */
    public final ListItemState $onDismiss;
    /**
     * Used only while loadingState is true. It keys the remembered back callback and is handed to
     * SearchResults.
     */
    public final ViewModelActionLambda $pickerState;
    /**
     * Used only when loadingState is false, as the second argument of channelRow.
     */
    public final ActionCallback $pickerContent;
    public final Function0 $onRetry;
    /**
     * Its Boolean value decides whether the left part of the row shows search results (true) or
     * the channel row (false).
     */
    public final MutableState $loadingState;
    public final Function0 $onReconnect;
    /**
     * Read through MainScreenKt.readBoolean. When it is true, the player area shows a
     * retry-or-next-channel choice dialog.
     */
    public final MutableState $offlineState;

    public ChannelScreenContent(AppViewModel viewModel, boolean isCompact, PlayerDelegate listState, ListItemState onChannelSelected, ListItemState onDismiss, ViewModelActionLambda pickerState, ActionCallback pickerContent, Function0 onRetry, MutableState loadingState, Function0 onReconnect, MutableState offlineState) {
        super(2);
        this.$viewModel = viewModel;
        this.$isCompact = isCompact;
        this.$listState = listState;
        this.$onChannelSelected = onChannelSelected;
        this.$onDismiss = onDismiss;
        this.$pickerState = pickerState;
        this.$pickerContent = pickerContent;
        this.$onRetry = onRetry;
        this.$loadingState = loadingState;
        this.$onReconnect = onReconnect;
        this.$offlineState = offlineState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the composer reports skipping and the changed flags masked
        // with 11 equal 2. For example, flags 2 or 6 can skip, but flags 3 always lay out again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every padding, spacer, drawer and row argument below that takes spacing therefore
            // receives 0.
            float spacing = 0;
            ModifierDefaults modifier = ModifierDefaults.INSTANCE;
            // The same modifier sizes the outer box, the non-polling column, the channel column
            // and the player view, and it is the base of several derived modifiers.
            FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            // Outer box that hosts the whole screen
            composer.startReplaceableGroup(733328855);
            BoxAlignment topStart = AlignmentCompanion.TOP_START;
            // The measure policy is obtained through the composer with top-start alignment, and is
            // then written to the node as it is created or reused.
            MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            ComposerSlotHolder localMap = composer.getCurrentCompositionLocalMap();
            // This constructor is reused for every layout node created in this method.
            NodeConstructor constructor = NodeOperations.CONSTRUCTOR;
            ComposableLambda boxContent = LayoutNodeFactory.materializerOf(fillMaxSize);
            // The node is created only while the composer is inserting. Otherwise the existing
            // node at this position is reused, and the updates below are applied to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY;
            // The measure policy and the composition locals are written to the current node before
            // its content runs.
            ComposerUtils.applyUpdate(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocals = NodeOperations.SET_LOCALS;
            ComposerUtils.applyUpdate(composer, localMap, setLocals);
            NodeUpdater setKeyHash = NodeOperations.SET_KEY_HASH;
            // The key hash is written when the node is new, or when the remembered value no longer
            // equals the current compound key hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUiHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Runs the outer box's materialized modifier content, then opens one more group that
            // the closing endGroups calls account for.
            ComposeUiHelper.invokeContent(0, boxContent, new ComposeContentWrapper(composer), composer, 2058660585);
            AppViewModel viewModel = this.$viewModel;
            // Read once per run. This single flag chooses between the EPG host and the full
            // channel layout for the whole outer box.
            boolean pollingActive = (Boolean) viewModel.pollingActive.getValue();
            boolean isCompact = this.$isCompact;
            PlayerDelegate listState = this.$listState;
            ListItemState onChannelSelected = this.$onChannelSelected;
            ListItemState onDismiss = this.$onDismiss;
            // Each branch assigns model before the trailing overlays read it, so both paths must
            // keep setting it.
            AppViewModel model;
            if (pollingActive) {
                composer.startReplaceableGroup(1298580808);
                // The modifier is derived from applyInsets on the outer modifier, and spacing,
                // which is 0, is passed in twice.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(ComposeComponents.applyInsets(fillMaxSize), spacing, 0.0F, spacing, 0.0F, 10);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy innerPolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int innerHash = composer.compoundKeyHash;
                ComposerSlotHolder innerLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda innerContent = LayoutNodeFactory.materializerOf(paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applyUpdate(composer, innerPolicy, setMeasurePolicy);
                ComposerUtils.applyUpdate(composer, innerLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                    ComposeUiHelper.updateKeyHash(innerHash, composer, innerHash, setKeyHash);
                }
                // The content is invoked directly here, so the next group is opened explicitly
                // rather than by invokeContent.
                innerContent.invoke(new ComposeContentWrapper(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                model = viewModel;
                // EpgScreen is built with variant 2 and wrapped by composableLambda, which gives
                // ScreenHost a composable it can call with the composer.
                EpgScreen contentFunc = new EpgScreen(model, isCompact, listState, onChannelSelected, onDismiss, 2);
                ScreenHost.show(model, ComposableLambdas.composableLambda(composer, 693169236, contentFunc), composer, 56);
                // Closes the inner box's groups, and the following end closes the polling branch
                // group.
                ComposeUiHelper.endGroups(composer, false, true, false, false);
                composer.end(false);
            } else {
                // Non-polling branch: a column that stacks the drawer, the emptyBox and the
                // content row.
                composer.startReplaceableGroup(1298614365);
                composer.startReplaceableGroup(-483455358);
                VerticalArrangement top = Arrangements.TOP;
                HorizontalAlignment start = AlignmentCompanion.START;
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer);
                composer.startReplaceableGroup(-1323940314);
                int columnHash = composer.compoundKeyHash;
                ComposerSlotHolder columnLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda columnContent = LayoutNodeFactory.materializerOf(fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applyUpdate(composer, columnPolicy, setMeasurePolicy);
                ComposerUtils.applyUpdate(composer, columnLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposeUiHelper.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
                }
                ComposeUiHelper.invokeContent(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
                // Drawn at the top of the column. The value 440 is passed as the drawer's flag
                // argument.
                MainScreenKt.navigationDrawer(viewModel, spacing, spacing, composer, 440);
                Modifier dividerModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), 1);
                long dividerColor = MainScreenKt.ShimmerColorSecondary;
                BoxShape shape = BoxShapes.DEFAULT;
                // This emptyBox is coloured with ShimmerColorSecondary in the default shape,
                // between the drawer and the content row.
                BoxLayout.emptyBox(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, shape), composer, 6);
                // The row's modifier is derived from the outer modifier with spacing (0) in the
                // third position.
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 0.0F, 0.0F, spacing, 0.0F, 11);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowColumnLayout.measurePolicy(Arrangements.START, AlignmentCompanion.TOP, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowHash = composer.compoundKeyHash;
                ComposerSlotHolder rowLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda rowContent = LayoutNodeFactory.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applyUpdate(composer, rowPolicy, setMeasurePolicy);
                ComposerUtils.applyUpdate(composer, rowLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposeUiHelper.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
                }
                ComposeUiHelper.invokeContent(0, rowContent, new ComposeContentWrapper(composer), composer, 2058660585);
                // Read inside the row, so a change of loadingState swaps only the row's left part.
                boolean loading = (Boolean) this.$loadingState.getValue();
                SlotMarker empty = SlotDefaults.EMPTY;
                if (loading) {
                    composer.startReplaceableGroup(273381012);
                    composer.startReplaceableGroup(-268275127);
                    ViewModelActionLambda pickerState = this.$pickerState;
                    // The back callback is rebuilt only when pickerState has changed or nothing is
                    // remembered yet (EMPTY). Otherwise the same ActionInvokeLambda instance is
                    // reused across runs.
                    boolean changed = composer.changed(pickerState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionInvokeLambda(pickerState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.end(false);
                    // The remembered callback is handed to backHandler, together with false as its
                    // first argument.
                    UiExtras.backHandler(false, onBack, composer, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.r(modifier, spacing));
                    // Search results use the view model's current searchQuery and a
                    // ViewModelCallbackLambda built with variant 1.
                    SearchScreens.SearchResults((String) viewModel.searchQuery.getValue(), new ViewModelCallbackLambda(viewModel, 1), pickerState, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-268269978);
                    Function0 onRetry = this.$onRetry;
                    // Gets the view model, $pickerContent, $onRetry and spacing (0).
                    MainScreenKt.channelRow(viewModel, this.$pickerContent, onRetry, spacing, composer, 3512);
                    composer.end(false);
                }
                // Only the CANAIS section gets the player and guide column. Every other section
                // gets a header with a content list.
                if (viewModel.getSection() == Section.CANAIS) {
                    composer.startReplaceableGroup(273726414);
                    // A scrim-coloured emptyBox is drawn ahead of the channel header, using the
                    // same shape as the divider.
                    BoxLayout.emptyBox(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.r(modifier,
                            3), 1.0F), MainScreenKt.colorScrim, shape), composer, 6);
                    MainScreenKt.channelHeader(viewModel, composer, 8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy channelPolicy = ColumnLayout.measurePolicy(top, start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int channelHash = composer.compoundKeyHash;
                    ComposerSlotHolder channelLocals = composer.getCurrentCompositionLocalMap();
                    ComposableLambda channelContent = LayoutNodeFactory.materializerOf(fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.applyUpdate(composer, channelPolicy, setMeasurePolicy);
                    ComposerUtils.applyUpdate(composer, channelLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), channelHash)) {
                        ComposeUiHelper.updateKeyHash(channelHash, composer, channelHash, setKeyHash);
                    }
                    // Inside this column the player box comes first and the guide section follows
                    // it.
                    ComposeUiHelper.invokeContent(0, channelContent, new ComposeContentWrapper(composer), composer, 2058660585);
                    // Player area with a fixed aspect ratio
                    Modifier playerModifier = androidx.compose.foundation.a_2.b(UiExtras.focusGroup(ComposeUiHelper.aspectRatio(androidx.compose.foundation.layout.a_2.d(modifier,
                            1.0F), 2.6F)), Palette.videoBackground, shape);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy playerPolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int playerHash = composer.compoundKeyHash;
                    ComposerSlotHolder playerLocals = composer.getCurrentCompositionLocalMap();
                    ComposableLambda playerContent = LayoutNodeFactory.materializerOf(playerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.applyUpdate(composer, playerPolicy, setMeasurePolicy);
                    ComposerUtils.applyUpdate(composer, playerLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), playerHash)) {
                        ComposeUiHelper.updateKeyHash(playerHash, composer, playerHash, setKeyHash);
                    }
                    ComposeUiHelper.invokeContent(0, playerContent, new ComposeContentWrapper(composer), composer, 2058660585);
                    // This shared scope object supplies the alignment used for the hint text and
                    // the animated title.
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // With no stream id, only a centred localized hint is drawn. No player view
                    // and no dialog are composed.
                    if (viewModel.getPlayingStreamId() == null) {
                        composer.startReplaceableGroup(-1092361782);
                        String hint = StringResources.localize("Escolha um canal na lista.");
                        long hintColor = AppColors.colorOutline;
                        TextComposables.text(hint, boxScope.a(modifier, AlignmentCompanion.CENTER), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131064);
                        composer.end(false);
                        model = viewModel;
                    } else {
                        composer.startReplaceableGroup(-1092152656);
                        composer.startReplaceableGroup(934600629);
                        // The state is created only when nothing is remembered yet, starting at
                        // TRUE. The player view factory and AnimatedTitle share this one state.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = ComposerUtils.mutableStateOf(Boolean.TRUE, SlotMarker.STRUCTURAL_POLICY);
                            composer.updateRememberedValue(remembered);
                        }
                        BooleanState playerVisible = (MutableState) remembered;
                        composer.end(false);
                        // The view gets the outer modifier as a focus group, with
                        // MiscLambda.focusPropertiesAlt applied.
                        Modifier viewModifier = androidx.compose.ui.focus.a_2.a(UiExtras.focusGroup(fillMaxSize), MiscLambda.focusPropertiesAlt);
                        model = viewModel;
                        // The factory receives the player delegate, onChannelSelected, the shared
                        // visibility state and the view model, with variant 3.
                        DisplayPlayerContent factory = new DisplayPlayerContent(listState, onChannelSelected, playerVisible, model, 3);
                        composer.startReplaceableGroup(934628114);
                        Object rememberedUpdate = composer.rememberedValue();
                        // The update callback is remembered once and is not keyed on any input, so
                        // later runs reuse the first instance.
                        if (rememberedUpdate == empty) {
                            rememberedUpdate = new ViewModelToastLambda(20, onChannelSelected);
                            composer.updateRememberedValue(rememberedUpdate);
                        }
                        Function1 update = (Function1) rememberedUpdate;
                        composer.end(false);
                        AndroidViews.androidView(factory, viewModifier, update, composer, 384, 0);
                        // The title overlay follows playerVisible and shows the view model's
                        // current title and current program, aligned to the top start.
                        ComposeComposables.AnimatedTitle((Boolean) playerVisible.getValue(), (String) model.currentTitle.getValue(), model.findCurrentProgram(), boxScope.a(modifier, topStart), composer, 0);
                        composer.startReplaceableGroup(934634885);
                        // The status overlay is composed only on compact layouts. Its group is
                        // still opened and closed either way, which keeps the group structure
                        // stable.
                        if (isCompact) {
                            PlayerUiKt.statusOverlay(onDismiss.currentValue(), null, composer, 0);
                        }
                        composer.end(false);
                        // On the choice dialog, the retry button calls $onReconnect and the
                        // next-channel button runs ViewModelActions variant 13 on the model.
                        if (MainScreenKt.readBoolean(this.$offlineState)) {
                            String title = StringResources.localize("Canal fora do ar no momento");
                            String message = StringResources.localize("Tentamos reconectar e n\u00e3o deu. Pode ser instabilidade do canal.");
                            String retryLabel = StringResources.localize("Tentar de novo");
                            String nextLabel = StringResources.localize("Pr\u00f3ximo canal");
                            ViewModelActions nextChannel = new ViewModelActions(model, 13);
                            PlayerUiKt.showChoiceDialog(title, message, retryLabel, this.$onReconnect, nextLabel, nextChannel, composer, 0);
                        }
                        // Closes the group opened for the playing branch.
                        composer.end(false);
                    }
                    // Closes the player box. The guide section below becomes the next child of the
                    // channel column.
                    ComposeUiHelper.endGroups(composer, false, true, false, false);
                    // The guide shows the view model's epgEntries, and its modifier is derived
                    // with an aspectRatio of 1.0.
                    MainScreenKt.guideSection((List) model.epgEntries.getValue(),
                            ComposeUiHelper.aspectRatio(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), 1.0F), composer, 8);
                    // Closes the channel column, and the end that follows closes the CANAIS group.
                    ComposeUiHelper.endGroups(composer, false, true, false, false);
                    composer.end(false);
                } else {
                    model = viewModel;
                    composer.startReplaceableGroup(275859834);
                    // Both the left and right padding arguments are 14, and the top argument is 8.
                    float horizontalPadding = 14;
                    Modifier listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int listHash = composer.compoundKeyHash;
                    ComposerSlotHolder listLocals = composer.getCurrentCompositionLocalMap();
                    ComposableLambda listContent = LayoutNodeFactory.materializerOf(listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.applyUpdate(composer, listPolicy, setMeasurePolicy);
                    ComposerUtils.applyUpdate(composer, listLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
                        ComposeUiHelper.updateKeyHash(listHash, composer, listHash, setKeyHash);
                    }
                    ComposeUiHelper.invokeContent(0, listContent, new ComposeContentWrapper(composer), composer, 2058660585);
                    // The header bar sits above the content list, which is filled from
                    // getContentItems().
                    MainScreenKt.headerBar(model, composer, 8);
                    MainScreenKt.guideContainer(model.getContentItems(), model, fillMaxSize, composer, 456);
                    ComposeUiHelper.endGroups(composer, false, true, false, false);
                    composer.end(false);
                }
                // These two calls and the end that follows close the row, the column and the
                // non-polling group, in that order.
                ComposeUiHelper.endGroups(composer, false, true, false, false);
                ComposeUiHelper.endGroups(composer, false, true, false, false);
                composer.end(false);
            }
            // Drawn after either branch, inside the outer box, so the overlays cover whichever
            // body is shown.
            composer.startReplaceableGroup(1298706967);
            // The play circle is drawn only while liveOnly holds true.
            if ((Boolean) model.liveOnly.getValue()) {
                PlayCircleIcon.draw(model, composer, 8);
            }
            composer.end(false);
            composer.startReplaceableGroup(1298710906);
            // For an expired account, the title depends on isTrial, the message comes from
            // trialEndedMessage, and the confirm action runs ViewModelActions variant 14.
            if (model.isExpired()) {
                ComposeComponents.showConfirmDialog(StringResources.localize(model.isTrial() ? "Teste gr\u00e1tis expirado" : "Assinatura vencida"), model.trialEndedMessage(), null,
                        new ViewModelActions(model, 14), composer, 0);
            }
            // Closes the overlay group and then the outer box groups opened at the top.
            ComposeUiHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
