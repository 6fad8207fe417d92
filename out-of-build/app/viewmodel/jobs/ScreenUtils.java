/*
 * Compose screens for managing saved playlists and browsing a series' seasons and episodes, plus
 * standalone helpers for scrollbar math, span lookups, random ranges, packet timestamp reads and
 * filter merging. Each composable opens a restart group on the Composer, works out per-argument
 * change bits, and then either skips or emits its layout nodes. It ends by storing a block that
 * re-runs it with the same arguments on recomposition. Every startReplaceableGroup or
 * startReusableNode must be matched by an end call in the same order, or the slot table falls out
 * of step. PlaylistsScreen and PlaylistSelector read view-model state and pass list content to
 * ListCard and ListRow, which both forward to ListComponents.lazyList. The remaining static
 * helpers share no state with the UI code.
 */
package app.viewmodel.jobs;

import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import com.calbenor.mobile.AppViewModel;

import bytes.ParsableBytes;
import collections.CollectionUtils;
import app.ui2.AppColors;
import app.ui2.ComposeComponents;
import app.ui2.ContentDelegateLambda;
import app.ui2.ContentWrapper;
import app.ui2.PinDialogHelper;
import components.ScreenRecompose;
import components.ViewModelActions;
import composable.ComposableLambda;
import dialog.ButtonStyle;
import filters.FilterSet;
import functions.Action;
import functions.Function1;
import geometry.OffsetUtil;
import graphics.Brush;
import graphics.ButtonColors;
import graphics.Rectangle;
import graphics.Shape;
import graphics.SolidColor;
import grid.AdaptiveCells;
import app.ui.compose.UiHelpers;
import icons.IconCache;
import image.TextLabel;
import intrinsics.Intrinsics;
import lambdas.DeleteLambda;
import lambdas.EpisodeLambda;
import lambdas.PlaylistLambda;
import lambdas.RemoveSourceLambda;
import lambdas.StringHelpers;
import layout.Arrangement;
import layout.ArrangementStyles;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.Padding;
import layout.RowColumnLayout;
import layout.Spacing;
import layout.VerticalArrangement;
import layoutinfo.LayoutInfo;
import lazyitems.ItemProvider;
import lazylist.ScrollState;
import lazylist.ScrollStates;
import material.IconButton;
import material.TextButton;
import measure.LayoutFactory;
import measure.LayoutNodeFactory;
import iptv.Episode;
import model.PlaylistSource;
import iptv.Season;
import node.ComposeNodeKey;
import node.ComposeNodeKeys;
import node.NodeKeysHolder;
import node.NodeUpdateKey;
import orientation.OrientationHelper;
import paragraph.SpanInfo;
import paragraph.SpanUtils;
import path.PathBuilder;
import platform.ApiLevel;
import random.RandomCompanion;
import random.RandomSource;
import ranges.LongRange;
import recycler.LayoutManager;
import recycler.RecyclerState;
import reflect.MethodCache;
import resources.ResourceHandle;
import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.ListItemState;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SnapshotState;
import runtime.StateHolder;
import scrolling.ButtonDefaults;
import scrolling.ButtonShape;
import shapes.CornerSize;
import shapes.DpFactory;
import shapes.RoundedCornerShape;
import spacing.Spacers;
import surface.SurfaceUtils;
import text.FontFamily;
import text.FontStyleType;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierDefaults;
import ui.VerticalAlignment;
import unit.OffsetConstants;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ScreenUtils {
    /**
     * The enabled parameter of ListCard and ListRow shadows this field, so neither method reads
     * it.
     */
    public static boolean enabled = true;

    /**
     * Returns high in the upper 32 bits with the lower 32 bits zero, so high = 3 gives
     * 0x0000000300000000; base is read but not used in the result.
     */
    public static final long packIntToLong(int high) {
        int base = OffsetConstants.base;
        return (long) high << 32 | 0 & 0xffffffffL;
    }

    /**
     * Vertical lazy list wrapper around ListComponents.lazyList. Bits in flags record what the
     * caller already knows about each argument. Bits in flags1 mark which arguments should take
     * their defaults: 1 is modifier, 2 is scrollState, 4 is padding and 0x10 is arrangement. For
     * example, PlaylistsScreen passes flags1 = 239 (0xEF), which leaves 0x10 clear, so its Spacing
     * arrangement is kept while modifier, scrollState and padding are defaulted.
     */
    public static final void ListCard(Modifier modifier, ScrollState scrollState, Padding padding, Arrangement arrangement,
            HorizontalAlignment horizontalAlignment, ButtonShape buttonShape, boolean enabled, Function1 onClick,
            Composer composer, int flags, int flags1) {
        composer.startRestartGroup(-740714857);
        // Nonzero when the caller wants the default modifier; the same bit later decides whether
        // ModifierDefaults.instance replaces it.
        int modifierDefault = flags1 & 1;
        int flags2;
        Modifier modifier1;
        // For a defaulted modifier the change bits are forced to a fixed value, because a default
        // never counts as a caller change.
        if (modifierDefault != 0) {
            flags2 = flags | 6;
            modifier1 = modifier;
        } else if ((flags & 0xe) == 0) {
            modifier1 = modifier;
            flags2 = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifier1 = modifier;
            flags2 = flags;
        }
        int stateFlags;
        ScrollState scrollState1;
        // scrollState gets its change bits only when the caller supplied it; a defaulted state is
        // marked unchanged, because it is remembered later.
        if ((flags1 & 2) == 0) {
            scrollState1 = scrollState;
            if (composer.changed(scrollState)) {
                stateFlags = 32;
            } else {
                stateFlags = 16;
            }
        } else {
            scrollState1 = scrollState;
            stateFlags = 16;
        }
        int flags3 = flags2 | stateFlags;
        // Same pattern for padding, with its bits at 0x380 of flags.
        int paddingDefault = flags1 & 4;
        Padding padding1;
        if (paddingDefault != 0) {
            flags3 |= 0x180;
            padding1 = padding;
        } else if ((flags & 0x380) == 0) {
            padding1 = padding;
            flags3 |= composer.changed(padding) ? 256 : 128;
        } else {
            padding1 = padding;
        }
        // Bits 0xc00 are always set, so that slot always counts as fixed.
        int flags4 = flags3 | 0xc00;
        Arrangement arrangement1;
        // arrangement is checked only when the caller has not already filled its bits in flags.
        if ((0xe000 & flags) == 0) {
            int arrangementFlags;
            if ((flags1 & 0x10) == 0) {
                arrangement1 = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementFlags = 16384;
                } else {
                    arrangementFlags = 8192;
                }
            } else {
                arrangement1 = arrangement;
                arrangementFlags = 8192;
            }
            flags4 |= arrangementFlags;
        } else {
            arrangement1 = arrangement;
        }
        // The slots for the alignment, shape and enabled arguments are fixed at 0xcb0000, and only
        // onClick is compared by instance for change.
        int flags5 = flags4 | 0xcb0000 | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        HorizontalAlignment alignment1;
        ButtonShape buttonShape1;
        // If every masked change bit matches the pattern for unchanged arguments and the composer
        // allows skipping, the body is skipped and the arguments are kept for the recompose block.
        if ((0xb6db6db & flags5) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment1 = horizontalAlignment;
            buttonShape1 = buttonShape;
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can
            // record whether they are still valid.
            composer.startDefaults();
            int flags6;
            // Bit 1 of flags with valid defaults means defaults were resolved in an earlier pass,
            // so the values passed in are reused and the default-related change bits are cleared.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags1 & 2) != 0) {
                    flags5 &= ~0x70;
                }
                flags6 = ((flags1 & 0x10) != 0 ? flags5 & ~0xe000 : flags5) & ~0x380000;
                buttonShape1 = buttonShape;
                alignment1 = horizontalAlignment;
            } else {
                // First-pass defaults: each argument flagged in flags1 is replaced, and the scroll
                // state is remembered at index 0 so it survives recomposition.
                if (modifierDefault != 0) {
                    modifier1 = ModifierDefaults.instance;
                }
                if ((flags1 & 2) != 0) {
                    scrollState1 = ScrollStates.remember(0, composer, 3);
                    flags5 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding1 = new Padding(zero, zero, zero, zero);
                }
                if ((flags1 & 0x10) != 0) {
                    HorizontalArrangement top = ArrangementStyles.top;
                    flags5 &= ~0xe000;
                    arrangement1 = top;
                }
                // In this branch alignment, button shape and enabled are set to start, the
                // remembered default shape and true, whatever values the caller passed.
                alignment1 = AlignmentCompanion.start;
                buttonShape1 = ButtonDefaults.rememberDefault(composer);
                flags6 = flags5 & ~0x380000;
                enabled = true;
            }
            composer.endDefaults();
            // The true argument and the horizontal alignment with a vertical arrangement select
            // the column form of lazyList, and the change bits of the resolved arguments are
            // shifted into the slots lazyList expects.
            ListComponents.lazyList(modifier1, scrollState1, padding1, true, buttonShape1, enabled, alignment1,
                    arrangement1, null, null, onClick, composer,
                    flags6 & 0xe | 0x6000 | flags6 & 0x70 | flags6 & 0x380 | 0x6180c00 | flags6 << 15 & 0x70000000,
                    flags6 >> 18 & 0x380, 3200);
        }
        // A null scope means nothing observed in this group can trigger recomposition, so no
        // restart block is stored.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the resolved arguments but the original flags and flags1, so a
            // restart repeats the same default decisions.
            recomposeScope.block = new ContentDelegateLambda(modifier1, scrollState1, padding1, arrangement1,
                    alignment1, buttonShape1, enabled, onClick, flags, flags1);
        }
    }

    /**
     * Horizontal counterpart of ListCard. Only the modifier default bit of flags1 is checked. When
     * defaults are resolved, scroll state, padding, alignment (top) and button shape always take
     * their defaults, and the caller's verticalArrangement is passed through unchanged.
     */
    public static final void ListRow(Modifier modifier, ScrollState scrollState, Padding padding,
            VerticalArrangement verticalArrangement, VerticalAlignment alignment, ButtonShape buttonShape,
            boolean enabled, Function1 onClick, Composer composer, int flags, int flags1) {
        composer.startRestartGroup(-1724297413);
        int modifierDefault = flags1 & 1;
        // Folds the modifier change check, the fixed slot bits 0xcb0d90 and the onClick instance
        // check into one value in a single expression.
        int flags2 = (modifierDefault != 0 ? flags | 6
                : (flags & 0xe) == 0 ? flags | (composer.changed(modifier) ? 4 : 2) : flags) | 0xcb0d90
                | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        Modifier modifier1;
        ScrollState scrollState1;
        Padding padding1;
        VerticalAlignment alignment1;
        ButtonShape buttonShape1;
        // Skips the whole body when the masked bits show no argument changed and the composer
        // permits skipping.
        if ((0xb6db6db & flags2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            scrollState1 = scrollState;
            padding1 = padding;
            alignment1 = alignment;
            buttonShape1 = buttonShape;
        } else {
            composer.startDefaults();
            int flags3;
            // A valid earlier defaults pass keeps the arguments as they are and only clears the
            // default-related change bits.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                flags3 = flags2 & ~0x380070;
                scrollState1 = scrollState;
                padding1 = padding;
                alignment1 = alignment;
                buttonShape1 = buttonShape;
            } else {
                // For example, PlaylistSelector passes flags1 = 238, which leaves bit 1 clear, so
                // its own modifier is used here.
                modifier1 = modifierDefault != 0 ? ModifierDefaults.instance : modifier;
                scrollState1 = ScrollStates.remember(0, composer, 3);
                float zero = 0;
                padding1 = new Padding(zero, zero, zero, zero);
                alignment1 = AlignmentCompanion.top;
                buttonShape1 = ButtonDefaults.rememberDefault(composer);
                flags3 = flags2 & ~0x380070;
                enabled = true;
            }
            composer.endDefaults();
            // The false argument and a vertical alignment with verticalArrangement select the row
            // form of lazyList.
            ListComponents.lazyList(modifier1, scrollState1, padding1, false, buttonShape1, enabled, null, null,
                    alignment1, verticalArrangement, onClick, composer, flags3 & 0xe | 0x186d80,
                    0x36 | flags3 >> 18 & 0x380, 896);
        }
        // Re-runs ListRow with the resolved values on recomposition; a null scope means no restart
        // is needed.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ContentDelegateLambda(modifier1, scrollState1, padding1, verticalArrangement,
                    alignment1, buttonShape1, enabled, onClick, flags, flags1);
        }
    }

    /**
     * Screen listing saved playlists inside a bordered panel, with a header row that holds the
     * title, the header actions and an add pill. Removing a list goes through a two-step flow: the
     * list's delete lambda stores the candidate in pendingRemove, and a non-null value shows a
     * confirmation dialog.
     */
    public static final void PlaylistsScreen(AppViewModel vm, Composer composer, int flags) {
        composer.startRestartGroup(-826119232);
        // The back handler is registered first, on every composition, before any layout is
        // emitted.
        SurfaceUtils.backHandler(false, new ViewModelActions(vm, 20), composer, 0);
        composer.startReplaceableGroup(503827442);
        // Remembers a mutable state that starts as null. The empty sentinel means this slot was
        // never filled, so the state is created once and survives recomposition.
        Object pendingObj = composer.rememberedValue();
        SnapshotState sState = ComposerCompanion.empty;
        if (pendingObj == sState) {
            pendingObj = ComposerUtils.mutableStateOf(null, SnapshotState.defaultPolicy);
            composer.updateRememberedValue(pendingObj);
        }
        MutableState pendingRemove = (MutableState) pendingObj;
        composer.end(false);
        RoundedCornerShape panelShape = DpFactory.rounded(10);
        PlaylistSource current = vm.currentPlaylist;
        // The current playlist is converted to a SavedPlaylist only when one is set, so the delete
        // lambda receives null when there is no active playlist.
        SavedPlaylist currentItem = current != null ? vm.toSavedPlaylist(current) : null;
        ModifierDefaults modifier = ModifierDefaults.instance;
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // Every layout node here follows one pattern: open a group, build a measure policy, then
        // either create the node (while inserting) or reuse it. Next come the measure policy and
        // the composition locals, and the key hash is written only when inserting or when it
        // differs from the remembered value.
        composer.startReplaceableGroup(733328855);
        Alignment boxAlign = AlignmentCompanion.topStart;
        LayoutFactory rememberBoxAlign = BoxLayout.measurePolicy(boxAlign, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder slotHolder = composer.getCurrentCompositionLocalMap();
        NodeKeysHolder.instance.getClass();
        ComposeNodeKey applier = ComposeNodeKeys.constructor;
        ComposableLambda content = LayoutNodeFactory.materializerOf(fillMaxSize);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        NodeUpdateKey update1 = ComposeNodeKeys.setMeasurePolicy;
        ComposerUtils.set(composer, rememberBoxAlign, update1);
        NodeUpdateKey update2 = ComposeNodeKeys.setLocals;
        ComposerUtils.set(composer, slotHolder, update2);
        NodeUpdateKey update3 = ComposeNodeKeys.setKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            UiHelpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, update3);
        }
        // Content runs inside the node's group; each such call is later matched by an endGroups
        // call.
        UiHelpers.invokeContent(0, content, new ComposeContentWrapper(composer), composer, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The back button is placed in the box at the same top-start alignment as the box itself.
        ComposeComponents.backButton(new ViewModelActions(vm, 21),
                androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, boxAlign), 16), null, composer, 0, 4);
        // The centered panel is built from the box scope's center alignment, clipped to a 10-unit
        // rounded shape, filled with the panel background and given a 1-unit border in the same
        // shape.
        Modifier contentModifier = border(androidx.compose.foundation.a_2.a(SurfaceUtils.clip(
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.s(boxScope.a(modifier, AlignmentCompanion.center),
                                0.0F, 560, 1), 0.74F), 0.82F), panelShape), AppColors.panelBackground), 1,
                AppColors.panelBorder, panelShape);
        float padding = 18;
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(contentModifier, padding);
        composer.startReplaceableGroup(-483455358);
        LayoutFactory measureArr = ColumnLayout.measurePolicy(ArrangementStyles.top, AlignmentCompanion.start, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder columnSlot = composer.getCurrentCompositionLocalMap();
        ComposableLambda columnContent = LayoutNodeFactory.materializerOf(paddedModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(composer, measureArr, update1);
        ComposerUtils.set(composer, columnSlot, update2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            UiHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, update3);
        }
        UiHelpers.invokeContent(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
        // The header row is a nested row node inside the panel column, with children centered
        // vertically.
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
        VerticalAlignment centerVertical = AlignmentCompanion.centerVertically;
        composer.startReplaceableGroup(693286680);
        HorizontalArrangement startArrangement = ArrangementStyles.start;
        LayoutFactory rowArr = RowColumnLayout.measurePolicy(startArrangement, centerVertical, composer);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder rowSlot = composer.getCurrentCompositionLocalMap();
        ComposableLambda rowContent = LayoutNodeFactory.materializerOf(rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(composer, rowArr, update1);
        ComposerUtils.set(composer, rowSlot, update2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            UiHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, update3);
        }
        UiHelpers.invokeContent(0, rowContent, new ComposeContentWrapper(composer), composer, 2058660585);
        // UiHelpers.weight(1.0F) lets the title take the leftover row width, which pushes the
        // header actions and the add pill to the right.
        String title = Texts.localized("Playlists");
        long white = ButtonColors.white;
        long titleSize = android.support.v4.media.session.b_2.c0(20);
        FontStyleType bold = FontStyleType.bold;
        FontFamily fontFamily = AppColors.fontFamily;
        TextButton.text(title, UiHelpers.weight(1.0F), white, titleSize, bold, fontFamily, 0L, null, 0L, 0, false, 0,
                0, null, null, composer, 1772928, 0, 130960);
        // Header actions are drawn from the view model between the title and the add pill.
        ListComponents.headerActions(vm, null, composer, 8);
        float spacing = 8;
        Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.r(modifier, spacing));
        // The pill's modifier chain wraps focus highlight, rounded clipping, pill background and
        // focus scaling before the click handler (ViewModelActions code 22).
        Modifier pillModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                ComposeComponents.focusScale(androidx.compose.foundation.a_2.a(SurfaceUtils.clip(
                        ComposeComponents.focusHighlight(modifier), DpFactory.rounded(spacing)),
                        AppColors.pillBackground)), false, new ViewModelActions(vm, 22), 7), 14, spacing);
        composer.startReplaceableGroup(693286680);
        LayoutFactory addRowArr = RowColumnLayout.measurePolicy(startArrangement, centerVertical, composer);
        composer.startReplaceableGroup(-1323940314);
        int addRowKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder addRowSlot = composer.getCurrentCompositionLocalMap();
        ComposableLambda addRowContent = LayoutNodeFactory.materializerOf(pillModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(composer, addRowArr, update1);
        ComposerUtils.set(composer, addRowSlot, update2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), addRowKeyHash)) {
            UiHelpers.updateKeyHash(addRowKeyHash, composer, addRowKeyHash, update3);
        }
        UiHelpers.invokeContent(0, addRowContent, new ComposeContentWrapper(composer), composer, 2058660585);
        // The "add" icon is built once and cached
        ImageVector value = IconCache.add;
        if (value == null) {
            // The path traces a plus sign on a 24 by 24 viewport: both bars run from 5 to 19 and
            // are 2 units thick, between 11 and 13.
            ImageVectorBuilder icon = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultTint = VectorDefaults.defaultFillType;
            SolidColor solidColor = new SolidColor(ButtonColors.black);
            PathBuilder pathBuilder = new PathBuilder(4);
            pathBuilder.moveTo(19.0F, 13.0F);
            pathBuilder.horizontalLineToRelative(-6.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.horizontalLineToRelative(-2.0F);
            pathBuilder.verticalLineToRelative(-6.0F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.verticalLineToRelative(-2.0F);
            pathBuilder.horizontalLineToRelative(6.0F);
            pathBuilder.verticalLineTo(5.0F);
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.horizontalLineToRelative(6.0F);
            pathBuilder.verticalLineToRelative(2.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(icon, pathBuilder.nodes, solidColor);
            value = icon.build();
            IconCache.add = value;
        }
        IconButton.icon(value, null, androidx.compose.foundation.layout.a_2.p(modifier, padding), white, composer, 3504,
                0);
        float smallSpacing = 6;
        Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.r(modifier, smallSpacing));
        TextButton.text(Texts.localized("Adicionar"), null, white, android.support.v4.media.session.b_2.c0(14), bold,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // The two endGroups calls close the add pill row and then the header row, in reverse order
        // of opening.
        UiHelpers.endGroups(composer, false, true, false, false);
        UiHelpers.endGroups(composer, false, true, false, false);
        Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.f(modifier, 12));
        // The empty-state message sits in its own replaceable group so that adding or removing it
        // does not shift later slots.
        composer.startReplaceableGroup(1581101360);
        StateHolder serverSourcesState = vm.savedPlaylists;
        // savedPlaylists holds a List; an empty list shows the placeholder text and still renders
        // the ListCard below.
        if (((List) serverSourcesState.getValue()).isEmpty()) {
            TextButton.text(Texts.localized("Nenhuma lista guardada ainda."), null, AppColors.secondaryText,
                    android.support.v4.media.session.b_2.c0(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);
        }
        composer.end(false);
        // flags1 = 239 defaults everything except the Spacing(6) arrangement. The DeleteLambda
        // receives the view model, the current item and pendingRemove, so it can set a removal
        // candidate.
        ListCard(null, null, null, new Spacing(smallSpacing), null, null, false,
                new DeleteLambda(vm, currentItem, pendingRemove), composer, 24576, 239);
        UiHelpers.endGroups(composer, false, true, false, false);
        // Read after the list is emitted so the dialog is drawn on top; setting pendingRemove to
        // null closes it on the next recomposition.
        SavedPlaylist pending = (SavedPlaylist) pendingRemove.getValue();
        composer.startReplaceableGroup(-151984674);
        if (pending != null) {
            String dialogTitle = Texts.localized("Remover esta lista?");
            // The message is picked by list size: with one list or fewer the text for removing the
            // last saved list is used, otherwise the text for removing one of several lists; both
            // insert the candidate's name.
            String dialogText = ((List) serverSourcesState.getValue()).size() <= 1
                    ? Texts.localizedFormat("%s sai das listas guardadas. Como é a única, você será desconectado.",
                    pending.getName())
                    : Texts.localizedFormat("%s sai das listas guardadas. Se for a que está em uso, você continua conectado até sair.",
                    pending.getName());
            String confirmText = Texts.localized("Remover");
            // The confirm action captures the view model, the candidate and pendingRemove, with
            // code 7.
            ButtonStyle confirmAction = new ButtonStyle(vm, pending, pendingRemove, 7);
            composer.startReplaceableGroup(1581183123);
            // The dismiss lambda is remembered once per slot, so the dialog gets the same instance
            // on every recomposition.
            Object pendingObj2 = composer.rememberedValue();
            if (pendingObj2 == sState) {
                pendingObj2 = new RemoveSourceLambda(13, pendingRemove);
                composer.updateRememberedValue(pendingObj2);
            }
            Action dismissAction = (Action) pendingObj2;
            composer.end(false);
            ComposeComponents.confirmDialog(dialogTitle, dialogText, confirmText, confirmAction, dismissAction,
                    composer, 24576);
        }
        // Closes the panel column and the outer box; composer.end then closes the remaining open
        // group before the restart group ends.
        UiHelpers.endGroups(composer, false, false, true, false);
        composer.end(false);
        // Restarts through ScreenRecompose with code 9.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScreenRecompose(vm, flags, 9);
        }
    }

    /**
     * Season and episode browser for the series named by vm.seriesTitle. It shows a header with a
     * back button and the title, a loading line while no seasons exist, season chips when there is
     * more than one season, and an adaptive grid of the selected season's episodes.
     */
    public static final void PlaylistSelector(AppViewModel vm, Composer composer, int flags) {
        composer.startRestartGroup(-608623117);
        // With only one parameter, masking flags with 0xb and checking for 2 means the view model
        // is unchanged, so the body can be skipped.
        if ((flags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceUtils.backHandler(false, new SeasonScreenActions(vm, 10), composer, 0);
            StateHolder selectedSourceId = vm.seriesTitle;
            String selectedValue = (String) selectedSourceId.getValue();
            composer.startReplaceableGroup(-114320496);
            // The selected season index is remembered with selectedValue as its key. When the
            // series title changes, the index resets to 0, so a new series always opens on its
            // first season.
            boolean valueChanged = composer.changed(selectedValue);
            Object expandedState = composer.rememberedValue();
            if (valueChanged || expandedState == ComposerCompanion.empty) {
                expandedState = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(expandedState);
            }
            ListItemState expanded = (ListItemState) expandedState;
            composer.end(false);
            List seasonEpisodes = vm.getSeasons();
            // getOrNull returns null for an index outside the season list, so an empty list gives
            // a null season instead of throwing.
            Season currentSeason = (Season) CollectionUtils.getOrNull(expanded.getIntValue(), seasonEpisodes);
            ModifierDefaults modifier = ModifierDefaults.instance;
            Modifier selectorColumnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.a_2.c, 12);
            composer.startReplaceableGroup(-483455358);
            LayoutFactory selectorColumnMeasure = ColumnLayout.measurePolicy(ArrangementStyles.top,
                    AlignmentCompanion.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int selectorColumnKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder selectorColumnSlot = composer.getCurrentCompositionLocalMap();
            NodeKeysHolder.instance.getClass();
            ComposeNodeKey selectorColumnApplier = ComposeNodeKeys.constructor;
            ComposableLambda selectorColumnContent = LayoutNodeFactory.materializerOf(selectorColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(selectorColumnApplier);
            } else {
                composer.useNode();
            }
            NodeUpdateKey selectorColumnMeasureKey = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, selectorColumnMeasure, selectorColumnMeasureKey);
            NodeUpdateKey selectorColumnSlotKey = ComposeNodeKeys.setLocals;
            ComposerUtils.set(composer, selectorColumnSlot, selectorColumnSlotKey);
            NodeUpdateKey selectorColumnKeyHashKey = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), selectorColumnKeyHash)) {
                UiHelpers.updateKeyHash(selectorColumnKeyHash, composer, selectorColumnKeyHash,
                        selectorColumnKeyHashKey);
            }
            UiHelpers.invokeContent(0, selectorColumnContent, new ComposeContentWrapper(composer), composer,
                    2058660585);
            VerticalAlignment centerVerticalAlign = AlignmentCompanion.centerVertically;
            float spacingLarge = 8;
            Modifier selectorRowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F,
                    spacingLarge, 7);
            composer.startReplaceableGroup(693286680);
            LayoutFactory selectorRowMeasure = RowColumnLayout.measurePolicy(ArrangementStyles.start,
                    centerVerticalAlign, composer);
            composer.startReplaceableGroup(-1323940314);
            int selectorRowKeyHash = composer.compoundKeyHash;
            ComposerSlotHolder selectorRowSlot = composer.getCurrentCompositionLocalMap();
            ComposableLambda selectorRowContent = LayoutNodeFactory.materializerOf(selectorRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(selectorColumnApplier);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, selectorRowMeasure, selectorColumnMeasureKey);
            ComposerUtils.set(composer, selectorRowSlot, selectorColumnSlotKey);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), selectorRowKeyHash)) {
                UiHelpers.updateKeyHash(selectorRowKeyHash, composer, selectorRowKeyHash, selectorColumnKeyHashKey);
            }
            // Here the row content is invoked directly and its inner group is opened on the next
            // line, which is the same pairing that UiHelpers.invokeContent performs elsewhere.
            selectorRowContent.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposeComponents.backButton(new SeasonScreenActions(vm, 11), null, null, composer, 0, 6);
            String playlistText = (String) selectedSourceId.getValue();
            long primaryText = AppColors.primaryText;
            long titleSize = android.support.v4.media.session.b_2.c0(19);
            FontStyleType bold = FontStyleType.bold;
            FontFamily fontFamily = AppColors.fontFamily;
            // The title is limited to one line, and its text comes from the same seriesTitle state
            // that keys the index.
            TextButton.text(playlistText, androidx.compose.foundation.layout.a_2.n(modifier, 14, 0.0F, 0.0F, 0.0F, 14),
                    primaryText, titleSize, bold, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    199728, 3120, 120720);
            UiHelpers.endGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(-19051352);
            // The season list is fetched again here; with no seasons the loading text is shown and
            // the grid below is still emitted, with a null season.
            if (vm.getSeasons().isEmpty()) {
                String loadingText = Texts.localized("Carregando episódios…");
                long secondaryText = AppColors.secondaryText;
                long loadingSize = android.support.v4.media.session.b_2.c0(13);
                TextButton.text(loadingText,
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, spacingLarge, 7),
                        secondaryText, loadingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        3120, 0, 131056);
            }
            composer.end(false);
            composer.startReplaceableGroup(-19044981);
            // Season chips appear only when there are two or more seasons. The lambda receives the
            // remembered index holder with code 19, and flags1 = 238 keeps the caller's modifier.
            if (vm.getSeasons().size() > 1) {
                Spacing seasonSpacing = new Spacing(spacingLarge);
                ListRow(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 10, 7), null, null,
                        seasonSpacing, null, null, false, new PlaylistLambda(vm, 19, expanded), composer, 24582, 238);
            }
            composer.end(false);
            // AdaptiveCells(180) sets the minimum cell size; the number of columns follows from
            // the available width.
            AdaptiveCells cells = new AdaptiveCells(180);
            float gridSpacing = 10;
            Spacing lineSpacing = new Spacing(gridSpacing);
            Spacing itemSpacing = new Spacing(gridSpacing);
            // The grid content lambda captures the current season (possibly null) and the view
            // model, with code 20.
            PinDialogHelper.lazyGrid(cells, null, null, androidx.compose.foundation.layout.a_2.a(16), itemSpacing,
                    lineSpacing, null, false, new PlaylistLambda(currentSeason, 20, vm), composer, 1772544, 406);
            UiHelpers.endGroups(composer, false, true, false, false);
        }
        // Restarts through ScreenRecompose with code 0.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScreenRecompose(vm, flags, 0);
        }
    }

    /**
     * One episode card: a clickable column holding a thumbnail box and a title line. The box
     * stacks the optional image, a centered circular badge with an icon, and a watch-progress
     * strip that appears only when progress is above zero. isCurrentEpisode adds a focus highlight
     * behind the card.
     */
    public static final void EpisodeItem(AppViewModel vm, Episode episode, boolean isCurrentEpisode, Composer composer,
            int flags) {
        composer.startRestartGroup(896205155);
        Integer zero = 0;
        // Progress is looked up by the episode's URL, so an episode without a URL always reports 0
        // and shows no strip.
        String videoUrl = vm.getEpisodeUrl(episode);
        float progress;
        if (videoUrl != null) {
            progress = vm.getWatchProgress(videoUrl);
        } else {
            progress = 0.0F;
        }
        ModifierDefaults modifier = ModifierDefaults.instance;
        // Only the current episode starts its modifier chain with the focus highlight; the others
        // start from the plain modifier.
        Modifier currentEpisodeBg = isCurrentEpisode ? ComposeComponents.focusHighlight(modifier) : modifier;
        float corner = 10;
        // The click handler is EpisodeLambda with code 8 and this episode, attached after the
        // border and the 10-unit rounded clip.
        Modifier clickableModifier = androidx.compose.foundation.a_2.e(ComposeComponents.focusBorder(
                SurfaceUtils.clip(currentEpisodeBg, DpFactory.rounded(corner)), DpFactory.rounded(corner)), false,
                new EpisodeLambda(vm, 8, episode), 7);
        composer.startReplaceableGroup(-483455358);
        LayoutFactory columnArr = ColumnLayout.measurePolicy(ArrangementStyles.top, AlignmentCompanion.start, composer);
        composer.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder slotHolder = composer.getCurrentCompositionLocalMap();
        NodeKeysHolder.instance.getClass();
        ComposeNodeKey applier = ComposeNodeKeys.constructor;
        ComposableLambda content = LayoutNodeFactory.materializerOf(clickableModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        NodeUpdateKey update1 = ComposeNodeKeys.setMeasurePolicy;
        ComposerUtils.set(composer, columnArr, update1);
        NodeUpdateKey update2 = ComposeNodeKeys.setLocals;
        ComposerUtils.set(composer, slotHolder, update2);
        NodeUpdateKey update3 = ComposeNodeKeys.setKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            UiHelpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, update3);
        }
        // The zero Integer is passed as the changed flags to each content lambda, which marks no
        // inputs as changed.
        content.invoke(new ComposeContentWrapper(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        Modifier thumbnailModifier = SurfaceUtils.clip(androidx.compose.foundation.layout.a_2.b(
                androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), 1.6F), DpFactory.rounded(corner));
        long cardBackground = AppColors.cardBackground;
        Rectangle rectangle = Brush.rectangle;
        Modifier thumbnailBox = androidx.compose.foundation.a_2.b(thumbnailModifier, cardBackground, rectangle);
        composer.startReplaceableGroup(733328855);
        Alignment boxAlign = AlignmentCompanion.topStart;
        LayoutFactory boxFunc = BoxLayout.measurePolicy(boxAlign, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder boxSlot = composer.getCurrentCompositionLocalMap();
        ComposableLambda boxContent = LayoutNodeFactory.materializerOf(thumbnailBox);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(composer, boxFunc, update1);
        ComposerUtils.set(composer, boxSlot, update2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            UiHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, update3);
        }
        boxContent.invoke(new ComposeContentWrapper(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.startReplaceableGroup(-436635724);
        String title = episode.title;
        String url = episode.imageUrl;
        // The image is drawn only when imageUrl is non-null, and the title is passed along with
        // it; without a URL the card background shows through.
        if (url != null) {
            TextLabel.image(url, title, androidx.compose.foundation.layout.a_2.c, composer, 1573248);
        }
        composer.end(false);
        Modifier badgeAlign = boxScope.a(modifier, AlignmentCompanion.center);
        long badgeColor = Brush.color(1711276032);
        CornerSize half = new CornerSize(50);
        Modifier badge = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(badgeAlign,
                badgeColor, new RoundedCornerShape(half, half, half, half)), 6);
        composer.startReplaceableGroup(733328855);
        LayoutFactory badgeFunc = BoxLayout.measurePolicy(boxAlign, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int badgeKeyHash = composer.compoundKeyHash;
        ComposerSlotHolder badgeSlot = composer.getCurrentCompositionLocalMap();
        ComposableLambda badgeContent = LayoutNodeFactory.materializerOf(badge);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(applier);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(composer, badgeFunc, update1);
        ComposerUtils.set(composer, badgeSlot, update2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
            UiHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, update3);
        }
        badgeContent.invoke(new ComposeContentWrapper(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        IconButton.icon(android.support.v4.media.session.b_2.Z(), null, null, ButtonColors.white, composer, 3120, 4);
        UiHelpers.endGroups(composer, false, true, false, false);
        composer.startReplaceableGroup(-436622992);
        // The strip's modifier chain includes progress and is aligned bottom-start in the box.
        if (progress > 0.0F) {
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.a_2.d(boxScope.a(modifier, AlignmentCompanion.bottomStart),
                            progress), 3), AppColors.progressColor, rectangle), composer, 0);
        }
        // Closes the badge and thumbnail box groups; the four end calls after the title close the
        // column's remaining groups and its node.
        UiHelpers.endGroups(composer, false, false, true, false);
        composer.end(false);
        // The label joins the number and title, so episode 3 titled Pilot reads "3. Pilot".
        String episodeName = episode.number + ". " + title;
        long episodeTextColor = AppColors.primaryText;
        long episodeTextSize = android.support.v4.media.session.b_2.c0(12);
        TextButton.text(episodeName, androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                episodeTextColor, episodeTextSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 3120,
                3120, 120816);
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        // The restart block captures the view model, the episode, the current flag and flags.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ContentWrapper(vm, episode, isCurrentEpisode, flags);
        }
    }

    /**
     * Records other as suppressed on th. Both arguments must be non-null, and adding a throwable
     * to itself is skipped. On levels below 19 a cached reflective Method is used and nothing
     * happens if it is null; otherwise, including when the level is unknown,
     * Throwable.addSuppressed is called directly.
     */
    public static void addSuppressedSafely(Throwable th, Throwable other) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(other, "exception");
            if (th != other) {
                Integer version = ApiLevel.version;
                if (version != null && version.intValue() < 19) {
                    Method method = MethodCache.addSuppressed;
                    if (method != null) {
                        method.invoke(th, other);
                        return;
                    }
                } else {
                    th.addSuppressed(other);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a null-check or reflection exception, is rethrown unchanged
            // as an unchecked throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Wraps the color in a SolidColor and delegates to border.
     */
    public static final Modifier borderWithColor(Modifier modifier, float thickness, long color, Shape shape) {
        return border(modifier, thickness, new SolidColor(color), shape);
    }

    /**
     * Appends a BorderModifierNodeElement after the existing chain, so the border applies on top
     * of earlier modifiers.
     */
    public static final Modifier border(Modifier modifier, float thickness, Brush color, Shape shape) {
        return modifier.then(new BorderModifierNodeElement(thickness, color, shape));
    }

    /**
     * Checks a half-open range [fromIndex, toIndex) against a collection of size elements.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds errors are checked first: fromIndex -1 or toIndex 11 with size 10 throws
        // IndexOutOfBoundsException before the order check runs.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // A reversed range inside bounds, such as 5 to 3, throws IllegalArgumentException instead.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(
                    StringHelpers.rangeMessage(
                            fromIndex,
                            toIndex,
                            "fromIndex: ",
                            " > toIndex: "
                    )
            );
        }
    }

    /**
     * A null handle does nothing; an IOException from close is discarded, and other exceptions
     * still propagate.
     */
    public static void closeQuietly(ResourceHandle c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Scrollbar extent for a list. The result is 0 when there are no children, no items or a
     * missing end view.
     */
    public static int countVisibleSpan(
            RecyclerState dispatchState,
            OrientationHelper orientationHelper,
            View startChild,
            View endChild,
            LayoutManager layoutManager,
            boolean fixedChildSize
    ) {
        if (layoutManager.getChildCount() != 0 && dispatchState.getItemCount() != 0 && startChild != null
                && endChild != null) {
            // When the flag is false the result counts positions: start at 3 and end at 7 gives 5.
            if (!fixedChildSize) {
                return Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
            }
            // When the flag is true the result is the pixel extent from the start view's decorated
            // start to the end view's decorated end, capped at the total space.
            int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
            return Math.min(orientationHelper.getTotalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scrollbar offset, returned as a count of items before the visible ones, or in pixels when
     * smoothScrollbar is true.
     */
    public static int computeScrollPosition(RecyclerState recyclerState, OrientationHelper orientationHelper,
            View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar,
            boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && recyclerState.getItemCount() != 0 && startChild != null
                && endChild != null) {
            int minPosition = Math.min(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild));
            int maxPosition = Math.max(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild));
            int itemsBefore;
            // In reverse layout the items are counted from the end: with 100 items and visible
            // positions 10 to 14 this gives 100 - 14 - 1 = 85; otherwise it is the lowest
            // position, 10.
            if (reverseLayout) {
                itemsBefore = Math.max(0, recyclerState.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            // Without smooth scrolling the item count is returned directly.
            if (!smoothScrollbar) {
                return itemsBefore;
            }
            // Smooth mode multiplies itemsBefore by the average item size and adds how far the
            // first view is scrolled past the padding. For example, 500 pixels over 5 items is 100
            // each, so itemsBefore 10 with start padding 0 and a decorated start of -30 gives 1000
            // + 30 = 1030.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild)
                    - orientationHelper.getDecoratedStart(startChild))
                    / (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1))
                    + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scrollbar range; the result is 0 under the same empty or missing-view conditions as the
     * other scroll helpers.
     */
    public static int computeScrollRange(RecyclerState state, OrientationHelper helper, View startChild, View endChild,
            LayoutManager layoutManager, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null
                && endChild != null) {
            // When the flag is false the range is the plain item count.
            if (!reverseLayout) {
                return state.getItemCount();
            }
            // When the flag is true the average visible item size is scaled by the item count: 500
            // pixels over 5 items with 100 items gives 10000; the cast to int truncates.
            return (int) ((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
                    / (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1)
                    * state.getItemCount());
        }
        return 0;
    }

    /**
     * Re-finds an item by its key after the data changes. The lookup runs only when a key exists,
     * the adapter is non-empty, and the position is out of range or holds a different key.
     */
    public static final int findNewPosition(int position, Object obj, ItemProvider adapter) {
        if (obj != null && adapter.getItemCount() != 0
                && (position >= adapter.getItemCount() || !obj.equals(adapter.getKey(position)))) {
            // An index of -1 means the key is gone, so the old position is kept as the fallback.
            int newPosition = adapter.getIndex(obj);
            if (newPosition != -1) {
                return newPosition;
            }
        }
        return position;
    }

    /**
     * Binary search over spans sorted by the half-open range [startIndex, endIndex); the spans
     * must not overlap. It returns the index of the span containing position, or -(insertion point
     * + 1) when none does.
     */
    public static final int indexOfPosition(int position, List list) {
        int end = list.size() - 1;
        int start = 0;
        while (start <= end) {
            // The addition happens before the unsigned shift, so (start + end) >>> 1 stays
            // non-negative even if the sum overflows int.
            int mid = start + end >>> 1;
            SpanInfo midVal = (SpanInfo) list.get(mid);
            int comparison;
            if (midVal.startIndex > position) {
                comparison = 1;
            } else if (midVal.endIndex <= position) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            // A span ending at or before position sends the search right, a span starting after it
            // sends the search left, and a span containing it returns mid.
            if (comparison < 0) {
                start = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            end = mid - 1;
        }
        // Same encoding as Arrays.binarySearch: with spans [0,5) and [5,9), position 12 gives
        // start 2 and returns -3; an empty list returns -1.
        return -(start + 1);
    }

    /**
     * Same search keyed on the half-open line range [startLineIndex, endLineIndex) instead of
     * character indices.
     */
    public static final int indexOfOffset(int offset, List list) {
        int end = list.size() - 1;
        int start = 0;
        while (start <= end) {
            int mid = start + end >>> 1;
            SpanInfo midVal = (SpanInfo) list.get(mid);
            int comparison;
            if (midVal.startLineIndex > offset) {
                comparison = 1;
            } else if (midVal.endLineIndex <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                start = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            end = mid - 1;
        }
        return -(start + 1);
    }

    /**
     * Same search keyed on each span's vertical range [top, bottom) using a float value.
     */
    public static final int searchFloat(ArrayList arrayList, float value) {
        int size = arrayList.size() - 1;
        int start = 0;
        while (start <= size) {
            int mid = start + size >>> 1;
            SpanInfo spanInfo = (SpanInfo) arrayList.get(mid);
            int comparison;
            if (spanInfo.top > value) {
                comparison = 1;
            } else if (spanInfo.bottom <= value) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                start = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            size = mid - 1;
        }
        return -(start + 1);
    }

    /**
     * Calls fun for each non-empty span from the one holding min(range) up to the first span that
     * starts at or after max(range).
     */
    public static final void forEachInRange(ArrayList arrayList, long range, Function1 fun) {
        // This relies on min(range) lying inside a span, because the search result is used
        // directly as the starting index.
        int position = indexOfPosition(SpanUtils.min(range), arrayList);
        int count = arrayList.size();
        for (; position < count; position++) {
            SpanInfo spanInfo = (SpanInfo) arrayList.get(position);
            // Spans are in order, so the first one starting at or past max(range) ends the walk.
            if (spanInfo.startIndex >= SpanUtils.max(range)) {
                break;
            }
            // Spans with equal start and end indices cover nothing and are passed over.
            if (spanInfo.startIndex != spanInfo.endIndex) {
                fun.invoke(spanInfo);
            }
        }
    }

    /**
     * Returns a uniformly random long from the inclusive range [first, last] using the default
     * random source.
     */
    public static final long randomLongInRange(LongRange range) {
        RandomSource companion = RandomCompanion.companion;
        long start = range.first;
        long end = range.last;
        // first greater than last means the range is empty, and nothing can be picked.
        if (start > end) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        // When last is below Long.MAX_VALUE, last + 1 cannot overflow, so the exclusive-bound
        // nextLong covers the inclusive range.
        if (end < Long.MAX_VALUE) {
            return RandomCompanion.defaultRandom.nextLong(start, end + 1L);
        }
        // When last is Long.MAX_VALUE the range is shifted down one: for 5 to MAX_VALUE,
        // nextLong(4, MAX_VALUE) + 1 falls in [5, MAX_VALUE].
        if (start > Long.MIN_VALUE) {
            return RandomCompanion.defaultRandom.nextLong(start - 1L, end) + 1L;
        }
        // Only the full range from Long.MIN_VALUE to Long.MAX_VALUE reaches this line, and an
        // unbounded nextLong covers it.
        return RandomCompanion.defaultRandom.nextLong();
    }

    /**
     * Reads a 33-bit timestamp from a packet whose 4-byte header starts at the offset given by the
     * second argument. Every rejection returns Long.MIN_VALUE + 1 as the result meaning no value.
     */
    public static long readPcrTimestamp(ParsableBytes bytes, int pid, int pcrPid) {
        // The pid argument is used only as the read position; the identifier to match is pcrPid.
        bytes.setPosition(pid);
        // Fewer than 5 bytes cannot hold the header plus one more byte.
        if (bytes.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = bytes.readInt();
        // A set 0x800000 bit in the header rejects the packet.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The 13 bits under mask 0x1fff00, shifted right by 8, must equal pcrPid.
        if ((0x1fff00 & header) >> 8 != pcrPid) {
            return -9223372036854775807L;
        }
        // Requires the 0x20 header bit, a length byte of at least 7, 7 bytes still left, and the
        // 0x10 bit in the next byte; each readUnsignedByte advances the position, so the order
        // matters.
        if ((header & 0x20) != 0 && bytes.readUnsignedByte() >= 7 && bytes.bytesLeft() >= 7
                && (bytes.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            bytes.readBytes(pcrBytes, 0, 6);
            // Joins 8 bits from each of the first four bytes and the top bit of the fifth into 33
            // bits, so bytes 00 00 00 00 80 give 1; the sixth byte is read but not used.
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                    | (pcrBytes[3] & 0xffL) << 1 | (0xffL & pcrBytes[4]) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Merges the sets named by filterIds into filter, or builds a result when filter is null. A
     * null filter with null or empty ids returns null.
     */
    public static FilterSet mergeFilterSets(FilterSet filter, String[] filterIds, Map filterSets) {
        int i = 0;
        if (filter == null) {
            if (filterIds == null) {
                return null;
            }
            if (filterIds.length == 1) {
                // A single id with no base returns the map's own set rather than a copy, so a
                // later merge into the result changes the stored set.
                return (FilterSet) filterSets.get(filterIds[0]);
            }
            if (filterIds.length > 1) {
                // Two or more ids with no base are merged into a new FilterSet in array order.
                FilterSet merged = new FilterSet();
                int length = filterIds.length;
                for (; i < length; i++) {
                    merged.merge((FilterSet) filterSets.get(filterIds[i]));
                }
                return merged;
            }
        } else {
            // When a base filter is given, it is merged in place and returned, so the caller's
            // object is changed.
            if (filterIds != null && filterIds.length == 1) {
                filter.merge((FilterSet) filterSets.get(filterIds[0]));
                return filter;
            }
            if (filterIds != null && filterIds.length > 1) {
                int length = filterIds.length;
                for (; i < length; i++) {
                    filter.merge((FilterSet) filterSets.get(filterIds[i]));
                }
            }
        }
        return filter;
    }

    /**
     * Reduces both dimensions by offset and clamps at zero: width 10, height 4 and offset 6 give 4
     * and 0 before they are packed back into a long.
     */
    public static final long shrinkSize(long sz, float offset) {
        return android.support.v4.media.session.b_2.y(Math.max(0.0F, OffsetUtil.width(sz) - offset),
                Math.max(0.0F, OffsetUtil.height(sz) - offset));
    }

    /**
     * The only abstract member, and the reason the class is declared abstract; the implementation
     * maps value using the layout info.
     */
    public abstract int compute(int value, LayoutInfo info);

    /**
     * The cast to T is unchecked and erased, so a checked throwable leaves without being declared.
     * The method never returns normally; the RuntimeException return type lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
