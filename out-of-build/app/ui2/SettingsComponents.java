/*
 * Builds a two-pane settings screen with Compose. SettingsScreen remembers the selected menu index
 * and two confirmation flags, lists sectionTitles on the left, and renders the matching section on
 * the right through a switch on that index. The sections are built from SectionHeader,
 * DescriptionText, InfoRow, OptionItem and ActionButton, and they read account, activation, stream
 * and playback settings from the AppViewModel passed down. The leaf composables skip their body
 * when the composer reports unchanged arguments. Every composable stores a restart block built
 * from its arguments before returning.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.support.v4.media.session.TextUnits;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingModifiers;

import com.calbenor.mobile.AppViewModel;

import java.util.Iterator;
import java.util.List;

import iptv.Session;
import iptv.UserInfo;
import collections.CollectionsKt;
import composable.ComposableLambda;
import font.FontFamily;
import font.FontWeight;
import functions.Action;
import graphics.ColorKt;
import graphics.Colors;
import graphics.Shape;
import helpers.ComposerHelpers;
import helpers.ToggleAction;
import jvm.Intrinsics;
import layouts.Arrangement;
import layouts.BoxKt;
import layouts.ColumnKt;
import layouts.RowKt;
import layouts.SpacedBy;
import layouts.VerticalArrangement;
import app.license.License;
import material.TextKt;
import measure.LayoutKt;
import measure.MeasurePolicy;
import modifiers.ClipModifiers;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import prefs.PreferenceStore;
import result.PaymentResult;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeHelpers;
import runtime.RuntimeToken;
import runtime.SkippableUpdater;
import shapes.RoundedCornerShape;
import shapes.RoundedCornerShapes;
import text.StringsKt;
import ui.Alignment;
import ui.BiasAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import uitools.ComposeUiHelper;
import util.BorderModifiers;
import util.DateFormats;
import app.viewmodel.jobs.StringResources;
import widgets.Spacers;

/**
 * Holds only static composables and the sectionTitles list. A title's position in that list is the
 * index SettingsScreen switches on, so reordering or inserting titles changes which section body
 * appears under each menu entry.
 */
public abstract class SettingsComponents {
    // Section titles
    public static final List<String> sectionTitles = CollectionsKt.listOf(new String[]{"Informação geral", "Ativação", "Idioma",
            "Formato de fluxo", "Player", "Código PIN", "Limpar armazenamento", "Sair da conta"});

