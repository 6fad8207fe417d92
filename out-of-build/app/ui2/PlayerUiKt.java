/*
 * Composable pieces of the player screen, plus the factory that builds its player. handleBack and
 * keepScreenOn install effects tied to the current context. showChoiceDialog and showReconnecting
 * emit full-screen overlays by opening nested layout nodes by hand and closing them in reverse
 * order. createPlayer reads the decoder and buffer preferences to configure HTTP loading,
 * renderers and buffering before building a PlayerImpl. Each composable follows one pattern: it
 * folds input comparisons into a dirty mask and skips its body when nothing changed. On exit it
 * registers a lambda that replays the call with the same arguments.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;

import callbacks.ActionLambda;
import common.BorderModifiers;
import app.viewmodel.jobs.StringResources;
import datasource.DataSourceConfig;
import drawing.ClipModifiers;
import exoplayer.BufferLoadControl;
import exoplayer.PipPlayer;
import exoplayer.PlayerBuilder;
import exoplayer.PlayerImpl;
import extractor.DefaultExtractors;
import fonts.FontStyleType;
import graphics.Colors;
import graphics.GraphicsDefaults;
import graphics.ShapeSpec;
import http.HttpSourceFactory;
import kt.Pair;
import kt.Unit;
import ktcollections.ListFactory;
import ktcollections.MapFactory;
import ktfunctions.Action;
import ktinternal.Intrinsics;
import lambdas.CapturingLambda;
import lambdas.RestartLambda;
import layout.ComposeLayoutState;
import layout.LayoutNodeFactory;
import layoutbase.Arrangements;
import layoutbase.BoxLayout;
import layoutbase.ColumnLayout;
import layoutbase.RowColumnLayout;
import layoutbase.SpacedArrangement;
import layouthelpers.ComposeUiHelper;
import material.ProgressIndicators;
import material.Texts;
import mediacodec.CodecSelector;
import app.prefs.AppPrefs;
import mediasource.FixedSupplier;
import mediasource.MediaSourceFactory;
import node.ComposeNodeKey;
import node.NodeOps;
import node.NodeSetter;
import platform.LocalProviders;
import renderer.RenderersConfig;
import runtime.ComposeContentWrapper;
import runtime.ComposerConstants;
import runtime.ComposerHandle;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.EmptyValue;
import runtime.RestartScope;
import runtime.WritableState;
import runtimeinternal.ContentLambda;
import shapes.RoundedShapes;
import app.ui.compose.UiHelpers;
import textstyle.TextAlignment;
import ui.AlignmentCompanion;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import upstream.BufferAllocator;
import upstream.LoadErrorPolicy;
import util.Checks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; declaring it abstract keeps it from being instantiated.
 */
public abstract class PlayerUiKt {
    // Reconnect backoff schedule in milliseconds; its size is the number of attempts shown.
    public static final List retryBackoffMs = ListFactory.listOf(new Long[]{2000L, 4000L, 8000L, 12000L, 15000L, 20000L});

    /**
     * Registers an effect that receives the context and an updated-state holder for onBack.
     * Because the effect reads the callback only through that holder, the callback can change
     * between recompositions without the effect being recreated.
     */
    public static final void handleBack(Action onBack, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1661773272);
        // onBack's slot becomes 4 if the instance differs from the previous composition and 2 if
        // it does not. Masking with 0xb and comparing to 2 skips the body only when the instance
        // is unchanged and the caller set no other low bits. For example, changed 0 with the same
        // instance gives 2 & 0xb = 2, so the body is skipped.
        if ((((composer.changedInstance(onBack) ? 4 : 2) | changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(LocalProviders.LOCAL_CONTEXT);
            WritableState currentOnBack = ComposerUtils.rememberUpdatedState(onBack, composer);
            // The effect is keyed on the constant Unit.INSTANCE. The key never changes, so
            // recomposition alone does not restart the effect.
            ComposerUtils.effect(Unit.INSTANCE, new CapturingLambda(context, 29, currentOnBack), composer);
        }
        // A null scope means nothing in the group needs replaying. Otherwise updateBlock stores a
        // lambda that calls handleBack again with the same onBack and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(onBack, changed, 12);
        }
    }

