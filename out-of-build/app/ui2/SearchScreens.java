/*
 * Builds a search overlay out of composable functions: an on-screen keyboard of letter and symbol
 * keys, a voice search button and dialog, a text search bar, and the dimmed card these are drawn
 * in. SearchContent picks an overlay from SharedUiState.screen. VoiceSearch and SearchBar place
 * their bodies inside SearchCard, and SearchResults assembles the keyboard from SearchChip,
 * KeyboardKey and VoiceButton. Key and button clicks run remembered actions built from the
 * TextSink, the current query and the key text, and these are rebuilt whenever one of those inputs
 * changes. Each function opens a restart group, remembers its callbacks and state in nested
 * groups, and on exit installs a restart lambda that recomposes it with the same arguments.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import activity.ActivityLauncher;
import callbacks.IconContent;
import callbacks.IntentRestart;
import app.ui.PermissionLambda;
import collections.EmptyIterator;
import collections.ListFactory;
import collections.ListUtils;
import collections.WindowIterator;
import composable.ComposableLambda;
import composable.RClassHolder;
import core.Failure;
import core.Unit;
import extras.ModifierExtras;
import focus.ActionCallback;
import functions.Action;
import functions.Function1;
import functions.Function2;
import graphics.ButtonColors;
import graphics.Colors;
import graphics.Shape;
import helpers.ComposeUiHelper;
import icons.MenuIcons;
import interaction.InteractionState;
import intrinsics.Intrinsics;
import keys.ButtonStyle;
import lambdas.CardContentLambda;
import lambdas.ComposeSupport;
import app.checkout.LambdaAdapter;
import app.ui2.PaddingButtonSet;
import lambdas.RestartLambda;
import app.checkout.StateGetterLambda;
import launcher.LauncherUtils;
import layout.ComposeLayoutState;
import layout.LayoutNodeFactory;
import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnScopeImpl;
import layouts.HorizontalArrangement;
import layouts.RowLayout;
import layouts.SpacedArrangement;
import material.IconButton;
import material.KeyboardRestart;
import material.TextButton;
import node.ComposeNodeKey;
import node.ComposeUiNode;
import node.ModifierNode;
import node.NodeSetter;
import node.NodeSetters;
import platform.KeyboardController;
import platform.LocalContextHolder;
import platform.PlatformLocals;
import results.ResultCallback;
import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.FloatState;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SlotMarker;
import runtime.State;
import shapes.CornerShape;
import shapes.Shapes;
import support.ResultContract;
import app.ui.compose.UiHelpers;
import text.FontStyleType;
import ui.Alignment;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import app.viewmodel.jobs.ScreenUtils;
import app.viewmodel.jobs.StringResources;
import vector.ImageVector;

/**
 * Holds only static members: two shared key layouts and the composable functions that draw the
 * search screens.
 */
public abstract class SearchScreens {
    /**
     * Letter layout as a list of rows, each row a list of one-character strings. The static block
     * builds it once with rows of 10, 10, 9 and 7 keys. SearchResults hands this same list to
     * every composition, so any change to it would change every keyboard.
     */
    public static final ArrayList ROWS;
    /**
     * Symbol keys as one flat list of 24 entries. SearchResults splits it into rows of eight at
     * composition time, which gives 24 / 8 = 3 full rows and no partial row.
     */
    public static final List SYMBOLS;

    static {
        // Each string becomes one keyboard row, in top-to-bottom order, with the digit row first.
        Iterable rows = ListFactory.listOf(new String[]{"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"});
        // The capacity is only a sizing hint taken from the source rows; the list still grows if
        // needed.
        ArrayList rowsList = new ArrayList<>(ListUtils.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            String row = (String) iterator.next();
            // Sized to the row's character count, so "asdfghjkl" gives a list of 9 one-character
            // strings.
            ArrayList keys = new ArrayList<>(row.length());
            int index = 0;
            while (index < row.length()) {
                char symbol = row.charAt(index);
                // Keys are stored as Strings rather than chars, because KeyboardKey labels and key
                // actions take text.
                keys.add(String.valueOf(symbol));
                index++;
            }
            rowsList.add(keys);
        }
        ROWS = rowsList;
        // Kept flat here; the number of keys per row is decided where the symbol keyboard is laid
        // out.
        SYMBOLS = ListFactory.listOf(new String[]{"-", ":", ".", ",", "&", "'", "!", "?", "(", ")", "+", "/", "#", "@", "*", "_", "%",
                "$", "\"", ";", "=", "<", ">", "["});
    }