    /**
     * Draws a clickable rounded box with a bold 14sp white label. Bit 2 of defaults means the
     * caller omitted destructive: that slot is marked static and the value is forced to false. As
     * a result, the activation, PIN and storage buttons get the gradient style, and only the
     * logout call, which passes defaults 0 and true, gets the dark red-bordered style.
     */
    public static final void ActionButton(String text, boolean destructive, Action onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2080259791);
        // Each argument gets a three-bit slot in dirty: text uses bits 1–3, destructive bits 4–6
        // and onClick bits 7–9. Within a slot, the low flag (2, 16 or 128) means unchanged and the
        // next one (4, 32 or 256) means changed.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int destructiveDefault = defaults & 2;
        if (destructiveDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(destructive) ? 32 : 16;
        }
        // onClick is compared by instance, not by equality, and only when the caller's slot is
        // empty.
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Masking with 0x2db and comparing to 146 (2 + 16 + 128) succeeds only when every slot
        // carries its unchanged flag and bit 0 is clear. A slot holding 4, 32 or 256 drops its
        // flag out of the sum, so any changed argument makes the body run.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (destructiveDefault != 0) {
                // The default is applied only when the body runs, so the restart block below
                // stores false when the call defaulted and was not skipped.
                destructive = false;
            }
            // The same 8-unit rounded shape is used for the clip, the border and the focus border,
            // so all three outlines line up.
            RoundedCornerShape shape = RoundedCornerShapes.rounded(8);
            // Padding is applied before the clip, so that spacing stays outside the rounded shape
            // while everything painted later is cut to its corners.
            Modifier clipped = ClipModifiers.clip(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 6, 7), shape);
            // The destructive branch paints an opaque fill, then a 1-unit border in the danger
            // colour at 60% alpha. The normal branch paints the selected-background gradient
            // instead. Both are wrapped by focusBorder.
            Modifier styled = ComposeComponents.focusBorder(destructive
                    ? BorderModifiers.border(FoundationModifiers.background(clipped, ColorKt.Color(4284092448L), ColorKt.RectangleShape), 1,
                    Colors.withAlpha(AppTheme.danger, 0.6F), shape) : FoundationModifiers.gradientBackground(clipped, AppTheme.selectedBackground), shape);
            composer.startReplaceableGroup(1066367174);
            // The value is 1 only when the onClick slot holds exactly 256. With 384, which
            // SettingsScreen passes for the cache and logout buttons, or with 128, the stored
            // wrapper is reused. On the first run, the remembered value is the Empty token, so the
            // wrapper is built anyway.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (onClickChanged != 0 || remembered == ComposerCompanion.Empty) {
                remembered = new DelegatingAction(onClick, 7);
                composer.updateRememberedValue(remembered);
            }
            Action clickAction = (Action) remembered;
            // Closes the group opened around the remembered click wrapper; each
            // startReplaceableGroup here needs its matching end, or later groups nest under the
            // wrong parent.
            composer.end(false);
            // Clickable comes after the styling, so the whole styled box reacts to clicks. The
            // padding added last spaces the label inside that clickable area.
            Modifier content = PaddingModifiers.padding(FoundationModifiers.clickable(styled, false, clickAction, 7),
                    20, 10);
            composer.startReplaceableGroup(733328855);
            // Builds a Box node with the usual steps: remember a measure policy, create a node
            // while inserting or reuse the current one otherwise, set the policy and composition
            // locals, and then compose the modifier's materialized content before the label.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda materialized = LayoutKt.materializerOf(content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            RuntimeHelpers.set(composer, localMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The compound key hash is written only for a new node or when the stored value
            // differs, so unchanged nodes are not touched on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUiHelper.invokeContent(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            // dirty & 0xe forwards this call's bits for text into Text's first slot, so Text sees
            // whether the label changed.
            TextKt.Text(text, null, Colors.White, TextUnits.sp(14), FontWeight.STRONG, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            // Ends the groups opened for the box above; moving this call would leave them open
            // around whatever is composed next.
            ComposeUiHelper.endGroups(composer, false, true, false, false);
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition.
        // Otherwise, the scope keeps a block built from this call's arguments and its original
        // changed and defaults bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(text, destructive, onClick, changed, defaults);
        }
    }

    /**
     * Shows device activation built on model.getActivationStatus(). It renders a header, a
     * description and a status label picked by matching trial, expired and active, followed by the
     * expiry date, MAC address, device key and an activate or renew button. There is no skip
     * check, so the body runs on every call. getActivationStatus must not return null, because
     * switching on a null String throws NullPointerException.
     */
    public static final void ActivationSection(AppViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(839067679);
        String status = model.getActivationStatus();
        SectionHeader(StringResources.translate("Ativação do aparelho"), composer, 0);
        String description;
        // Any status value other than the three known strings falls to the default message asking
        // the user to check the connection.
        switch (status) {
            case "trial":
                description = StringResources.translate("Este aparelho está no teste grátis. Ative por 1 ano para continuar usando depois.");
                break;
            case "expired":
                description = StringResources.translate("A ativação deste aparelho venceu.");
                break;
            case "active":
                description = StringResources.translate("Este aparelho está ativado. Renove antes do vencimento para não parar.");
                break;
            default:
                description = StringResources.translate("Ainda não foi possível consultar a ativação deste aparelho. Confira a internet.");
                break;
        }
        DescriptionText(description, composer, 0);
        String statusLabel = StringResources.translate("Status");
        String statusValue;
        switch (status) {
            case "trial":
                statusValue = StringResources.translate("Teste grátis");
                break;
            case "expired":
                statusValue = StringResources.translate("Vencido");
                break;
            case "active":
                statusValue = StringResources.translate("Ativo");
                break;
            default:
                // Unknown statuses get an untranslated dash, while the three known states get
                // translated labels.
                statusValue = "—";
                break;
        }
        // The status value turns red for expired, and for trial once getDaysLeft() is 2 or less.
        // For example, trial with 3 days left stays white and trial with 2 days turns red. Active
        // stays white at any day count.
        InfoRow(statusLabel, statusValue, !status.equals("expired") && (!status.equals("trial") || model.getDaysLeft() > 2)
                ? Colors.White : AppTheme.danger, composer, 0, 0);
        // Only trial switches to the trial wording; expired and unknown statuses also use the
        // label for active licenses.
        String expiryLabel = StringResources.translate(status.equals("trial") ? "Teste grátis até" : "Ativo até");
        License license = model.getLicense();
        // Passes null to formatExpiry when no license is loaded; a null result from the formatter
        // is then shown as a dash.
        String expiry = DateFormats.formatExpiry(license != null ? Long.valueOf(license.expiresAt) : null);
        // The expiry row adds a 7-day warning for active licenses on top of the status rule. For
        // example, active with 5 days left shows a white status but a red date, while active with
        // 8 days shows both in white.
        InfoRow(expiryLabel, expiry == null ? "—" : expiry,
                !status.equals("expired") && (!status.equals("trial") || model.getDaysLeft() > 2)
                        && (!status.equals("active") || model.getDaysLeft() > 7)
                ? Colors.White : AppTheme.danger, composer, 0, 0);
        // Defaults bit 4 makes InfoRow use its white default, so the 0L colour argument here and
        // in the next row is ignored.
        InfoRow(StringResources.translate("Endereço MAC"), model.macAddress, 0L, composer, 0, 4);
        InfoRow(StringResources.translate("Chave do aparelho"), model.deviceKey, 0L, composer, 0, 4);
        Spacers.Spacer(composer, PaddingModifiers.height(EmptyModifier.INSTANCE, 6));
        // The label is the renew wording only for active, and the activate wording for trial,
        // expired and unknown. Defaults 2 leaves destructive at its default, so this button is
        // never drawn in the red style.
        ActionButton(StringResources.translate(status.equals("active") ? "Renovar" : "Ativar"), false, new ModelAction(model, 23), composer, 0, 2);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses the same restart class as AccountSection and SettingsScreen, with its own
            // integer argument 10.
            scope.block = new ModelSectionRestart(model, changed, 10);
        }
    }

    /**
     * Renders one selectable row: an 18-unit circle outline that gains a filled 9-unit accent dot
     * when selected, then a column with a bold title and an optional muted subtitle. The whole row
     * is clickable, and its fill and border switch to accent colours when selected. SettingsScreen
     * uses it for the language entries and for the stream, buffer and decoder choices.
     */
    public static final void OptionItem(String title, String subtitle, boolean selected, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-866608415);
        // Slots are title in bits 1–3, subtitle in 4–6, selected in 7–9 and onClick in 10–12; the
        // title's change check always runs and is merged with the caller's bits.
        int titleDirty = changed | (composer.changed(title) ? 4 : 2);
        // Subtitle is checked only when the caller's slot is empty. The language list passes 48
        // (0x30), so its fixed empty subtitle is never checked. selected and onClick are always
        // checked, whatever bits the caller sent.
        int dirty = ((changed & 0x70) == 0 ? titleDirty | (composer.changed(subtitle) ? 32 : 16) : titleDirty)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x16db with 1170 (2 + 16 + 128 + 1024) applies the ActionButton rule to four slots: the
        // body is skipped only when every slot shows its unchanged flag and bit 0 is clear.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = RoundedCornerShapes.rounded(8);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The row spans the full width. The padding leaves a gap outside the rounded clip, and
            // everything painted afterwards is cut to 8-unit corners.
            Modifier clipped = ClipModifiers.clip(PaddingModifiers.padding(PaddingModifiers.fillMaxWidth(modifier,
                    1.0F), 0.0F, 0.0F, 0.0F, 6, 7), shape);
            // A selected row gets a tinted fill at 55% alpha; an unselected one uses the plain
            // surface colour.
            long background = selected ? Colors.withAlpha(ColorKt.Color(4282063498L), 0.55F) : AppTheme.surface;
            Shape rectangle = ColorKt.RectangleShape;
            // The border colour follows selection as well, accent or plain border, so a selected
            // row differs in both fill and outline.
            Modifier styled = ComposeComponents.focusBorder(BorderModifiers.border(FoundationModifiers.background(clipped, background, rectangle), 1,
                    selected ? AppTheme.accent : AppTheme.border, shape), shape);
            composer.startReplaceableGroup(1412335001);
            // The click wrapper is rebuilt only when onClick's slot says changed (2048) or when
            // nothing has been remembered yet.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (onClickChanged != 0 || remembered == ComposerCompanion.Empty) {
                remembered = new DelegatingAction(onClick, 8);
                composer.updateRememberedValue(remembered);
            }
            Action clickAction = (Action) remembered;
            composer.end(false);
            Modifier content = PaddingModifiers.padding(FoundationModifiers.clickable(styled, false, clickAction, 7),
                    14, 11);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            composer.startReplaceableGroup(693286680);
            // A start-arranged row with vertically centred children: the indicator box, a 12-unit
            // spacer, then the text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda rowContent = LayoutKt.materializerOf(content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SetCompositionLocalMap;
            RuntimeHelpers.set(composer, rowLocalMap, setLocalMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiHelper.invokeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            // Radio-style indicator
            Modifier indicatorSize = PaddingModifiers.size(modifier, 18);
            // The indicator is clipped to a circle before the border is drawn, so the 2-unit
            // outline follows the circle; its colour is accent when selected and muted otherwise.
            RoundedCornerShape circle = RoundedCornerShapes.CircleShape;
            Modifier indicatorClip = ClipModifiers.clip(indicatorSize, circle);
            float indicatorBorder = 2;
            Modifier indicator = BorderModifiers.border(indicatorClip, indicatorBorder, selected ? AppTheme.accent : AppTheme.mutedText, circle);
            BiasAlignment center = Alignment.Center;
            // Centred box alignment places the inner dot in the middle of the 18-unit outline.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy indicatorPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int indicatorKeyHash = composer.compoundKeyHash;
            CompositionLocalMap indicatorLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda indicatorContent = LayoutKt.materializerOf(indicator);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, indicatorPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, indicatorLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), indicatorKeyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
            }
            ComposeUiHelper.invokeContent(0, indicatorContent, new SkippableUpdater(composer), composer, 2058660585);
            // The dot sits in its own replaceable group, so toggling selected adds or removes it
            // without shifting the slots of the siblings that follow.
            composer.startReplaceableGroup(1430209917);
            if (selected) {
                BoxKt.Box(FoundationModifiers.background(ClipModifiers.clip(PaddingModifiers.size(modifier, 9), circle),
                        AppTheme.accent, rectangle), composer, 0);
            }
            // Ends the indicator box before the spacer and the text column are composed beside it
            // in the row.
            ComposeUiHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
            Spacers.Spacer(composer, PaddingModifiers.width(modifier, 12));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            // The column gets the bare modifier, so it takes only the width its texts need next to
            // the indicator.
            ComposableLambda columnContent = LayoutKt.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUiHelper.invokeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // The title forwards dirty & 0xe, the bits of its own slot.
            TextKt.Text(title, null, Colors.White, TextUnits.sp(14), FontWeight.STRONG, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            // The group around the subtitle keeps the slot layout stable whether or not the
            // subtitle is drawn.
            composer.startReplaceableGroup(1430218046);
            // An empty subtitle draws nothing, which is how the language entries show their name
            // alone.
            if (subtitle.length() > 0) {
                // dirty >> 3 & 0xe shifts the subtitle slot (bits 4–6) down into Text's first
                // slot.
                TextKt.Text(subtitle, null, AppTheme.mutedText, TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xd80, 0, 131058);
            }
            // These two calls close the text column and then the row, innermost first.
            ComposeUiHelper.endGroups(composer, false, false, true, false);
            ComposeUiHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionItemRestart(title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * Shows account details: user name, status, and registration and expiry dates, followed by a
     * device block with MAC address and device key. Each row falls back to a dash when its source
     * is missing, so a null session or null account info still renders the full list. There is no
     * skip check, so the body runs on every call.
     */
    public static final void AccountSection(AppViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1439024983);
        UserInfo accountInfo = model.getAccountInfo();
        SectionHeader(StringResources.translate("Informações da conta"), composer, 0);
        String userLabel = StringResources.translate("Usuário");
        Session session = model.session;
        String username;
        // A missing session and a null username both end as an empty string, which is then shown
        // as a dash, the same as a blank name.
        if (session == null || (username = session.username) == null) {
            username = "";
        }
        InfoRow(userLabel, StringsKt.isBlank(username) ? "—" : username, 0L, composer, 0, 4);
        // Status shows a dash until account info exists; after that, expired wins over trial and
        // trial over active. The colour is red whenever isExpired() is true, even while the text
        // is a dash.
        InfoRow(StringResources.translate("Status"),
                accountInfo == null ? "—" : StringResources.translate(model.isExpired() ? "Expirado" : model.isTrial() ? "Teste grátis" : "Ativo"),
                model.isExpired() ? AppTheme.danger : Colors.White, composer, 0, 0);
        String registeredLabel = StringResources.translate("Data de registro");
        Number registeredAt;
        String registered;
        // The chain short-circuits, so formatAccountDate runs only when createdAt exists; a null
        // returned by the formatter also yields a dash.
        if (accountInfo == null || (registeredAt = accountInfo.createdAt) == null
                || (registered = DateFormats.formatAccountDate(registeredAt.longValue())) == null) {
            registered = "—";
        }
        InfoRow(registeredLabel, registered, 0L, composer, 0, 4);
        // Trial accounts get the trial wording for the expiry label; all others get the plain
        // validity label.
        String expiryLabel = StringResources.translate(model.isTrial() ? "Teste grátis até" : "Validade");
        String expiry = DateFormats.formatAccountDate(accountInfo != null ? accountInfo.expiresAt : null);
        // The expiry value is red for every trial and for any account the model reports as
        // expiring soon. For example, a trial months away from its end still shows red.
        InfoRow(expiryLabel, expiry == null ? "—" : expiry, !model.isExpiringSoon() && !model.isTrial() ? Colors.White : AppTheme.danger, composer, 0, 0);
        Spacers.Spacer(composer, PaddingModifiers.height(EmptyModifier.INSTANCE, 16));
        SectionHeader(StringResources.translate("Informações do aparelho"), composer, 0);
        InfoRow(StringResources.translate("Endereço MAC"), model.macAddress, 0L, composer, 0, 4);
        InfoRow(StringResources.translate("Chave do aparelho"), model.deviceKey, 0L, composer, 0, 4);
        // Uses the same restart class as the other model-driven sections, with its own integer
        // argument 11.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelSectionRestart(model, changed, 11);
        }
    }

    /**
     * Draws a muted 13sp paragraph with 10 units of spacing on one side; it recomposes only when
     * its text changes.
     */
    public static final void DescriptionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1169568458);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // 0xb keeps bit 0 and the text slot's flags; the masked value equals 2 only when text is
        // unchanged and no recomposition is forced.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = AppTheme.mutedText;
            long fontSize = TextUnits.sp(13);
            TextKt.Text(text, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 10, 7), color, fontSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xdb0, 0, 131056);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(changed, 0, text);
        }
    }

    /**
     * Draws a rounded surface row with a label that takes all free width through weight 1, and a
     * bold value at the end. Bit 4 of defaults replaces valueColor with white, which is why
     * callers that want no warning colour pass 0L.
     */
    public static final void InfoRow(String label, String value, long valueColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-251883361);
        // Slots are label in bits 1–3, value in 4–6 and colour in 7–9. Label and value are always
        // checked, whatever the caller's bits.
        int textDirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        int colorDefault = defaults & 4;
        int dirty;
        if (colorDefault != 0) {
            // 0x180 marks the colour slot as static, so a defaulted colour never counts as a
            // change.
            dirty = textDirty | 0x180;
        } else {
            dirty = textDirty | (composer.changed(valueColor) ? 256 : 128);
        }
        // The same 0x2db and 146 rule as ActionButton: the body is skipped only when all three
        // slots are unchanged and bit 0 is clear.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is resolved only when the body runs; the restart block then stores white
            // rather than the 0L the caller passed.
            valueColor = colorDefault != 0 ? Colors.White : valueColor;
            // Outer padding leaves a gap below the rounded clip. The clip cuts the surface fill to
            // 6-unit corners, and the padding of 14 and 9 added last spaces the two texts inside.
            Modifier rowModifier = PaddingModifiers.padding(FoundationModifiers.background(ClipModifiers.clip(PaddingModifiers.padding(
                    PaddingModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 4, 7), RoundedCornerShapes.rounded(6)),
                    AppTheme.surface, ColorKt.RectangleShape), 14, 9);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda rowContent = LayoutKt.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            RuntimeHelpers.set(composer, localMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUiHelper.invokeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            long labelColor = AppTheme.labelText;
            long fontSize = TextUnits.sp(14);
            FontWeight labelWeight = FontWeight.MEDIUM;
            // weight(1.0F) gives the label whatever width remains after the value is measured,
            // which pushes the value to the end of the row; a long value therefore narrows the
            // label.
            TextKt.Text(label, ComposeUiHelper.weight(1.0F), labelColor, fontSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30d80, 0, 131024);
            // The value forwards its own slot via dirty >> 3 & 0xe and the colour slot via dirty &
            // 0x380, so Text sees changes to both.
            TextKt.Text(value, null, valueColor, TextUnits.sp(14), FontWeight.STRONG, null, 0L, null, 0L, 2, false, 1,
                    0, null, null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 3120, 120786);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoRowRestart(label, value, valueColor, changed, defaults);
        }
    }

    /**
     * Draws a white 17sp bold title in the theme's title font, with 8 units of spacing on one
     * side. It uses the same single-slot skip rule as DescriptionText.
     */
    public static final void SectionHeader(String text, Composer composer, int changed) {
        composer.startRestartGroup(1087101000);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = Colors.White;
            long fontSize = TextUnits.sp(17);
            FontWeight weight = FontWeight.STRONG;
            FontFamily family = AppTheme.titleFont;
            TextKt.Text(text, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8, 7), color, fontSize, weight, family, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x1b0db0, 0, 130960);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(changed, 1, text);
        }
    }

    /**
     * Builds the settings page. It registers a back handler, remembers the selected section and
     * two confirmation flags, and lays out a full-size box with a padded column holding a header
     * row and a two-pane row. The left pane is a 250-wide scrolling menu built from sectionTitles;
     * the right pane takes the rest of the width, scrolls on its own and switches on the selected
     * index. The PIN, logout and cache dialogs are composed after that column inside the same box,
     * each only while its flag is true.
     */
    public static final void SettingsScreen(AppViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1202857100);
        ClipModifiers.BackHandler(false, new ModelAction(model, 24), composer, 0);
        composer.startReplaceableGroup(-755582949);
        Object remembered = composer.rememberedValue();
        RuntimeToken empty = ComposerCompanion.Empty;
        // On first composition the selection starts at 0, the account section. Because it is kept
        // in the composer's remembered slots, later recompositions keep the chosen index.
        if (remembered == empty) {
            remembered = RuntimeHelpers.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
        }
        MutableIntState selectedSection = (MutableIntState) remembered;
        // The logout and cache confirmations each get their own remembered boolean state, starting
        // false and using the structural equality policy.
        Object rememberedLogout = ComposerHelpers.nextRememberedValue(composer, false, -755581124);
        RuntimeToken policy = RuntimeToken.structuralPolicy;
        if (rememberedLogout == empty) {
            rememberedLogout = RuntimeHelpers.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedLogout);
        }
        MutableState logoutConfirmVisible = (MutableState) rememberedLogout;
        Object rememberedClear = ComposerHelpers.nextRememberedValue(composer, false, -755579236);
        if (rememberedClear == empty) {
            rememberedClear = RuntimeHelpers.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedClear);
        }
        MutableState clearCacheConfirmVisible = (MutableState) rememberedClear;
        // Closes the group that holds the three remembered states; it has to end before the layout
        // nodes are opened.
        composer.end(false);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The same fillMaxSize element sizes the outer box, the padded main column and the
        // two-pane row.
        FillElement fillMaxSize = PaddingModifiers.fillMaxSize;
        composer.startReplaceableGroup(733328855);
        BiasAlignment topStart = Alignment.TopStart;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
        ComposableLambda boxContent = LayoutKt.materializerOf(fillMaxSize);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
        RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeUiNodeCompanion.SetCompositionLocalMap;
        RuntimeHelpers.set(composer, boxLocalMap, setLocalMap);
        NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        ComposeUiHelper.invokeContent(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
        float verticalPadding = 18;
        // The main column is padded by 28 and 18; the 18 is reused below as the gap between the
        // two panes.
        Modifier screenModifier = PaddingModifiers.padding(fillMaxSize, 28, verticalPadding);
        composer.startReplaceableGroup(-483455358);
        VerticalArrangement top = Arrangement.Top;
        HorizontalAlignment start = Alignment.Start;
        MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
        composer.startReplaceableGroup(-1323940314);
        int screenKeyHash = composer.compoundKeyHash;
        CompositionLocalMap screenLocalMap = composer.currentCompositionLocalMap();
        ComposableLambda screenContent = LayoutKt.materializerOf(screenModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(composer, screenPolicy, setMeasurePolicy);
        RuntimeHelpers.set(composer, screenLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
        }
        ComposeUiHelper.invokeContent(0, screenContent, new SkippableUpdater(composer), composer, 2058660585);
        // Header row: back button and title
        VerticalAlignment centerVertically = Alignment.CenterVertically;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int headerKeyHash = composer.compoundKeyHash;
        CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
        ComposableLambda headerContent = LayoutKt.materializerOf(modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(composer, headerPolicy, setMeasurePolicy);
        RuntimeHelpers.set(composer, headerLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
        }
        // The header row's content lambda runs with 0 before its children are composed inside the
        // group opened next.
        headerContent.invoke(new SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The back button and the back handler above are both built from the model with different
        // action numbers.
        ComposeComponents.BackButton(new ModelAction(model, 25), null, null, composer, 0, 6);
        Spacers.Spacer(composer, PaddingModifiers.width(modifier, 16));
        TextKt.Text(StringResources.translate("Configurações"), null, Colors.White, TextUnits.sp(26),
                FontWeight.STRONG, AppTheme.titleFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
        ComposeUiHelper.endGroups(composer, false, true, false, false);
        // 14 serves both as the spacer under the header and as one of the two padding values of
        // each menu entry.
        float gap = 14;
        Spacers.Spacer(composer, PaddingModifiers.height(modifier, gap));
        // Menu on the left, selected section on the right
        SpacedBy columnsSpacing = new SpacedBy(verticalPadding);
        // The two panes sit side by side, 18 units apart and aligned to the top.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy columnsPolicy = RowKt.rowMeasurePolicy(columnsSpacing, Alignment.Top, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnsKeyHash = composer.compoundKeyHash;
        CompositionLocalMap columnsLocalMap = composer.currentCompositionLocalMap();
        ComposableLambda columnsContent = LayoutKt.materializerOf(fillMaxSize);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(composer, columnsPolicy, setMeasurePolicy);
        RuntimeHelpers.set(composer, columnsLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnsKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(columnsKeyHash, composer, columnsKeyHash, setKeyHash);
        }
        ComposeUiHelper.invokeContent(0, columnsContent, new SkippableUpdater(composer), composer, 2058660585);
        // The menu has a fixed width of 250, fills the height, and scrolls with its own remembered
        // scroll state, independent of the section pane.
        Modifier menuModifier = ScrollHelpers.verticalScroll(PaddingModifiers.fillMaxHeight(PaddingModifiers.width(modifier, 250),
                1.0F), ScrollHelpers.rememberScrollState(composer));
        SpacedBy menuSpacing = new SpacedBy(6);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(menuSpacing, start, composer);
        composer.startReplaceableGroup(-1323940314);
        int menuKeyHash = composer.compoundKeyHash;
        CompositionLocalMap menuLocalMap = composer.currentCompositionLocalMap();
        ComposableLambda menuContent = LayoutKt.materializerOf(menuModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(composer, menuPolicy, setMeasurePolicy);
        RuntimeHelpers.set(composer, menuLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), menuKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
        }
        ComposeUiHelper.invokeContent(0, menuContent, new SkippableUpdater(composer), composer, 2058660585);
        composer.startReplaceableGroup(-524537096);
        // Iterates with a manual index. The negative-index check raises an overflow error only if
        // the counter wraps past Integer.MAX_VALUE.
        List titles = sectionTitles;
        Iterator iterator = titles.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String title = (String) next;
            int isSelected;
            // The selected entry is the one whose index equals the remembered selection; at most
            // one entry matches.
            if (index == selectedSection.getIntValue()) {
                isSelected = 1;
            } else {
                isSelected = 0;
            }
            RoundedCornerShape itemShape = RoundedCornerShapes.rounded(8);
            // Only the first entry requests initial focus, so focus starts on the top of the menu.
            // Every entry spans the menu width and is clipped to 8-unit corners.
            Modifier itemClip = ClipModifiers.clip(PaddingModifiers.fillMaxWidth(index == 0 ? ComposeComponents.requestInitialFocus(modifier) : modifier, 1.0F), itemShape);
            // The selected entry gets the gradient; the others get a surface fill with a 1-unit
            // border, so the chosen section stands out.
            Modifier itemStyled = ComposeComponents.focusBorder(isSelected != 0 ? FoundationModifiers.gradientBackground(itemClip, AppTheme.selectedBackground)
                    : BorderModifiers.border(FoundationModifiers.background(itemClip, AppTheme.surface, ColorKt.RectangleShape), 1, AppTheme.border, itemShape), itemShape);
            composer.startReplaceableGroup(-732062651);
            // The select action is remembered per entry and rebuilt when its index changes. It is
            // built from that index and the shared selectedSection state, which the switch below
            // reads.
            boolean indexChanged = composer.changed(index);
            Object rememberedSelect = composer.rememberedValue();
            if (indexChanged || rememberedSelect == empty) {
                rememberedSelect = new ItemLambda(index, selectedSection, 2);
                composer.updateRememberedValue(rememberedSelect);
            }
            Action selectAction = (Action) rememberedSelect;
            composer.end(false);
            // Clickable wraps the styled entry, and the padding of 14 and 11 added last spaces the
            // title inside it.
            Modifier itemModifier = PaddingModifiers.padding(FoundationModifiers.clickable(itemStyled, false, selectAction, 7),
                    gap, 11);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy itemPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int itemKeyHash = composer.compoundKeyHash;
            CompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor itemConstructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda itemContent = LayoutKt.materializerOf(itemModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(itemConstructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, itemPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            RuntimeHelpers.set(composer, itemLocalMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
            NodeSetter itemSetKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                ComposeUiHelper.applyCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
            }
            ComposeUiHelper.invokeContent(0, itemContent, new SkippableUpdater(composer), composer, 2058660585);
            // Titles are stored untranslated and translated here, each time the entry is composed.
            String label = StringResources.translate(title);
            // The last entry (logout) is tinted while not selected
            long textColor = index == CollectionsKt.getLastIndex(titles) && isSelected == 0 ? ColorKt.Color(4294937226L) : Colors.White;
            long fontSize = TextUnits.sp(14);
            FontWeight weight = FontWeight.STRONG;
            TextKt.Text(label, null, textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
            ComposeUiHelper.endGroups(composer, false, true, false, false);
            index = nextIndex;
        }
        // Closes the menu column before the section pane opens beside it in the same row.
        ComposeUiHelper.endGroups(composer, false, false, true, false);
        composer.end(false);
        // weight 1 gives the section pane all the width left after the 250-wide menu and the 18
        // gap; it scrolls with its own remembered state.
        Modifier sectionModifier = ScrollHelpers.verticalScroll(PaddingModifiers.fillMaxHeight(ComposeUiHelper.weight(1.0F), 1.0F),
                ScrollHelpers.rememberScrollState(composer));
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer);
        composer.startReplaceableGroup(-1323940314);
        int sectionKeyHash = composer.compoundKeyHash;
        CompositionLocalMap sectionLocalMap = composer.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeConstructor sectionConstructor = ComposeUiNodeCompanion.Constructor;
        ComposableLambda sectionContent = LayoutKt.materializerOf(sectionModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(sectionConstructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(composer, sectionPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
        RuntimeHelpers.set(composer, sectionLocalMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
        NodeSetter sectionSetKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sectionKeyHash)) {
            ComposeUiHelper.applyCompositeKeyHash(sectionKeyHash, composer, sectionKeyHash, sectionSetKeyHash);
        }
        ComposeUiHelper.invokeContent(0, sectionContent, new SkippableUpdater(composer), composer, 2058660585);
        // The cases follow the sectionTitles order: 0 account, 1 activation, 2 language, 3 stream
        // format, 4 player (buffer and decoder), 5 PIN, 6 storage. Index 7, the logout entry, and
        // any other value fall to default. Each branch opens a group with its own key, so
        // switching sections replaces the content instead of reusing another branch's slots.
        switch (selectedSection.getIntValue()) {
            case 0:
                composer.startReplaceableGroup(-524506363);
                // The 8 passed here is only stored in the section's restart block; AccountSection
                // and ActivationSection make no skip decision from it.
                AccountSection(model, composer, 8);
                composer.end(false);
                break;
            case 1:
                composer.startReplaceableGroup(-524504920);
                ActivationSection(model, composer, 8);
                composer.end(false);
                break;
            case 2:
                composer.startReplaceableGroup(920276062);
                SectionHeader(StringResources.translate("Idioma"), composer, 0);
                DescriptionText(StringResources.translate("Escolha o idioma do aplicativo."), composer, 0);
                // Each language is a pair: first is the code compared with
                // TranslationLoader.currentLanguage, and second is the name shown in the list.
                for (PaymentResult language : (List<PaymentResult>) TranslationLoader.languages) {
                    String code = (String) language.first;
                    String name = (String) language.second;
                    boolean current = Intrinsics.areEqual((String) TranslationLoader.currentLanguage.getValue(), code);
                    composer.startReplaceableGroup(-732032089);
                    // The select action is remembered per position and rebuilt when the code there
                    // changes, which keeps every entry bound to its own code.
                    boolean codeChanged = composer.changed(code);
                    Object rememberedLanguage = composer.rememberedValue();
                    if (codeChanged || rememberedLanguage == empty) {
                        rememberedLanguage = new LanguageSelectAction(7, code);
                        composer.updateRememberedValue(rememberedLanguage);
                    }
                    Action selectLanguage = (Action) rememberedLanguage;
                    composer.end(false);
                    // changed 48 marks the subtitle slot as static, and with the empty subtitle
                    // the entry shows only the name.
                    OptionItem(name, "", current, selectLanguage, composer, 48);
                }
                composer.end(false);
                break;
            case 3:
                composer.startReplaceableGroup(920705598);
                SectionHeader(StringResources.translate("Formato de fluxo dos canais"), composer, 0);
                DescriptionText(StringResources.translate("Se algum canal não abrir ou ficar travando, experimente o outro formato."), composer, 0);
                // Selection is string equality on getStreamFormat(): "ts" and "m3u8" mark the two
                // entries, and any other value leaves both unselected.
                OptionItem(StringResources.translate("TS (padrão)"), StringResources.translate("Mais compatível; recomendado."),
                        Intrinsics.areEqual(model.getStreamFormat(), "ts"), new ModelAction(model, 26), composer, 0);
                OptionItem(StringResources.translate("HLS (m3u8)"), StringResources.translate("Alternativa para canais que travam no TS."),
                        Intrinsics.areEqual(model.getStreamFormat(), "m3u8"), new ModelAction(model, 27), composer, 0);
                composer.end(false);
                break;
            case 4:
                composer.startReplaceableGroup(921299279);
                SectionHeader(StringResources.translate("Buffer"), composer, 0);
                // Buffer entries compare getBufferMode() with "normal" and "large"; any other
                // value leaves neither selected.
                OptionItem(StringResources.translate("Normal"), StringResources.translate("Começa mais rápido."), Intrinsics.areEqual(model.getBufferMode(), "normal"),
                        new ModelAction(model, 28), composer, 0);
                OptionItem(StringResources.translate("Grande"), StringResources.translate("Guarda mais vídeo: melhor quando a internet oscila."),
                        Intrinsics.areEqual(model.getBufferMode(), "large"), new ModelAction(model, 29), composer, 0);
                Spacers.Spacer(composer, PaddingModifiers.height(modifier, gap));
                SectionHeader(StringResources.translate("Decodificação"), composer, 0);
                // Decoder entries compare getDecoderMode() with "auto" and "software" in the same
                // way.
                OptionItem(StringResources.translate("Automática"), StringResources.translate("Usa o hardware do aparelho; recomendado."),
                        Intrinsics.areEqual(model.getDecoderMode(), "auto"), new PlaybackModeAction(model, 0), composer, 0);
                OptionItem(StringResources.translate("Preferir software"), StringResources.translate("Para TV box que trava ou mostra tela preta."),
                        Intrinsics.areEqual(model.getDecoderMode(), "software"), new PlaybackModeAction(model, 1), composer, 0);
                composer.end(false);
                break;
            case 5:
                {
                    composer.startReplaceableGroup(922204448);
                    SectionHeader(StringResources.translate("Código PIN do conteúdo adulto"), composer, 0);
                    PreferenceStore store = model.preferenceStore;
                    // Reads adult_pin directly from SharedPreferences. getString returns the null
                    // default when the key is absent, which selects the no-PIN description.
                    DescriptionText(StringResources.translate(((SharedPreferences) store.preferences).getString("adult_pin", null) != null
                            ? "O PIN está criado. Ele é pedido para mostrar as categorias adultas."
                            : "Ainda não há PIN. Ele é criado na primeira vez que você abrir o conteúdo adulto, ou aqui."),
                            composer, 0);
                    // Reads the same key again for the button label, so the description and the
                    // button agree within one composition.
                    ActionButton(StringResources.translate(((SharedPreferences) store.preferences).getString("adult_pin", null) != null ? "Alterar PIN"
                            : "Criar PIN"), false, new PlaybackModeAction(model, 2), composer, 0, 2);
                    composer.end(false);
                    break;
                }
            case 6:
                {
                    composer.startReplaceableGroup(922780738);
                    SectionHeader(StringResources.translate("Limpar armazenamento"), composer, 0);
                    DescriptionText(StringResources.translate("Apaga as listas guardadas no aparelho e baixa tudo de novo. Use se algo parecer desatualizado."),
                            composer, 0);
                    ActionButton(StringResources.translate("Recarregar listas agora"), false, new PlaybackModeAction(model, 3), composer, 0, 2);
                    String clearLabel = StringResources.translate("Limpar cache");
                    composer.startReplaceableGroup(-524411539);
                    // The action is remembered once with no key, because clearCacheConfirmVisible
                    // is itself remembered and never replaced; the dialog near the end appears
                    // while that state is true.
                    Object rememberedShowClear = composer.rememberedValue();
                    if (rememberedShowClear == empty) {
                        rememberedShowClear = new ToggleAction(14, clearCacheConfirmVisible);
                        composer.updateRememberedValue(rememberedShowClear);
                    }
                    Action showClearConfirm = (Action) rememberedShowClear;
                    composer.end(false);
                    // changed 384 fills the onClick slot, so ActionButton reuses its wrapper
                    // without an instance check; defaults 2 keeps the button non-destructive.
                    ActionButton(clearLabel, false, showClearConfirm, composer, 384, 2);
                    composer.end(false);
                    break;
                }
            default:
                {
                    composer.startReplaceableGroup(923201222);
                    SectionHeader(StringResources.translate("Sair da conta"), composer, 0);
                    DescriptionText(StringResources.translate("Você volta para a tela de login. As playlists guardadas continuam neste aparelho."),
                            composer, 0);
                    String logoutLabel = StringResources.translate("Sair");
                    composer.startReplaceableGroup(-524401044);
                    Object rememberedShowLogout = composer.rememberedValue();
                    // Remembered once with no key, like the cache toggle, because
                    // logoutConfirmVisible is never replaced.
                    if (rememberedShowLogout == empty) {
                        rememberedShowLogout = new ToggleAction(15, logoutConfirmVisible);
                        composer.updateRememberedValue(rememberedShowLogout);
                    }
                    Action showLogoutConfirm = (Action) rememberedShowLogout;
                    composer.end(false);
                    // destructive true with defaults 0 gives the red style. changed 432 (0x1B0)
                    // fills the destructive and onClick slots, so neither is re-checked inside
                    // ActionButton.
                    ActionButton(logoutLabel, true, showLogoutConfirm, composer, 432, 0);
                    composer.end(false);
                    break;
                }
        }
        // These three calls close, innermost first, the section column, the two-pane row and the
        // main column.
        ComposeUiHelper.endGroups(composer, false, true, false, false);
        ComposeUiHelper.endGroups(composer, false, true, false, false);
        ComposeUiHelper.endGroups(composer, false, true, false, false);
        composer.startReplaceableGroup(1896225688);
        // The PIN prompt is composed inside the outer box after the page, while the model's
        // showPinDialog value is true.
        if ((Boolean) model.showPinDialog.getValue()) {
            PinPromptScreen.PinPrompt(model, composer, 8);
        }
        composer.end(false);
        composer.startReplaceableGroup(1896227128);
        if ((Boolean) logoutConfirmVisible.getValue()) {
            String dialogTitle = StringResources.translate("Sair da conta?");
            String dialogMessage = StringResources.translate("Você vai precisar entrar de novo.");
            String confirmLabel = StringResources.translate("Sair");
            // The confirm callback is built anew on each composition from the model and the flag;
            // only the dismiss action is remembered.
            ViewModelActionLambda onConfirm = new ViewModelActionLambda(model, logoutConfirmVisible, 3);
            composer.startReplaceableGroup(1896232304);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ToggleAction(16, logoutConfirmVisible);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Action onDismiss = (Action) rememberedDismiss;
            composer.end(false);
            // The dismiss action is built on the same state that shows this dialog.
            ComposeComponents.ConfirmDialog(dialogTitle, dialogMessage, confirmLabel, onConfirm, onDismiss, composer, 24576);
        }
        composer.end(false);
        composer.startReplaceableGroup(1896233557);
        // Same structure as the logout dialog, driven by the cache confirmation state and with its
        // own confirm number.
        if ((Boolean) clearCacheConfirmVisible.getValue()) {
            String dialogTitle = StringResources.translate("Limpar cache?");
            String dialogMessage = StringResources.translate("As listas guardadas serão apagadas e baixadas de novo.");
            String confirmLabel = StringResources.translate("Limpar");
            ViewModelActionLambda onConfirm = new ViewModelActionLambda(model, clearCacheConfirmVisible, 4);
            composer.startReplaceableGroup(1896239601);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ToggleAction(17, clearCacheConfirmVisible);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Action onDismiss = (Action) rememberedDismiss;
            composer.end(false);
            ComposeComponents.ConfirmDialog(dialogTitle, dialogMessage, confirmLabel, onConfirm, onDismiss, composer, 24576);
        }
        // Closes the outer full-size box after the dialogs, so they share it with the page column.
        ComposeUiHelper.endGroups(composer, false, false, true, false);
        composer.end(false);
        // Uses the same restart class as the two model-driven sections, with its own integer
        // argument 12.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelSectionRestart(model, changed, 12);
        }
    }
}