    /**
     * Needs an Activity behind LOCAL_CONTEXT. With any other context, or when the Activity has no
     * window, no effect is installed and only the restart block is set.
     */
    public static final void keepScreenOn(PipPlayer player, ComposerHandle composer, int changed) {
        Activity activity;
        composer.startRestartGroup(-1117176350);
        Object localContext = composer.consume(LocalProviders.LOCAL_CONTEXT);
        if (localContext instanceof Activity) {
            activity = (Activity) localContext;
        } else {
            activity = null;
        }
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Both exits must end the restart group. The last constructor argument tells the
                // no-window exit (1) from the normal one (0).
                scope.updateBlock = new KeepScreenOnLambda(player, changed, 1);
                return;
            }
            return;
        }
        // The effect is keyed on both player and window, so replacing either one disposes the old
        // effect and starts a new one for the new pair.
        ComposerUtils.disposableEffect(player, window, new CapturingLambda(player, 28, window), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeepScreenOnLambda(player, changed, 0);
        }
    }

    /**
     * Draws a dialog over a dimmed backdrop. A centered column holds the title, the message and a
     * row of two buttons. The primary button uses accentColor, and the secondary one has a 1-unit
     * border in outlineColor. Each button's click action is remembered and is only rebuilt when
     * its callback changes.
     */
    public static final void showChoiceDialog(String title, String message, String primaryLabel, Action onPrimary, String secondaryLabel, Action onSecondary, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-656193893);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: title has bits 0-2, message bits 3-5, and
        // so on up to onSecondary at bits 15-17. A slot the caller left at 0 is filled by asking
        // the composer: 4 when the value differs from the previous composition, 2 when it matches.
        // Non-zero slots are taken as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(primaryLabel) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(secondaryLabel) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, which is the value 2 in each of the six
        // slots. The body is therefore skipped only when all six inputs compare equal and the
        // composer permits skipping.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The backdrop is black at 75% alpha on the rectangle shape, and it is passed through
            // clickableNoRipple.
            Modifier scrimModifier = ComposeUiUtils.clickableNoRipple(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c,
                    Colors.withAlpha(Colors.BLACK, 0.75F), GraphicsDefaults.RECTANGLE_SHAPE));
            BoxAlignment center = AlignmentCompanion.Center;
            // Every layout below repeats the same sequence. It opens its groups, builds the
            // measure policy, and reads the compound key hash and current locals. It then creates
            // a node or reuses the existing one and sets the policy and locals on it. Finally it
            // writes the key hash only when inserting or when the hash differs from the remembered
            // value.
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState boxPolicy = BoxLayout.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder boxLocals = composer.currentCompositionLocalMap();
            ComposeNodeKey nodeConstructor = NodeOps.CONSTRUCTOR;
            ContentLambda boxContent = LayoutNodeFactory.materializerOf(scrimModifier);
            composer.startReusableNode();
            // When this position is being inserted, a new node is created; otherwise the node
            // already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposerUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposerUtils.setNodeValue(composer, boxLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // Skipping the hash write when it already matches the remembered value avoids a
            // redundant node update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeUiHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, boxContent, new ComposeContentWrapper(composer), composer, 2058660585);
            HorizontalAlignment centerHorizontally = AlignmentCompanion.CenterHorizontally;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24);
            composer.startReplaceableGroup(-483455358);
            ComposeLayoutState columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder columnLocals = composer.currentCompositionLocalMap();
            ContentLambda columnContent = LayoutNodeFactory.materializerOf(columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUiHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
            long white = Colors.WHITE;
            long titleSize = android.support.v4.media.session.b_2.c0(18);
            FontStyleType bold = FontStyleType.BOLD;
            // dirty & 0xe keeps the title slot's bits in place, where they become the
            // first-argument slot of text's flags.
            Texts.text(title, null, white, titleSize, bold, ThemeValues.titleFont, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x1b0d80, 0, 130450);
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier, 6));
            // Shifting dirty right by 3 moves the message slot into that same first-argument
            // position. The two button labels below use shifts of 6 and 12 for primaryLabel and
            // secondaryLabel.
            Texts.text(message, null, ThemeValues.subtitleColor, android.support.v4.media.session.b_2.c0(13), null, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xd80, 0, 130546);
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier, 16));
            SpacedArrangement buttonSpacing = new SpacedArrangement(10);
            composer.startReplaceableGroup(693286680);
            ComposeLayoutState rowPolicy = RowColumnLayout.rowMeasurePolicy(buttonSpacing, AlignmentCompanion.Top, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder rowLocals = composer.currentCompositionLocalMap();
            ContentLambda rowContent = LayoutNodeFactory.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUiHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, rowContent, new ComposeContentWrapper(composer), composer, 2058660585);
            float cornerRadius = 8;
            Modifier primaryBackground = ComposeUiUtils.clipRounded(androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifier, RoundedShapes.rounded(cornerRadius)), ThemeValues.accentColor));
            composer.startReplaceableGroup(1133022650);
            // (dirty & 0x1c00) == 2048 picks out the 4 written into onPrimary's slot (4 << 9 =
            // 2048), which means the callback compared as changed.
            int primaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object primaryClick = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The click action is rebuilt when onPrimary changed or when nothing has been
            // remembered yet (EMPTY). Otherwise the stored action is reused, so the button keeps
            // the same handler instance across recompositions.
            if (primaryChanged != 0 || primaryClick == empty) {
                primaryClick = new DelegatingAction(onPrimary, 6);
                composer.updateRememberedValue(primaryClick);
            }
            Action primaryAction = (Action) primaryClick;
            // Closes the replaceable group opened for the remembered action before the button's
            // own layout starts.
            composer.end(false);
            Modifier primaryClickable = androidx.compose.foundation.a_2.e(primaryBackground, false, primaryAction, 7);
            float horizontalPadding = 18;
            float verticalPadding = 9;
            Modifier primaryModifier = androidx.compose.foundation.layout.a_2.k(primaryClickable, horizontalPadding, verticalPadding);
            composer.startReplaceableGroup(733328855);
            BoxAlignment topStart = AlignmentCompanion.TopStart;
            ComposeLayoutState primaryPolicy = BoxLayout.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int primaryKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder primaryLocals = composer.currentCompositionLocalMap();
            ContentLambda primaryContent = LayoutNodeFactory.materializerOf(primaryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, primaryPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, primaryLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), primaryKeyHash)) {
                ComposeUiHelper.updateKeyHash(primaryKeyHash, composer, primaryKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, primaryContent, new ComposeContentWrapper(composer), composer, 2058660585);
            Texts.text(primaryLabel, null, white, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x30180,
                    0, 131034);
            // Closes the primary button's box so that the secondary button starts as its sibling
            // in the row.
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            Modifier secondaryBorder = ComposeUiUtils.clipRounded(BorderModifiers.border(ClipModifiers.clip(modifier, RoundedShapes.rounded(cornerRadius)), 1, ThemeValues.outlineColor, RoundedShapes.rounded(cornerRadius)));
            composer.startReplaceableGroup(1133032476);
            // onSecondary follows the same rule: 131072 = 4 << 15, the changed value in its slot.
            int secondaryChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object secondaryClick = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryClick == empty) {
                secondaryClick = new ActionLambda(onSecondary, 9);
                composer.updateRememberedValue(secondaryClick);
            }
            Action secondaryAction = (Action) secondaryClick;
            composer.end(false);
            Modifier secondaryModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(secondaryBorder, false, secondaryAction, 7),
                    horizontalPadding, verticalPadding);
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState secondaryPolicy = BoxLayout.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int secondaryKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder secondaryLocals = composer.currentCompositionLocalMap();
            ContentLambda secondaryContent = LayoutNodeFactory.materializerOf(secondaryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, secondaryPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, secondaryLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondaryKeyHash)) {
                ComposeUiHelper.updateKeyHash(secondaryKeyHash, composer, secondaryKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, secondaryContent, new ComposeContentWrapper(composer), composer, 2058660585);
            Texts.text(secondaryLabel, null, white, 0L, FontStyleType.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 12 & 0xe | 0x30180, 0, 131034);
            // These four endLayout calls close the layouts still open, innermost first: the
            // secondary button, the button row, the column and the backdrop box.
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            ComposeUiHelper.endLayout(composer, false, true, false, false);
        }
        // The replay lambda captures the caller's original changed flags rather than the computed
        // dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChoiceDialogLambda(title, message, primaryLabel, onPrimary, secondaryLabel, onSecondary, changed);
        }
    }

    /**
     * Shows a scrim with a card that holds a circular progress indicator, a bold heading and a
     * line reporting the attempt number against the size of the backoff schedule.
     */
    public static final void showReconnecting(int attempt, Modifier modifier, ComposerHandle composer, int changed) {
        Modifier restartModifier;
        composer.startRestartGroup(-703856613);
        // Only attempt is compared by the composer. ORing 0x30 writes a fixed value into the
        // modifier's slot, so the test against 18 (2 in the first slot plus 16 in the second)
        // turns on whether attempt compared equal.
        if (((((changed & 0xe) == 0 ? changed | (composer.changedInt(attempt) ? 4 : 2) : changed) | 0x30) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            // 45% black, lighter than the 75% backdrop of the choice dialog.
            long scrimColor = Colors.withAlpha(Colors.BLACK, 0.45F);
            ShapeSpec rectangle = GraphicsDefaults.RECTANGLE_SHAPE;
            Modifier scrimModifier = ComposeUiUtils.clickableNoRipple(androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle));
            BoxAlignment center = AlignmentCompanion.Center;
            composer.startReplaceableGroup(733328855);
            ComposeLayoutState boxPolicy = BoxLayout.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder boxLocals = composer.currentCompositionLocalMap();
            ComposeNodeKey nodeConstructor = NodeOps.CONSTRUCTOR;
            ContentLambda boxContent = LayoutNodeFactory.materializerOf(scrimModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposerUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposerUtils.setNodeValue(composer, boxLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeUiHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, boxContent, new ComposeContentWrapper(composer), composer, 2058660585);
            float gap = 10;
            // The card is clipped to a rounded shape of radius 10, given a fixed background color
            // at 0.95 alpha and a 1-unit outlineColor border on the same rounded shape. The
            // outermost call receives 16 and the gap of 10.
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(BorderModifiers.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(companion,
                    RoundedShapes.rounded(gap)), Colors.withAlpha(GraphicsDefaults.color(4280160832L), 0.95F), rectangle), 1, ThemeValues.outlineColor, RoundedShapes.rounded(gap)), 16, gap);
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            ComposeLayoutState rowPolicy = RowColumnLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder rowLocals = composer.currentCompositionLocalMap();
            ContentLambda rowContent = LayoutNodeFactory.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUiHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, rowContent, new ComposeContentWrapper(composer), composer, 2058660585);
            long progressColor = ThemeValues.progressColor;
            ProgressIndicators.circular(androidx.compose.foundation.layout.a_2.p(companion, 18), progressColor, 2, 0L, 0, composer, 438, 24);
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.r(companion, gap));
            composer.startReplaceableGroup(-483455358);
            ComposeLayoutState columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, AlignmentCompanion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder columnLocals = composer.currentCompositionLocalMap();
            ContentLambda columnContent = LayoutNodeFactory.materializerOf(companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUiHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUiHelper.emitContent(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
            String heading = StringResources.getString("Reconectando\u2026");
            long white = Colors.WHITE;
            FontStyleType bold = FontStyleType.BOLD;
            Texts.text(heading, null, white, android.support.v4.media.session.b_2.c0(14), bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // With attempt 3, the two %s placeholders receive 3 and retryBackoffMs.size(), which
            // is 6. An attempt of 0 or any negative value shows the waiting message instead.
            Texts.text(attempt > 0 ? StringResources.getFormattedString("Tentativa %s de %s", Integer.valueOf(attempt), Integer.valueOf(PlayerUiKt.retryBackoffMs.size()))
                    : StringResources.getString("Aguardando o sinal voltar"), null, ThemeValues.hintColor, android.support.v4.media.session.b_2.c0(12),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column, the row and the scrim box, innermost first.
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            ComposeUiHelper.endLayout(composer, false, true, false, false);
            restartModifier = companion;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RetryOverlayLambda(attempt, restartModifier, changed);
        }
    }

    /**
     * Builds a new PlayerImpl from app preferences: HTTP loading with fixed headers and timeouts,
     * renderers with decoder fallback and an optional codec selector, and one of two buffer
     * profiles.
     */
    public static final PlayerImpl createPlayer(Context context) {
        AppPrefs prefs = new AppPrefs(context);
        HttpSourceFactory httpFactory = new HttpSourceFactory(1);
        // Redirects that switch protocol are followed, and every request sends the fixed user
        // agent string.
        httpFactory.allowCrossProtocolRedirects = true;
        httpFactory.userAgent = "AstroPlay/1.0";
        String deviceId = prefs.getDeviceId();
        // Every request carries the stored device id and a constant X-Screen-Hold value of "1".
        Map headers = MapFactory.mapOf(new Pair("X-Device-Id", deviceId), new Pair("X-Screen-Hold", "1"));
        DataSourceConfig requestProperties = (DataSourceConfig) httpFactory.requestProperties;
        // The default request properties are replaced as a whole under the properties object's
        // lock. The cached snapshot is dropped and the map is cleared before the two headers are
        // added, so no earlier entries remain.
        synchronized (requestProperties) {
            requestProperties.snapshot = null;
            ((HashMap) requestProperties.properties).clear();
            ((HashMap) requestProperties.properties).putAll(headers);
        }
        httpFactory.connectTimeoutMs = 10000;
        httpFactory.readTimeoutMs = 12000;
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(new DataSourceConfig(context, httpFactory), new DefaultExtractors());
        mediaSourceFactory.setLoadErrorPolicy(new LoadErrorPolicy(1));
        RenderersConfig renderers = new RenderersConfig(context, 7);
        // Decoder fallback stays enabled whatever the decoder preference says.
        renderers.enableDecoderFallback = true;
        String decoder = ((SharedPreferences) prefs.prefs).getString("decoder", "auto");
        // A missing or null "decoder" value counts as "auto". Only the exact string "software"
        // installs the alternative codec selector; every other value keeps the default one.
        if ((decoder != null ? decoder : "auto").equals("software")) {
            renderers.codecSelector = new CodecSelector(24);
        }
        String bufferMode = ((SharedPreferences) prefs.prefs).getString("buffer_mode", "normal");
        int minBufferMs;
        int maxBufferMs;
        int bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs;
        // Only "large" switches the profile. Any other string, a missing value or null gets the
        // normal profile: 50 s minimum and maximum, 2.5 s before playback starts and 5 s after a
        // rebuffer.
        if ((bufferMode != null ? bufferMode : "normal").equals("large")) {
            // These checks restate the orderings the large profile must keep if its numbers are
            // edited. Both start thresholds must be at least 0, minBufferMs must be at least each
            // threshold, and maxBufferMs at least minBufferMs. Here 60000 ≥ 10000 and 120000 ≥
            // 60000 hold.
            BufferLoadControl.checkGreaterOrEqual(5000, 0, "bufferForPlaybackMs", "0");
            BufferLoadControl.checkGreaterOrEqual(10000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferLoadControl.checkGreaterOrEqual(60000, 5000, "minBufferMs", "bufferForPlaybackMs");
            BufferLoadControl.checkGreaterOrEqual(60000, 10000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            BufferLoadControl.checkGreaterOrEqual(120000, 60000, "maxBufferMs", "minBufferMs");
            minBufferMs = 60000;
            maxBufferMs = 120000;
            bufferForPlaybackMs = 5000;
            bufferForPlaybackAfterRebufferMs = 10000;
        } else {
            // The normal profile bypasses those checks, so its values must keep the same order by
            // hand: 2500 and 5000 are at most 50000, and the maximum equals the minimum.
            minBufferMs = 50000;
            maxBufferMs = 50000;
            bufferForPlaybackMs = 2500;
            bufferForPlaybackAfterRebufferMs = 5000;
        }
        BufferAllocator allocator = new BufferAllocator();
        BufferLoadControl loadControl = new BufferLoadControl(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
        PlayerBuilder builder = new PlayerBuilder(context, renderers);
        // Each builder assignment is preceded by checkState(!buildCalled). buildCalled is set only
        // after the last assignment, marking the builder as used just before it is handed to
        // PlayerImpl.
        Checks.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new FixedSupplier(2, mediaSourceFactory);
        Checks.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new FixedSupplier(1, loadControl);
        Checks.checkState(!builder.buildCalled);
        builder.seekBackIncrementMs = 10000L;
        Checks.checkState(!builder.buildCalled);
        builder.seekForwardIncrementMs = 10000L;
        Checks.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        return new PlayerImpl(builder);
    }
}