    /**
     * Draws one keyboard key: a rounded, clipped, coloured box with a focus outline, which runs
     * onClick when clicked and centres the caller's content. Only the modifier and onClick are
     * compared against the previous composition. If the change bits show both as unchanged and the
     * composer allows skipping, the whole body is skipped and the key emitted earlier is kept.
     */
    public static final void KeyboardKey(Modifier modifier, Action onClick, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-902047662);
        // The modifier contributes 4 when changed or 2 when not, and onClick contributes 32 or 16.
        // These are ORed with the caller's bits, and the masked test below passes only when every
        // checked parameter reads as unchanged.
        int $dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (($dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same 6-unit rounded shape is used for clipping and for the focus outline, so the
            // outline follows the clipped corners.
            CornerShape keyShape = Shapes.rounded(6);
            Modifier keyModifier = ComposeComponents.withFocusShape(androidx.compose.foundation.a_2.b(ModifierExtras.clip(androidx.compose.foundation.layout.a_2.c(modifier,
                    1.0F), keyShape), Colors.color(4280489286L), Colors.rectangle), keyShape);
            composer.startReplaceableGroup(-506620127);
            // A value of 32 in the onClick bits means the caller passed a different click callback
            // since the last composition.
            int onClickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            // The wrapper is rebuilt only when onClick changed or the slot is still empty on first
            // composition. Otherwise the same Action instance is handed to the click modifier on
            // every recomposition.
            if (onClickChanged != 0 || clickAction == ComposerCompanion.empty) {
                clickAction = new DelegatingAction(onClick, 11);
                composer.updateRememberedValue(clickAction);
            }
            Action keyClick = (Action) clickAction;
            composer.end(false);
            // The click handling wraps the styled modifier, so the whole clipped key area responds
            // to clicks.
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(keyModifier, false, keyClick, 7);
            BoxAlignment center = Alignment.center;
            composer.startReplaceableGroup(733328855);
            // A Box measure policy with centre alignment places the content in the middle of the
            // key.
            ComposeLayoutState measurePolicy = BoxLayout.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder slotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey factory = NodeSetters.constructor;
            ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(clickableModifier);
            // Node emission: a new layout node is created only while the composer is inserting; on
            // recomposition the existing node is reused and updated in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, slotTable, NodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written on insert, or when the value remembered in the
            // slot no longer equals the current hash, so unchanged nodes avoid a redundant set.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier materializer runs before the content, so the node's modifier chain is
            // applied before any children are emitted.
            ComposeUiHelper.invokeMaterializer(0, contentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            content.call(composer, 6);
            // These ends close, innermost first, the content group, the node (true), and the two
            // replaceable groups opened above. Removing or reordering one leaves the composer's
            // group nesting unbalanced.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments, so a scoped recomposition
            // redraws this key alone with the same modifier, action and content.
            scope.block = new RestartLambda(modifier, onClick, content, changed, 5);
        }
    }

    /**
     * Shows the voice search dialog while speech is captured. A disposable effect drives
     * recognition with searchIntent and writes the recognised text and a float level into
     * remembered state. A second effect restarts whenever that text changes, a third runs once
     * with the focus callback, and SearchCard then renders SearchDialogContent from the same
     * state.
     */
    public static final void VoiceSearch(Intent searchIntent, Function1 onSpeechResult, Composer composer, int changed) {
        MiscLambda noOp = MiscLambda.noOp;
        composer.startRestartGroup(481493217);
        Context context = (Context) composer.consume(LocalContextHolder.localContext);
        // rememberUpdatedState lets the long-running effects below read the newest callbacks
        // without being restarted when the callbacks change.
        MutableState currentOnResult = ComposerUtils.rememberUpdatedState(onSpeechResult, composer);
        MutableState currentErrorCallback = ComposerUtils.rememberUpdatedState(noOp, composer);
        composer.startReplaceableGroup(1281852823);
        Object pendingQuery = composer.rememberedValue();
        SlotMarker empty = ComposerCompanion.empty;
        if (pendingQuery == empty) {
            // The recognised text starts as an empty string and persists across recompositions
            // until this call leaves composition.
            pendingQuery = ComposerUtils.mutableStateOf("", SlotMarker.structural);
            composer.updateRememberedValue(pendingQuery);
        }
        MutableState recognizedText = (MutableState) pendingQuery;
        Object listeningState = ComposeSupport.nextGroup(composer, false, 1281854396);
        if (listeningState == empty) {
            // The float state starts at 0.0 and is shared by the recognition effect, which writes
            // it, and the dialog content, which reads it.
            listeningState = ComposerUtils.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(listeningState);
        }
        FloatState isListeningState = (FloatState) listeningState;
        composer.end(false);
        Unit unit = Unit.instance;
        // Keyed on Unit, so the effect starts once when VoiceSearch enters composition and is
        // disposed when it leaves. A different searchIntent passed on a later recomposition does
        // not start a new effect.
        ComposerUtils.disposableEffect(unit, new VoiceRecognitionEffect(context, currentErrorCallback, isListeningState, currentOnResult, recognizedText, searchIntent), composer);
        // Reading the text here both keys the effect below and subscribes this composition to text
        // changes.
        String pendingQuery2 = (String) recognizedText.getValue();
        composer.startReplaceableGroup(1281915347);
        boolean errorChanged = composer.changed(currentErrorCallback);
        Object noSpeechTimeoutEffect = composer.rememberedValue();
        // The effect body is rebuilt if the error-callback state object changes, or created on
        // first composition.
        if (errorChanged || noSpeechTimeoutEffect == empty) {
            noSpeechTimeoutEffect = new NoSpeechTimeout(currentErrorCallback, null);
            composer.updateRememberedValue(noSpeechTimeoutEffect);
        }
        Function2 noSpeechTimeoutEffect2 = (Function2) noSpeechTimeoutEffect;
        composer.end(false);
        // Keyed on the current recognised text, so each new text value cancels the running effect
        // and launches it again.
        ComposerUtils.launchedEffect(composer, pendingQuery2, noSpeechTimeoutEffect2);
        composer.startReplaceableGroup(1281918773);
        Object providerState = composer.rememberedValue();
        if (providerState == empty) {
            // One focus callback is remembered and handed to both the once-only effect and the
            // dialog content, so both work on the same object.
            providerState = new ActionCallback();
            composer.updateRememberedValue(providerState);
        }
        ActionCallback focusCallback = (ActionCallback) providerState;
        Object autoCloseEffect = ComposeSupport.nextGroup(composer, false, 1281920545);
        if (autoCloseEffect == empty) {
            autoCloseEffect = new ReleaseEffect(focusCallback, null);
            composer.updateRememberedValue(autoCloseEffect);
        }
        Function2 autoCloseEffect2 = (Function2) autoCloseEffect;
        composer.end(false);
        // Keyed on Unit, so this effect runs once per entry into composition.
        ComposerUtils.launchedEffect(composer, unit, autoCloseEffect2);
        // The dialog body becomes a remembered composable lambda under a fixed key, so
        // recompositions reuse it rather than creating a new lambda group.
        SearchCard(RClassHolder.composableLambda(composer, -1848450004, new SearchDialogContent(focusCallback, isListeningState, recognizedText)), composer, 54);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the intent and result callback, so a scoped recomposition
            // calls VoiceSearch again with the same inputs.
            scope.block = new IntentRestart(changed, 7, searchIntent, onSpeechResult);
        }
    }

    /**
     * Draws one of the two keyboard-mode chips: a rounded box whose fill and border depend on
     * selected, centring the label. The skip test checks the selected and modifier bits together
     * with whatever the caller already encoded in changed.
     */
    public static final void SearchChip(String label, boolean selected, Modifier modifier, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-432566060);
        if (((changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)) & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One 6-unit rounded shape serves for clipping, for the border and for the focus
            // outline, so all three follow the same corners.
            CornerShape chipPaddings = Shapes.rounded(6);
            // A selected chip gets the lighter fill and a white border at 70% alpha; an unselected
            // chip gets the darker fill and the app's standard border colour, in both cases 1 unit
            // wide.
            Modifier borderModifier = ComposeComponents.withFocusShape(ScreenUtils.borderWithColor(androidx.compose.foundation.a_2.b(ModifierExtras.clip(androidx.compose.foundation.layout.a_2.f(modifier,
                    30), chipPaddings), Colors.color(selected ? 4282063498L : 4279897910L), Colors.rectangle), 1,
                    selected ? ButtonColors.withAlpha(ButtonColors.white, 0.7F) : AppColors.border, chipPaddings), chipPaddings);
            composer.startReplaceableGroup(-2067241506);
            Object onClick2 = composer.rememberedValue();
            if (onClick2 == ComposerCompanion.empty) {
                onClick2 = new DelegatingAction(onClick, 12);
                composer.updateRememberedValue(onClick2);
            }
            Action chipClick = (Action) onClick2;
            composer.end(false);
            // The click handler wraps the clipped, bordered area, so the whole chip is clickable.
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(borderModifier, false, chipClick, 7);
            BoxAlignment center = Alignment.center;
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState measurePolicy = BoxLayout.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder slotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey factory = NodeSetters.constructor;
            ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, slotTable, NodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, contentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // The label is drawn white in the medium font style and centred by the Box.
            TextButton.render(label, null, ButtonColors.white, android.support.v4.media.session.b_2.c0(13), FontStyleType.medium, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 131026);
            // endGroups closes the same four levels that KeyboardKey closes with explicit end
            // calls.
            ComposeUiHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same label, selection, modifier and callback.
            scope.block = new ChipRestart(label, selected, modifier, onClick, changed);
        }
    }

    /**
     * Draws the full on-screen search keyboard: a categories toggle, a field showing the query
     * next to a voice button, two chips that switch between letters and symbols, the key rows, and
     * a bottom row of backspace, space and search. Mode is a remembered boolean that starts on
     * letters. Every key action is built from sink, query and key text, and is rebuilt when any of
     * them changes.
     */
    public static final void SearchResults(String query, TextSink sink, ViewModelActionLambda viewModel, Modifier modifier, Composer composer, int changed) {
        // A null query fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(query, "query");
        composer.startRestartGroup(-1786806316);
        // query contributes 4 or 2, sink 32 or 16, and viewModel 256 or 128. The fixed high bits
        // are ORed in for the modifier parameter, which is never compared.
        int $dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(sink) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            EmptyModifier defaultModifier = EmptyModifier.instance;
            composer.startReplaceableGroup(-1532231018);
            Object boxControllerState = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.empty;
            if (boxControllerState == empty) {
                // false means the letter layout is shown; the two chips below write this state.
                boxControllerState = ComposerUtils.mutableStateOf(Boolean.FALSE, SlotMarker.structural);
                composer.updateRememberedValue(boxControllerState);
            }
            MutableState symbolsShown = (MutableState) boxControllerState;
            Object providerState = ComposeSupport.nextGroup(composer, false, -1532229391);
            if (providerState == empty) {
                providerState = new ActionCallback();
                composer.updateRememberedValue(providerState);
            }
            // The same focus callback is used by the listener effect and by the one key that
            // receives initial focus.
            ActionCallback focusCallback = (ActionCallback) providerState;
            composer.end(false);
            Unit unit = Unit.instance;
            composer.startReplaceableGroup(-1532227620);
            Object observerEffect = composer.rememberedValue();
            if (observerEffect == empty) {
                // Created once and launched keyed on Unit, so it runs a single time per entry into
                // composition.
                observerEffect = new ListenerEffect(focusCallback, null);
                composer.updateRememberedValue(observerEffect);
            }
            Function2 observerEffect2 = (Function2) observerEffect;
            composer.end(false);
            ComposerUtils.launchedEffect(composer, unit, observerEffect2);
            ArrayList symbolRows;
            if ((Boolean) symbolsShown.getValue()) {
                // Split the symbols into rows of eight keys
                List symbols = SYMBOLS;
                Intrinsics.checkNotNullParameter(symbols, "<this>");
                // Index-based chunking for random-access lists. With 24 symbols, fullRows = 3 and
                // partialRow = 0, so three rows are made for start = 0, 8 and 16, each of length
                // min(8, size - start). The start >= 0 guard ends the loop if start + 8 overflows.
                if (symbols instanceof RandomAccess) {
                    int size = symbols.size();
                    int fullRows = size / 8;
                    int partialRow = size % 8 == 0 ? 0 : 1;
                    symbolRows = new ArrayList<>(fullRows + partialRow);
                    for (int start = 0; start >= 0 && start < size; start += 8) {
                        int chunkSize = size - start;
                        if (8 <= chunkSize) {
                            chunkSize = 8;
                        }
                        ArrayList list = new ArrayList<>(chunkSize);
                        for (int index = 0; index < chunkSize; index++) {
                            list.add(symbols.get(index + start));
                        }
                        symbolRows.add(list);
                    }
                } else {
                    // Sequential lists go through a windowing iterator instead. An empty list
                    // yields no rows, and every window the iterator produces is added as one row.
                    symbolRows = new ArrayList<>();
                    Iterator symbolsIterator = symbols.iterator();
                    Intrinsics.checkNotNullParameter(symbolsIterator, "iterator");
                    Iterator windows;
                    if (!symbolsIterator.hasNext()) {
                        windows = EmptyIterator.instance;
                    } else {
                        windows = android.support.v4.media.session.b_2.h0(new WindowIterator(symbolsIterator, null));
                    }
                    while (windows.hasNext()) {
                        symbolRows.add((List) windows.next());
                    }
                }
            } else {
                // The letter layout needs no splitting and uses the shared ROWS list as is.
                symbolRows = ROWS;
            }
            Iterable rowsList = symbolRows;
            int symbolRowLimit;
            if ((Boolean) symbolsShown.getValue()) {
                // The widest row sets the spacer arithmetic: 8 keys per symbol row, 10 per letter
                // row (the digit and first letter rows).
                symbolRowLimit = 8;
            } else {
                symbolRowLimit = 10;
            }
            Modifier fullSized = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.r(defaultModifier, 300),
                    1.0F);
            // The panel background is a dark colour at 85% alpha over the content behind it.
            long backgroundColor = ButtonColors.withAlpha(Colors.color(4279109412L), 0.85F);
            Shape rectangle = Colors.rectangle;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fullSized, backgroundColor, rectangle);
            // The same 10-unit padding is used around the panel, below the categories toggle, and
            // inside the search field.
            float padding = 10;
            Modifier layoutModifier = androidx.compose.foundation.layout.a_2.j(backgroundModifier, padding);
            float spacing = 6;
            // A gap of 6 separates the toggle, the search row, the chip row and the keyboard.
            SpacedArrangement columnArrangement = new SpacedArrangement(spacing);
            composer.startReplaceableGroup(-483455358);
            HorizontalAlignment columnAlignment = Alignment.start;
            ComposeLayoutState measurePolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder slotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey factory = NodeSetters.constructor;
            ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(layoutModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUtils.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setSlotTable = NodeSetters.setLocalMap;
            ComposerUtils.set(composer, slotTable, setSlotTable);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, contentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            ColumnScopeImpl columnScope = ColumnScopeImpl.instance;
            Modifier channelsToggleModifier = androidx.compose.foundation.layout.a_2.d(defaultModifier, 1.0F);
            float corner = 8;
            // The toggle spans the full width, is clipped to an 8-unit rounded shape, filled with
            // the accent colour, and shows a focus highlight.
            Modifier channelsToggleStyle = ComposeComponents.withFocus(androidx.compose.foundation.a_2.a(ModifierExtras.clip(channelsToggleModifier, Shapes.rounded(corner)), AppColors.accent));
            composer.startReplaceableGroup(1676034080);
            // A value of 256 in the viewModel bits means a different view-model action was passed,
            // so the toggle action is rebuilt to use the new one.
            int viewModelChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (viewModelChanged != 0 || onClick == empty) {
                onClick = new ViewModelAction(viewModel, 1);
                composer.updateRememberedValue(onClick);
            }
            Action toggleChannelKeyboard = (Action) onClick;
            composer.end(false);
            Modifier channelsToggleMod = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(channelsToggleStyle, false, toggleChannelKeyboard, 7),
                    padding, 7);
            VerticalAlignment rowAlignment = Alignment.centerVertically;
            composer.startReplaceableGroup(693286680);
            HorizontalArrangement rowArrangement = Arrangements.start;
            ComposeLayoutState rowMeasurePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder rowSlotTable = composer.currentLocalMap();
            ComposableLambda rowContentEmit = LayoutNodeFactory.materializerOf(channelsToggleMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposerUtils.set(composer, rowSlotTable, setSlotTable);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
            }
            rowContentEmit.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector channelIcon = MenuIcons.categoryIcon();
            long iconColor = ButtonColors.white;
            // An 18-unit white category icon, an 8-unit spacer (the corner value reused as a
            // width), and a localised label make up the toggle's row.
            IconButton.render(channelIcon, null, androidx.compose.foundation.layout.a_2.p(defaultModifier, 18), iconColor, composer, 3504, 0);
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.r(defaultModifier, corner));
            String channelToggleText = StringResources.localized("Categorias");
            FontStyleType channelToggleStyleType = FontStyleType.medium;
            TextButton.render(channelToggleText, null, iconColor, android.support.v4.media.session.b_2.c0(14), channelToggleStyleType, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // Closes the toggle row: its content group, the node, and the two replaceable groups.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            // The search row holds the field and the voice button, with the same 6-unit gap.
            SpacedArrangement keyboardArrangement = new SpacedArrangement(spacing);
            composer.startReplaceableGroup(693286680);
            ComposeLayoutState keyboardRowMeasurePolicy = RowLayout.measurePolicy(keyboardArrangement, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyboardRowCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder keyboardRowSlotTable = composer.currentLocalMap();
            ComposableLambda keyboardRowContentEmit = LayoutNodeFactory.materializerOf(defaultModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, keyboardRowMeasurePolicy, setMeasurePolicy);
            ComposerUtils.set(composer, keyboardRowSlotTable, setSlotTable);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyboardRowCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(keyboardRowCompositeKeyHash, composer, keyboardRowCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, keyboardRowContentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // The field takes weight 1 of the row, so the voice button keeps its own size and the
            // field fills the rest. It is clipped and bordered with matching 8-unit rounded
            // shapes.
            Modifier searchFieldStyle = androidx.compose.foundation.layout.a_2.l(ScreenUtils.borderWithColor(androidx.compose.foundation.a_2.b(ModifierExtras.clip(androidx.compose.foundation.layout.a_2.f(ComposeUiHelper.weight(1.0F),
                    40), Shapes.rounded(corner)), Colors.color(4279437867L), rectangle), 1, AppColors.border, Shapes.rounded(corner)), padding, 0.0F, 2);
            composer.startReplaceableGroup(693286680);
            ComposeLayoutState searchFieldMeasurePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int searchFieldCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder searchFieldSlotTable = composer.currentLocalMap();
            ComposableLambda searchFieldContentEmit = LayoutNodeFactory.materializerOf(searchFieldStyle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, searchFieldMeasurePolicy, setMeasurePolicy);
            ComposerUtils.set(composer, searchFieldSlotTable, setSlotTable);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), searchFieldCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(searchFieldCompositeKeyHash, composer, searchFieldCompositeKeyHash, setCompositeKeyHash);
            }
            searchFieldContentEmit.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector searchIcon = ModifierExtras.searchIcon();
            long hintColor = AppColors.hint;
            // The search icon is drawn in the hint colour whether or not a query is present.
            IconButton.render(searchIcon, null, androidx.compose.foundation.layout.a_2.p(defaultModifier, 16), hintColor, composer, 432, 0);
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.r(defaultModifier, spacing));
            // An empty query shows the hint, otherwise the query with a cursor mark
            String displayText = query.length() == 0 ? StringResources.localized("Buscar") : query.concat("_");
            // Colour follows the same test: hint colour for the localised placeholder, white for a
            // typed query.
            long textColor = query.length() == 0 ? hintColor : iconColor;
            long fontSize = android.support.v4.media.session.b_2.c0(14);
            TextButton.render(displayText, ComposeUiHelper.weight(1.0F), textColor, fontSize, channelToggleStyleType, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120,
                    120784);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(156229249);
            // sinkFlags is 32 when a different sink was passed; the key, backspace, space and
            // search actions all reuse this check.
            int sinkFlags = $dirty & 0x70;
            int sinkChanged = sinkFlags == 32 ? 1 : 0;
            Object onKeyboardAction = composer.rememberedValue();
            if (sinkChanged != 0 || onKeyboardAction == empty) {
                // The voice result callback wraps the sink and is rebuilt only when the sink
                // changes.
                onKeyboardAction = new LambdaAdapter(24, sink);
                composer.updateRememberedValue(onKeyboardAction);
            }
            Function1 onVoiceResult = (Function1) onKeyboardAction;
            composer.end(false);
            // Passes a null modifier and an icon size of 0 with iconOnly true. VoiceButton sets
            // its own icon size of 18 and uses its default modifier in that path.
            VoiceButton(null, 0.0F, true, onVoiceResult, composer, 384);
            // Closes the search row opened before the field.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            SpacedArrangement filterRowArrangement = new SpacedArrangement(spacing);
            composer.startReplaceableGroup(693286680);
            VerticalAlignment keyRowAlignment = Alignment.top;
            ComposeLayoutState filterRowMeasurePolicy = RowLayout.measurePolicy(filterRowArrangement, keyRowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int filterRowCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder filterRowSlotTable = composer.currentLocalMap();
            ComposableLambda filterRowContentEmit = LayoutNodeFactory.materializerOf(defaultModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, filterRowMeasurePolicy, setMeasurePolicy);
            ComposerUtils.set(composer, filterRowSlotTable, setSlotTable);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), filterRowCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(filterRowCompositeKeyHash, composer, filterRowCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, filterRowContentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // Exactly one chip is selected: "abc 123" when symbols are hidden, "#+-" when they are
            // shown.
            boolean lettersSelected = !(Boolean) symbolsShown.getValue();
            Modifier abcChipModifier = ComposeUiHelper.weight(1.0F);
            composer.startReplaceableGroup(156234181);
            Object onChipToggle = composer.rememberedValue();
            if (onChipToggle == empty) {
                // The two toggle actions capture only the remembered state object, which never
                // changes, so they are created once and never rebuilt.
                onChipToggle = new StateGetterLambda(18, symbolsShown);
                composer.updateRememberedValue(onChipToggle);
            }
            Action showLetters = (Action) onChipToggle;
            composer.end(false);
            SearchChip("abc 123", lettersSelected, abcChipModifier, showLetters, composer, 3078);
            boolean symbolsSelected = (Boolean) symbolsShown.getValue();
            Modifier symbolChipModifier = ComposeUiHelper.weight(1.0F);
            composer.startReplaceableGroup(156236644);
            Object onSymbolToggle = composer.rememberedValue();
            if (onSymbolToggle == empty) {
                onSymbolToggle = new StateGetterLambda(19, symbolsShown);
                composer.updateRememberedValue(onSymbolToggle);
            }
            Action showSymbols = (Action) onSymbolToggle;
            composer.end(false);
            // The loop below reads mode through this alias of the same remembered state.
            State symbolsState = symbolsShown;
            SearchChip("#+-", symbolsSelected, symbolChipModifier, showSymbols, composer, 3078);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            modifier2 = defaultModifier;
            // The key area fills the width and the remaining height of the panel, and rows are
            // spaced 5 apart.
            Modifier keyboardViewportModifier = androidx.compose.foundation.layout.a_2.d(ComposeUiHelper.fill(modifier2, 1.0F), 1.0F);
            float keySpacing = 5;
            SpacedArrangement keyboardColumnArrangement = new SpacedArrangement(keySpacing);
            composer.startReplaceableGroup(-483455358);
            ComposeLayoutState keyboardColumnMeasurePolicy = ColumnLayout.measurePolicy(keyboardColumnArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyboardColumnCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder keyboardColumnSlotTable = composer.currentLocalMap();
            ComposableLambda keyboardColumnContentEmit = LayoutNodeFactory.materializerOf(keyboardViewportModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, keyboardColumnMeasurePolicy, setMeasurePolicy);
            ComposerUtils.set(composer, keyboardColumnSlotTable, setSlotTable);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyboardColumnCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(keyboardColumnCompositeKeyHash, composer, keyboardColumnCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, keyboardColumnContentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // All key rows share this one group, so adding or removing rows when the mode changes
            // stays inside it.
            composer.startReplaceableGroup(156249645);
            int rowIndex = 0;
            for (Object next : rowsList) {
                int nextRowIndex = rowIndex + 1;
                // Guards against the row counter overflowing past Integer.MAX_VALUE.
                if (rowIndex < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                List rowKeys = (List) next;
                // Letter rows shorter than the widest one are centred with spacers on both sides
                float sideSpace = (symbolRowLimit - rowKeys.size()) / 2.0F;
                // Each row takes an equal weight of the key area's height, so four letter rows or
                // three symbol rows split the height evenly.
                Modifier keyboardButtonMod = columnScope.weight(androidx.compose.foundation.layout.a_2.h(modifier2, 0.0F, 38, 1), 1.0F, false);
                // Keys within a row are 4 apart, slightly tighter than the 5 between rows.
                SpacedArrangement keyRowArrangement = new SpacedArrangement(4);
                composer.startReplaceableGroup(693286680);
                ComposeLayoutState keyRowMeasurePolicy = RowLayout.measurePolicy(keyRowArrangement, keyRowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyRowCompositeKeyHash = composer.compoundKeyHash;
                ComposerSlotHolder keyRowSlotTable = composer.currentLocalMap();
                ComposeUiNode.companion.getClass();
                ComposeNodeKey keyRowFactory = NodeSetters.constructor;
                ComposableLambda keyRowContentEmit = LayoutNodeFactory.materializerOf(keyboardButtonMod);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(keyRowFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, keyRowMeasurePolicy, NodeSetters.setMeasurePolicy);
                ComposerUtils.set(composer, keyRowSlotTable, NodeSetters.setLocalMap);
                NodeSetter setKeyRowCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyRowCompositeKeyHash)) {
                    ComposeUiHelper.updateCompositeKeyHash(keyRowCompositeKeyHash, composer, keyRowCompositeKeyHash, setKeyRowCompositeKeyHash);
                }
                ComposeUiHelper.invokeMaterializer(0, keyRowContentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
                composer.startReplaceableGroup(-1419371768);
                // Letter mode only: a leading spacer with weight sideSpace. For "asdfghjkl" that
                // is (10 - 9) / 2 = 0.5 on each side, so 9 keys plus 0.5 + 0.5 take the same total
                // weight as a 10-key row and stay centred.
                if (!(Boolean) symbolsState.getValue() && sideSpace > 0.0F) {
                    UiHelpers.spacer(composer, ComposeUiHelper.weight(sideSpace));
                }
                composer.end(false);
                composer.startReplaceableGroup(-1419368998);
                Iterator keyIterator = rowKeys.iterator();
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    Object next2 = keyIterator.next();
                    int keyIndex2 = keyIndex + 1;
                    if (keyIndex < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    String keyText = (String) next2;
                    Modifier cellModifier = ComposeUiHelper.weight(1.0F);
                    // The first key of the current layout receives the initial focus
                    Modifier focusModifier;
                    // In letter mode this is the first key of the second row, "q"; in symbol mode
                    // it is the first key of the first row.
                    if (rowIndex == 1 && keyIndex == 0 && !(Boolean) symbolsState.getValue()
                            || rowIndex == 0 && keyIndex == 0 && (Boolean) symbolsState.getValue()) {
                        focusModifier = androidx.compose.ui.focus.a_2.b(modifier2, focusCallback);
                    } else {
                        focusModifier = modifier2;
                    }
                    // Weight 1 gives every key the same width; the focus requester is added only
                    // for the key chosen above.
                    Modifier boxWeight = ComposeSupport.combine((ModifierNode) cellModifier, focusModifier);
                    composer.startReplaceableGroup(-606169339);
                    // The action captures sink, query and the key text, so it is rebuilt when the
                    // query bits read 4, the sink bits read 32, or the key text differs from the
                    // one remembered. Otherwise it would act on an old query.
                    boolean keyChanged = ($dirty & 0xe) == 4 | sinkFlags == 32 | composer.changed(keyText);
                    Object onKeyClick = composer.rememberedValue();
                    if (keyChanged || onKeyClick == empty) {
                        onKeyClick = new ButtonStyle(sink, query, keyText, 8);
                        composer.updateRememberedValue(onKeyClick);
                    }
                    Action keyAction = (Action) onKeyClick;
                    composer.end(false);
                    // The key label is a remembered composable lambda that draws the key text.
                    KeyboardKey(boxWeight, keyAction, RClassHolder.composableLambda(composer, 1592358099, new TextLambda(keyText)), composer, 384);
                    keyIndex = keyIndex2;
                }
                composer.end(false);
                // Letter rows with side space get a matching trailing spacer. Otherwise empty
                // weight-1 placeholders fill up to the row limit: a symbol row of 5 keys gets 8 -
                // 5 = 3 placeholders, a full row of 8 gets none, and a 10-key letter row
                // (sideSpace 0) also gets none. The two branches use different group keys.
                if (!(Boolean) symbolsState.getValue() && sideSpace > 0.0F) {
                    composer.startReplaceableGroup(-1419356339);
                    UiHelpers.spacer(composer, ComposeUiHelper.weight(sideSpace));
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1050338021);
                    int requiredPlaceholders = symbolRowLimit - rowKeys.size();
                    for (int placeholderIndex = 0; placeholderIndex < requiredPlaceholders; placeholderIndex++) {
                        UiHelpers.spacer(composer, ComposeUiHelper.weight(1.0F));
                    }
                    composer.end(false);
                }
                // Closes this key row before the loop moves on to the next one.
                ComposeUiHelper.endGroups(composer, false, true, false, false);
                rowIndex = nextRowIndex;
            }
            // Closes the group that wraps all key rows.
            composer.end(false);
            // The bottom row gets the same height weight as a key row, so it is as tall as the
            // others.
            Modifier bottomKeyRowButtonMod = columnScope.weight(androidx.compose.foundation.layout.a_2.h(modifier2, 0.0F, 38, 1), 1.0F, false);
            SpacedArrangement bottomKeyRowArrangement = new SpacedArrangement(keySpacing);
            composer.startReplaceableGroup(693286680);
            ComposeLayoutState bottomKeyRowMeasurePolicy = RowLayout.measurePolicy(bottomKeyRowArrangement, keyRowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int bottomKeyRowCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder bottomKeyRowSlotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey bottomKeyRowFactory = NodeSetters.constructor;
            ComposableLambda bottomKeyRowContentEmit = LayoutNodeFactory.materializerOf(bottomKeyRowButtonMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(bottomKeyRowFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, bottomKeyRowMeasurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, bottomKeyRowSlotTable, NodeSetters.setLocalMap);
            NodeSetter setBottomKeyRowCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyRowCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(bottomKeyRowCompositeKeyHash, composer, bottomKeyRowCompositeKeyHash, setBottomKeyRowCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, bottomKeyRowContentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // Weights 2, 1 and 1.4 total 4.4, so backspace takes 2 / 4.4, about 45% of the row
            // width before gaps, space about 23%, and search about 32%.
            Modifier backspaceModifier = ComposeUiHelper.weight(2.0F);
            composer.startReplaceableGroup(1925077607);
            int queryFlags = $dirty & 0xe;
            // Backspace and space capture the query as well as the sink, so a change to either
            // (query bits 4, sink bits 32) rebuilds them.
            int backspaceChanged = (sinkFlags == 32 ? 1 : 0) | (queryFlags == 4 ? 1 : 0);
            Object onBackspace = composer.rememberedValue();
            if (backspaceChanged != 0 || onBackspace == empty) {
                // The same action class with mode 0 here and mode 1 for the space key.
                onBackspace = new TextFormatAction(sink, query, 0);
                composer.updateRememberedValue(onBackspace);
            }
            Action backspaceAction = (Action) onBackspace;
            composer.end(false);
            KeyboardKey(backspaceModifier, backspaceAction, PlayerLambdas.backspaceLabel, composer, 384);
            Modifier spaceModifier = ComposeUiHelper.weight(1.0F);
            composer.startReplaceableGroup(1925082831);
            int spaceChanged = (sinkFlags == 32 ? 1 : 0) | (queryFlags == 4 ? 1 : 0);
            Object onSpace = composer.rememberedValue();
            if (spaceChanged != 0 || onSpace == empty) {
                onSpace = new TextFormatAction(sink, query, 1);
                composer.updateRememberedValue(onSpace);
            }
            Action spaceAction = (Action) onSpace;
            composer.end(false);
            KeyboardKey(spaceModifier, spaceAction, PlayerLambdas.spaceLabel, composer, 384);
            Modifier searchModifier = ComposeUiHelper.weight(1.4F);
            composer.startReplaceableGroup(1925089024);
            // The search action captures only the sink, so only a sink change rebuilds it.
            int searchChanged = sinkFlags == 32 ? 1 : 0;
            Object onSearchFromKeyboard = composer.rememberedValue();
            if (searchChanged != 0 || onSearchFromKeyboard == empty) {
                onSearchFromKeyboard = new DelegatingAction2(8, sink);
                composer.updateRememberedValue(onSearchFromKeyboard);
            }
            Action searchAction = (Action) onSearchFromKeyboard;
            composer.end(false);
            KeyboardKey(searchModifier, searchAction, PlayerLambdas.searchLabel, composer, 384);
            // In order, these close the bottom row, the key column and the outer panel column.
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the default modifier together with the original query,
            // sink and view model.
            scope.block = new KeyboardRestart(query, sink, viewModel, modifier2, changed, 4);
        }
    }

    /**
     * Shows the text search overlay inside SearchCard. A remembered input string, a focus callback
     * and a confirm action built from onAction are passed, together with the displayed text, the
     * field shape and enabled, into SearchBarContent. A once-only effect receives the focus
     * callback and the platform keyboard controller. The skip test checks only the text and
     * enabled bits.
     */
    public static final void SearchBar(String text, boolean enabled, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(694537718);
        if ((((composer.changed(text) ? 4 : 2) | changed | (composer.changedBoolean(enabled) ? 32 : 16)) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1956577140);
            Object searchText = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.empty;
            if (searchText == empty) {
                // The input text is separate from the text parameter, starts empty, and persists
                // while SearchBar stays in composition.
                searchText = ComposerUtils.mutableStateOf("", SlotMarker.structural);
                composer.updateRememberedValue(searchText);
            }
            MutableState inputText = (MutableState) searchText;
            Object providerState = ComposeSupport.nextGroup(composer, false, -1956575606);
            if (providerState == empty) {
                providerState = new ActionCallback();
                composer.updateRememberedValue(providerState);
            }
            ActionCallback focusCallback = (ActionCallback) providerState;
            composer.end(false);
            // The keyboard controller comes from the composition local, so it matches the window
            // this is composed in.
            KeyboardController keyboardController = (KeyboardController) composer.consume(PlatformLocals.localKeyboard);
            Unit unit = Unit.instance;
            composer.startReplaceableGroup(-1956571929);
            boolean keyboardChanged = composer.changed(keyboardController);
            Object observerEffect = composer.rememberedValue();
            // The effect object is rebuilt when a different keyboard controller is provided. It is
            // launched keyed on Unit, so it runs once when SearchBar enters composition.
            if (keyboardChanged || observerEffect == empty) {
                observerEffect = new ReleaseEffect2(focusCallback, keyboardController, null);
                composer.updateRememberedValue(observerEffect);
            }
            Function2 observerEffect2 = (Function2) observerEffect;
            composer.end(false);
            ComposerUtils.launchedEffect(composer, unit, observerEffect2);
            composer.startReplaceableGroup(-1956569507);
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                // Created on first composition only; it captures onAction and the input text
                // state, and reads the state when run.
                onClick = new PaddingButtonSet(onAction, 18, inputText);
                composer.updateRememberedValue(onClick);
            }
            Action action = (Action) onClick;
            composer.end(false);
            // This 8-unit rounded shape is passed into the content for the field.
            CornerShape fieldShape = Shapes.rounded(8);
            SearchCard(RClassHolder.composableLambda(composer, 322511563, new SearchBarContent(text, action, focusCallback, inputText, fieldShape, enabled)), composer, 54);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same text, enabled flag and callback.
            scope.block = new IconContent(text, enabled, onAction, changed, 3);
        }
    }

    /**
     * Wraps content in a full-screen dimmed backdrop with a rounded card in it, and registers a
     * back-press handler. SearchBar and VoiceSearch both render their bodies through it.
     */
    public static final void SearchCard(ComposableLambda content, Composer composer, int changed) {
        // The shared dismiss handler is used here only for the change check; the back handler gets
        // its own remembered instance.
        RunStepLambda dismissHandler = RunStepLambda.dismiss;
        composer.startRestartGroup(-1582878736);
        int $dirty;
        // When the caller's bits already describe a parameter, the composer is not asked again;
        // otherwise the parameter's own comparison sets the bits.
        if ((changed & 0xe) == 0) {
            $dirty = (composer.changedInstance(dismissHandler) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape contentPaddings = Shapes.rounded(12);
            composer.startReplaceableGroup(1906238931);
            int handlerChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object onOverlayClick = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.empty;
            if (handlerChanged != 0 || onOverlayClick == empty) {
                // Rebuilt when the handler bits read 4, meaning changed, or on first composition.
                onOverlayClick = new RunStepLambda(0, 11);
                composer.updateRememberedValue(onOverlayClick);
            }
            Action action = (Action) onOverlayClick;
            composer.end(false);
            // The back press is handled while this card is composed.
            ModifierExtras.backHandler(false, action, composer, 0);
            // The backdrop fills the screen with black at 65% alpha.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c,
                    ButtonColors.withAlpha(ButtonColors.black, 0.65F), Colors.rectangle);
            composer.startReplaceableGroup(1906245171);
            Object interaction = composer.rememberedValue();
            if (interaction == empty) {
                // The interaction state is remembered so the backdrop keeps one instance across
                // recompositions.
                interaction = new InteractionState();
                composer.updateRememberedValue(interaction);
            }
            InteractionState interactionSource = (InteractionState) interaction;
            composer.end(false);
            // The backdrop gets a remembered interaction source, no indication, and the no-op
            // handler. The content lambda is remembered under a fixed key and draws the caller's
            // content in a card with 12-unit rounded corners.
            ContainerBox.show(androidx.compose.foundation.a_2.d(backgroundModifier, interactionSource, null, false, null, RunStepLambda.noOp, 28), null,
                    RClassHolder.composableLambda(composer, -2069749030, new CardContentLambda(contentPaddings, 6, content)), composer, 3072);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same content lambda.
            scope.block = new CardRestart(content, changed, 1);
        }
    }

    /**
     * Chooses which search overlay to show from the ordinal of SharedUiState.screen: 0 shows
     * nothing, 1 shows voice search, 2 shows the search bar, and any other value shows nothing.
     * The function takes no parameters, so it skips whenever the composer allows and changed is 0.
     */
    public static final void SearchContent(int changed, Composer composer) {
        composer.startRestartGroup(1439984168);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1305441382);
            Object onVoiceResult = composer.rememberedValue();
            if (onVoiceResult == ComposerCompanion.empty) {
                // One result callback is remembered and passed to both VoiceSearch and SearchBar,
                // so switching between them keeps the same instance.
                onVoiceResult = new MiscLambda(1, 8);
                composer.updateRememberedValue(onVoiceResult);
            }
            Function1 onResult = (Function1) onVoiceResult;
            composer.end(false);
            int ordinal = ((SharedUiStateScreen) SharedUiState.screen.getValue()).ordinal();
            // Each branch opens its own group key, so changing screens replaces the previous
            // branch's content rather than reusing it.
            switch (ordinal) {
                case 0:
                    composer.startReplaceableGroup(-1305425875);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceableGroup(-1305437811);
                    Intent voiceIntent = SharedUiState.voiceIntent;
                    // Without an intent, the branch closes its group and the restart group itself
                    // and installs a restart lambda before returning. The normal tail would
                    // otherwise end the restart group a second time.
                    if (voiceIntent == null) {
                        composer.end(false);
                        RecomposeScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.block = new ContentRestart(changed, 9, false);
                            return;
                        }
                        return;
                    }
                    VoiceSearch(voiceIntent, onResult, composer, 3512);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceableGroup(-1305431703);
                    // The bar is drawn with the shared current text and enabled flag.
                    SearchBar((String) SharedUiState.text.getValue(), SharedUiState.enabled, onResult, composer, 28032);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceableGroup(-1813486663);
                    composer.end(false);
                    break;
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(changed, 10, false);
        }
    }

    /**
     * Draws a microphone button that starts speech recognition. The recognizer intent and two
     * availability checks are computed once and remembered. Two activity-result launchers, for
     * permission and for the recognizer screen, are wired into SpeechPermissionAction, which runs
     * on click. iconOnly picks a 40-unit accent square with a white icon; otherwise a smaller
     * circular button with a muted icon is shown.
     */
    public static final void VoiceButton(Modifier modifier, float iconSize, boolean iconOnly, Function1 onResult, Composer composer, int changed) {
        // A null onResult fails before any group is opened.
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        composer.startRestartGroup(1151917260);
        // onResult contributes 2048 when changed or 1024 when not; the fixed low bits mark the
        // other parameters.
        int $dirty = (composer.changedInstance(onResult) ? 2048 : 1024) | (changed | 0x36);
        Modifier modifier2;
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            EmptyModifier defaultModifier = EmptyModifier.instance;
            // The icon size is fixed at 18 whatever the caller passed, and the restart lambdas
            // carry that value forward.
            iconSize = 18;
            Context context = (Context) composer.consume(LocalContextHolder.localContext);
            composer.startReplaceableGroup(31558259);
            Object intentValue = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.empty;
            if (intentValue == empty) {
                // Uses the platform's speech recognition action with the free-form language model,
                // Brazilian Portuguese as the language, and a localised spoken prompt. It is built
                // once and remembered.
                intentValue = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                        .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                        .putExtra("android.speech.extra.LANGUAGE", "pt-BR")
                        .putExtra("android.speech.extra.PROMPT", StringResources.localized("Fale o nome do canal, filme ou s\u00e9rie"));
                composer.updateRememberedValue(intentValue);
            }
            Intent speechRecognizerIntent = (Intent) intentValue;
            composer.end(false);
            Intrinsics.checkNotNull(speechRecognizerIntent);
            composer.startReplaceableGroup(31569515);
            Object activityAvailable = composer.rememberedValue();
            if (activityAvailable == empty) {
                // Any failure while resolving the recognizer activity counts as unavailable
                Object result;
                try {
                    // true when some installed activity can handle the recognizer intent.
                    result = context.getPackageManager().resolveActivity(speechRecognizerIntent, 0) != null;
                } catch (Throwable th) {
                    result = StringResources.createFailure(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A Failure from the catch becomes false; otherwise the Boolean result is used.
                // The result is remembered, so it is not rechecked while the button stays
                // composed.
                activityAvailable = (Boolean) (result instanceof Failure ? fallback : result);
                composer.updateRememberedValue(activityAvailable);
            }
            boolean speechRecognizerAvailable = (Boolean) activityAvailable;
            composer.end(false);
            composer.startReplaceableGroup(31573602);
            Object recognitionAvailable = composer.rememberedValue();
            if (recognitionAvailable == empty) {
                Object result;
                try {
                    // Asks the platform whether a recognition service is available. The same
                    // Failure-to-false rule applies, and the answer is also remembered once.
                    result = SpeechRecognizer.isRecognitionAvailable(context);
                } catch (Throwable th) {
                    result = StringResources.createFailure(th);
                }
                Boolean fallback = Boolean.FALSE;
                recognitionAvailable = (Boolean) (result instanceof Failure ? fallback : result);
                composer.updateRememberedValue(recognitionAvailable);
            }
            boolean speechRecognizerConfigured = (Boolean) recognitionAvailable;
            composer.end(false);
            // Built afresh on each composition; composer.changed decides whether the callback that
            // depends on it is rebuilt.
            IconContent launchRecognizer = new IconContent(4, speechRecognizerIntent, onResult, speechRecognizerConfigured);
            composer.startReplaceableGroup(31587725);
            boolean launchChanged = composer.changed(launchRecognizer);
            Object speechRecognizerAvailability = composer.rememberedValue();
            if (launchChanged || speechRecognizerAvailability == empty) {
                speechRecognizerAvailability = new LambdaAdapter(25, launchRecognizer);
                composer.updateRememberedValue(speechRecognizerAvailability);
            }
            Function1 onFallbackResult = (Function1) speechRecognizerAvailability;
            composer.end(false);
            ResultContract fallbackLauncherContract = new ResultContract(1);
            composer.startReplaceableGroup(31592639);
            // A value of 2048 in the onResult bits means a different result callback was passed,
            // so the fallback callback is rebuilt.
            int onResultChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object fallbackCallback = composer.rememberedValue();
            if (onResultChanged != 0 || fallbackCallback == empty) {
                fallbackCallback = new ResultCallback(onResult, 1);
                composer.updateRememberedValue(fallbackCallback);
            }
            Function1 onActivityResult = (Function1) fallbackCallback;
            composer.end(false);
            // The launcher for the recognizer screen delivers its result through the remembered
            // callback.
            ActivityLauncher fallbackLauncher = LauncherUtils.rememberLauncher(fallbackLauncherContract, onActivityResult, composer);
            // Bundles the fallback launcher, the intent, the service availability flag and both
            // recognizer callbacks into the start-listening step.
            StartListeningAction startListening = new StartListeningAction(fallbackLauncher, speechRecognizerIntent, speechRecognizerConfigured, launchRecognizer, onFallbackResult);
            ResultContract permissionLauncherContract = new ResultContract(0);
            composer.startReplaceableGroup(31609540);
            // The permission callback is rebuilt when the start step, the recognizer callback or
            // the fallback callback changes, so it never keeps old ones.
            boolean permissionChanged = composer.changed(startListening) | composer.changed(launchRecognizer) | composer.changed(onFallbackResult);
            Object permissionCallback = composer.rememberedValue();
            if (permissionChanged || permissionCallback == empty) {
                permissionCallback = new PermissionLambda(speechRecognizerAvailable, startListening, launchRecognizer, onFallbackResult);
                composer.updateRememberedValue(permissionCallback);
            }
            Function1 onPermissionResult = (Function1) permissionCallback;
            composer.end(false);
            ActivityLauncher permissionLauncher = LauncherUtils.rememberLauncher(permissionLauncherContract, onPermissionResult, composer);
            // Collects the context, both availability flags, the callbacks, the start step and the
            // permission launcher into the single action that both button variants run on click.
            SpeechPermissionAction speechPermissionAction = new SpeechPermissionAction(context, speechRecognizerAvailable, speechRecognizerConfigured, onFallbackResult, startListening, launchRecognizer, permissionLauncher);
            composer.startReplaceableGroup(31637303);
            BoxAlignment center = Alignment.center;
            if (iconOnly) {
                // The icon-only variant is a 40-unit square with 8-unit rounded corners, an accent
                // fill and a focus outline; the icon is 2 + 18 = 20 units, in white.
                CornerShape micButtonPaddings = Shapes.rounded(8);
                Modifier micButtonModifier = ComposeComponents.withFocusShape(androidx.compose.foundation.a_2.a(ModifierExtras.clip(androidx.compose.foundation.layout.a_2.p(defaultModifier,
                        40), micButtonPaddings), AppColors.accent), micButtonPaddings);
                composer.startReplaceableGroup(31645133);
                boolean actionChanged = composer.changed(speechPermissionAction);
                Object onClick = composer.rememberedValue();
                if (actionChanged || onClick == empty) {
                    // Variant 0 of the click wrapper, rebuilt when the permission action differs
                    // from the remembered one.
                    onClick = new VoiceClickAction(speechPermissionAction, 0);
                    composer.updateRememberedValue(onClick);
                }
                Action micClick = (Action) onClick;
                composer.end(false);
                Modifier clickableModifier = androidx.compose.foundation.a_2.e(micButtonModifier, false, micClick, 7);
                composer.startReplaceableGroup(733328855);
                ComposeLayoutState boxMeasurePolicy = BoxLayout.measurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = composer.compoundKeyHash;
                ComposerSlotHolder slotTable = composer.currentLocalMap();
                ComposeUiNode.companion.getClass();
                ComposeNodeKey factory = NodeSetters.constructor;
                ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(clickableModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy);
                ComposerUtils.set(composer, slotTable, NodeSetters.setLocalMap);
                NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    ComposeUiHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                contentEmit.invoke(new ComposeContentWrapper(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ImageVector micIcon = LauncherUtils.micIcon();
                String micButtonContentDescription = StringResources.localized("Buscar por voz");
                long micIconColor = ButtonColors.white;
                IconButton.render(micIcon, micButtonContentDescription, androidx.compose.foundation.layout.a_2.p(defaultModifier, 2 + iconSize), micIconColor, composer, 3072, 0);
                ComposeUiHelper.endGroups(composer, false, true, false, false);
                // Closes the branch group, ends the restart group and returns. Continuing to the
                // tail would end the restart group a second time.
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new VoiceSearchContent(defaultModifier, iconSize, iconOnly, onResult, changed, 0);
                }
                return;
            }
            // Closes the branch group opened before the iconOnly test, for the circular variant.
            composer.end(false);
            // The circular variant is 14 + 18 = 32 units across with no fill, and its 18-unit icon
            // uses the muted colour.
            Modifier micButtonSizeModifier = androidx.compose.foundation.layout.a_2.p(defaultModifier, 14 + iconSize);
            CornerShape circleShape = Shapes.circle;
            Modifier micButtonModifier = ComposeComponents.withFocusShape(ModifierExtras.clip(micButtonSizeModifier, circleShape), circleShape);
            composer.startReplaceableGroup(31654701);
            boolean actionChanged = composer.changed(speechPermissionAction);
            Object onClick = composer.rememberedValue();
            if (actionChanged || onClick == empty) {
                // Variant 1 of the same click wrapper, with the same rebuild rule as the icon-only
                // branch.
                onClick = new VoiceClickAction(speechPermissionAction, 1);
                composer.updateRememberedValue(onClick);
            }
            Action micClick = (Action) onClick;
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(micButtonModifier, false, micClick, 7);
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState boxMeasurePolicy = BoxLayout.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder slotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey factory = NodeSetters.constructor;
            ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, slotTable, NodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            contentEmit.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector micIcon = LauncherUtils.micIcon();
            String micButtonContentDescription = StringResources.localized("Buscar por voz");
            long micIconColor = AppColors.muted;
            IconButton.render(micIcon, micButtonContentDescription, androidx.compose.foundation.layout.a_2.p(defaultModifier, iconSize), micIconColor, composer, 0, 0);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            modifier2 = defaultModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the fixed icon size, the default modifier and the original callback.
            scope.block = new VoiceSearchContent(modifier2, iconSize, iconOnly, onResult, changed, 1);
        }
    }

    /**
     * Draws a selectable option: a rounded box filled with the accent colour when selected, or
     * with the surface colour and a 1-unit border when not, with the text centred. All four
     * parameters take part in the skip test, each asked of the composer only when the caller's
     * bits leave it unset.
     */
    public static final void SearchOption(String text, boolean selected, Modifier modifier, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(1372393248);
        int $dirty;
        if ((changed & 0xe) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape chipPaddings = Shapes.rounded(8);
            Modifier chipPaddingModifier = ModifierExtras.clip(androidx.compose.foundation.layout.a_2.f(modifier, 44), chipPaddings);
            Modifier boxModifier = ComposeComponents.withFocusShape(selected ? androidx.compose.foundation.a_2.a(chipPaddingModifier, AppColors.accent)
                    : ScreenUtils.borderWithColor(androidx.compose.foundation.a_2.b(chipPaddingModifier, AppColors.surface, Colors.rectangle), 1, AppColors.border, chipPaddings), chipPaddings);
            composer.startReplaceableGroup(-841951734);
            // A value of 2048 in the onClick bits means a different callback, so the wrapper is
            // rebuilt.
            int onClickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onClick2 = composer.rememberedValue();
            if (onClickChanged != 0 || onClick2 == ComposerCompanion.empty) {
                onClick2 = new DelegatingAction(onClick, 14);
                composer.updateRememberedValue(onClick2);
            }
            Action optionClick = (Action) onClick2;
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(boxModifier, false, optionClick, 7);
            BoxAlignment center = Alignment.center;
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState measurePolicy = BoxLayout.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder slotTable = composer.currentLocalMap();
            ComposeUiNode.companion.getClass();
            ComposeNodeKey factory = NodeSetters.constructor;
            ComposableLambda contentEmit = LayoutNodeFactory.materializerOf(clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, slotTable, NodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiHelper.invokeMaterializer(0, contentEmit, new ComposeContentWrapper(composer), composer, 2058660585);
            // Passes the text parameter's change bits, $dirty & 0xe, on to the text call together
            // with fixed flags.
            TextButton.render(text, null, ButtonColors.white, android.support.v4.media.session.b_2.c0(14), FontStyleType.medium, null, 0L, null, 0L, 0,
                    false, 1, 0, null, null, composer, $dirty & 0xe | 0x30d80, 3072, 122834);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same text, selection, modifier and callback.
            scope.block = new ScreenContentLambda(text, selected, modifier, onClick, changed, 1);
        }
    }
}
