/*
 * Builds the main browsing and playback screen out of composable functions that all read one
 * AppViewModel. MainScreen remembers the player, the dialog flag, the retry and channel-number
 * states and the offline flag. It passes them to the effects it starts and to PlayerStepAction,
 * ChannelStepAction and ChannelSwitcher, then renders either PlayerOverlay or the scaffold
 * content. The other composables build pieces such as the top bar with its tab chips, the side
 * panel with its search bar, the section header with its clear-recents button, and the cards with
 * their favorite buttons. Each one opens a restart group and merges the caller's changed bits with
 * its own comparisons into a dirty mask. Most skip their body when that mask shows no change, and
 * each stores an update block so it can be run again with the same arguments. Plain helpers at the
 * end inflate and configure the Media3 PlayerView and build list keys prefixed by request type.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.foundation.layout.FillElement
import androidx.media3.ui.PlayerView
import app.checkout.ButtonRowComposables
import app.checkout.OverlayButtons
import app.checkout.TextComposables
import app.collections.ListLookup
import app.functions.Action
import app.functions.Action1
import app.functions.Action2
import app.player.PlayerEngine
import app.runtime.Composer
import app.runtime.CompositionScopeHolder
import app.runtime.MutableIntState
import app.runtime.MutableState
import app.runtime.RuntimeKit
import app.runtime.Slots
import app.runtime.StatePolicy
import app.runtime.Updater
import app.shared.GroupKit
import app.shared.PlaybackHandle
import app.ui.actions.WrappedAction
import app.ui.base.Alignments
import app.ui.base.EmptyModifier
import app.ui.base.Modifier
import app.ui.brush.Gradients
import app.ui.common.ComposeHelpers
import app.ui.common.GuideRestart
import app.ui.common.IndexedAction
import app.ui.common.ListModelContent
import app.ui.common.ModelArgAction
import app.ui.common.ModelArgCallback
import app.ui.common.StateToggle
import app.ui.compose.Icons
import app.ui.focus.FocusTarget
import app.ui.graphics.Brush
import app.ui.graphics.ColorKit
import app.ui.graphics.ColorValue
import app.ui.graphics.SolidColor
import app.ui.icons.Favorites
import app.ui.image.RemoteImages
import app.ui.interop.AndroidViews
import app.ui.lambda.Lambdas
import app.ui.layout.Arrangements
import app.ui.layout.Boxes
import app.ui.layout.Columns
import app.ui.layout.Rows
import app.ui.layout.SpacedBy
import app.ui.list.ListStates
import app.ui.listener.ListenerAdapter
import app.ui.measure.Layouts
import app.ui.node.NodeSetters
import app.ui.path.PathBuilder
import app.ui.platform.Locals
import app.ui.restart.CardRestart
import app.ui.restart.ChipRestart
import app.ui.shape.Shapes
import app.ui.spacing.Spacers
import app.ui.state.ChannelSwitcher
import app.ui.text.FontWeight
import app.ui.util.UiUtils
import app.ui.vector.VectorBuilder
import app.viewmodel.jobs.CategoryItem
import app.viewmodel.jobs.ComponentKit
import app.viewmodel.jobs.OpenSeries
import app.viewmodel.jobs.PlayLive
import app.viewmodel.jobs.PlayVod
import app.viewmodel.jobs.PlayerFlags
import app.viewmodel.jobs.RowItem
import app.viewmodel.jobs.ScreenEffects
import app.viewmodel.jobs.Section
import app.viewmodel.jobs.StringResources
import app.viewmodel.jobs.ViewModelAction
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.R
import java.util.Locale

/**
 * Base color at 85% opacity, drawn behind the GuideSection panel and the channelRow side panel.
 */
@JvmField
val panelBackground: Long = ColorValue.withAlpha(ColorKit.color(4279109412L), 0.85f)

/**
 * Two-stop vertical gradient; each stop is a ColorValue built from a packed color constant, and
 * brushSecondary below is built the same way.
 */
@JvmField
val brushPrimary: Brush = Gradients.vertical(listOf(ColorValue(ColorKit.color(4280489286L)), ColorValue(ColorKit.color(4279897910L))))

@JvmField
val brushSecondary: Brush = Gradients.vertical(listOf(ColorValue(ColorKit.color(4285343961L)), ColorValue(ColorKit.color(4282063498L))))

/**
 * Solid fill behind each ItemCard, applied after the card is clipped to its 6-unit rounded shape.
 */
@JvmField
val cardBackground: Long = ColorKit.color(4280423487L)

/**
 * Shared by the 1-unit divider under the channelRow search bar and the thin separators drawn
 * between TopBar tabs.
 */
@JvmField
val dividerColor: Long = ColorKit.color(4282002016L)

/**
 * Background of ChannelSidebar at 70% alpha, so content behind the sidebar stays partly visible.
 */
@JvmField
val colorScrim: Long = ColorValue.withAlpha(ColorKit.color(4278846488L), 0.7f)

/**
 * Alias of Palette.textMuted, used for the search icon while the query is empty, unselected tab
 * labels, card titles and the home icon.
 */
@JvmField
val mutedColor: Long = Palette.textMuted

@JvmField
val colorWhite: Long = ColorValue.white

/**
 * Tint of the filled favorite icon; the outline state uses white at 85% alpha instead.
 */
@JvmField
val favoriteTint: Long = Palette.accent

/**
 * Botão "Limpar recentes" com diálogo de confirmação.
 */
fun ClearRecentsButton(model: AppViewModel, composer: Composer, changed: Int) {
    // Every start call below is matched by an end or endGroups call before endRestartGroup; adding
    // or removing a group on only one path breaks that pairing.
    composer.startRestartGroup(-110662782)
    // Merges the model's change state into bits 1 to 3: when the caller left them at 0,
    // composer.changed(model) supplies 4 (different) or 2 (same). Masking with 0xb keeps those
    // bits plus bits 0 and 3, and only the value 2 lets a skipping composer jump over the body.
    // Example: changed=0 with the same model gives 2 and the body is skipped; a new model gives 4
    // and it runs.
    if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(model)) 4 else 2) else changed) and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1721304456)
        // On the first pass the slot holds the Slots.empty sentinel, so a false Boolean state is
        // created and stored; later passes get the same object back, which is how dialog
        // visibility survives recomposition.
        var stateSlot = composer.rememberedValue()
        val empty = Slots.empty
        if (stateSlot === empty) {
            stateSlot = RuntimeKit.mutableStateOf(false, StatePolicy.structural)
            composer.updateRememberedValue(stateSlot)
        }
        val dialogVisible = stateSlot as MutableState
        // Closes the replaceable group that owns this slot, so the next rememberedValue call reads
        // the slot of the following group.
        composer.end(false)
        val emptyModifier = EmptyModifier.instance
        val corner = 6f
        // The same rounded(6) shape is given to the clip and to focusBorder, so the focus outline
        // follows the clipped corners.
        val shaped = UiKit.focusBorder(UiUtils.clip(emptyModifier, Shapes.rounded(corner)), Shapes.rounded(corner))
        composer.startReplaceableGroup(-1721300344)
        var openSlot = composer.rememberedValue()
        if (openSlot === empty) {
            // The StateToggle bound to dialogVisible with index 3 is created once and then reused,
            // so the click handler keeps its identity across passes.
            openSlot = StateToggle(3, dialogVisible)
            composer.updateRememberedValue(openSlot)
        }
        val onOpen = openSlot as Action
        composer.end(false)
        // The clickable wrapper receives onOpen, so a click anywhere on the padded row, icon or
        // label, reaches the same remembered action.
        val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(shaped, false, onOpen, 7), 8f,
                5f)
        val centerVertically = Alignments.centerVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(rowModifier)
        composer.startReusableNode()
        // A layout node is created only while inserting; on later passes the existing node is
        // reused and only its measure policy, locals and key hash are applied again.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written on insert or when the stored value differs from the current
        // compoundKeyHash, so an unchanged hash causes no node update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        // Ícone "Filled.DeleteSweep", criado uma vez e guardado em cache
        var icon = android.support.v4.media.session.b_2.c
        if (icon == null) {
            val builder = VectorBuilder("Filled.DeleteSweep", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = SolidColor(ColorValue.black)
            val path = PathBuilder(4)
            // Path in a 24x24 viewport: three 2-unit-high bars start at x 15, 4, 7 and 6 units
            // wide at y 16, 8 and 12, followed by the bin body from y 8 to 20 and the lid between
            // y 4 and 7.
            path.moveTo(15f, 16f)
            path.horizontalLineBy(4f)
            path.verticalLineBy(2f)
            path.horizontalLineBy(-4f)
            path.close()
            path.moveTo(15f, 8f)
            path.horizontalLineBy(7f)
            path.verticalLineBy(2f)
            path.horizontalLineBy(-7f)
            path.close()
            path.moveTo(15f, 12f)
            path.horizontalLineBy(6f)
            path.verticalLineBy(2f)
            path.horizontalLineBy(-6f)
            path.close()
            path.moveTo(3f, 18f)
            path.curveBy(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineBy(6f)
            path.curveBy(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.lineTo(13f, 8f)
            path.lineTo(3f, 8f)
            path.verticalLineBy(10f)
            path.close()
            path.moveTo(14f, 5f)
            path.horizontalLineBy(-3f)
            path.lineBy(-1f, -1f)
            path.lineTo(6f, 4f)
            path.lineTo(5f, 5f)
            path.lineTo(2f, 5f)
            path.verticalLineBy(2f)
            path.horizontalLineBy(12f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill)
            icon = builder.build()
            android.support.v4.media.session.b_2.c = icon
        }
        // Icon and label share Palette.textSecondary, so the button reads as a single control.
        val hintColor = Palette.textSecondary
        ButtonRowComposables.Icon(icon, null, androidx.compose.foundation.layout.a_2.p(emptyModifier, 16f), hintColor, composer, 432, 0)
        // Reuses corner (6) as the argument for the spacer between the icon and the label.
        Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.r(emptyModifier, corner))
        TextComposables.Text(StringResources.translate("Limpar recentes"), null, hintColor, android.support.v4.media.session.b_2.c0(12), FontWeight.semiBold, null,
                0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        // Closes the row's content, node and outer groups; the dialog below is composed after
        // this, outside the row.
        GroupKit.endGroups(composer, false, true, false, false)
        // The dialog exists in composition only while the remembered flag is true; flipping it
        // back to false removes the dialog and its dismiss slot group.
        if (dialogVisible.getValue() as Boolean) {
            // The translated section label is lowercased with Locale.ROOT, which keeps the result
            // independent of the device locale's case rules.
            val sectionLabel = StringResources.translate(model.currentSection().label)
            val locale = Locale.ROOT
            val lowerLabel = sectionLabel.lowercase(locale)
            val title = StringResources.format("Limpar recentes de %s?", lowerLabel)
            // The label is looked up and lowercased a second time for the message, so title and
            // message both embed the same lowercase section name.
            val lowerLabel2 = StringResources.translate(model.currentSection().label).lowercase(locale)
            val message = StringResources.format("S\u00f3 os recentes de %s ser\u00e3o apagados.", lowerLabel2)
            val confirmText = StringResources.translate("Limpar")
            // Not remembered: a new ModelStateAction over model and dialogVisible is built on each
            // pass while the dialog is shown.
            val onConfirm = ModelStateAction(model, dialogVisible, 0)
            composer.startReplaceableGroup(-1721280567)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                // Separate toggle (index 4) for dismissal, remembered in its own group inside the
                // if, so it is kept only while the dialog branch runs.
                dismissSlot = StateToggle(4, dialogVisible)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as Action
            composer.end(false)
            // The ConfirmDialog gets the title, message and confirm label built above; 24576 is
            // passed as its changed bits.
            UiKit.ConfirmDialog(title, message, confirmText, onConfirm, onDismiss, composer, 24576)
        }
    }
    // Only when endRestartGroup returns a scope is an update block stored; it captures model and
    // changed so the function can be entered again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ViewModelRestart(model, changed, 2)
    }
}

/**
 * Tela principal: lista de conteúdo e player, em modo normal ou expandido.
 */
fun MainScreen(model: AppViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1856177472)
    // The model is never compared here, so skipping depends only on the caller's bits. Example:
    // changed=2 allows a skip when the composer is skipping; changed=0 gives 0, which is not 2, so
    // the body always runs.
    if ((changed and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Back presses are handed to ViewModelAction 15 through BackHandler, which gets false as
        // its first argument.
        UiUtils.BackHandler(false, ViewModelAction(model, 15), composer, 0)
        // The Context comes from the hosting View read through Locals.localView, and is needed
        // only to create the player once below.
        val context = (composer.consume(Locals.localView) as View).getContext()
        composer.startReplaceableGroup(582047294)
        var playerSlot = composer.rememberedValue()
        val empty = Slots.empty
        if (playerSlot === empty) {
            // The engine is created only on the first pass; later passes reuse it, so the player
            // passed as a key to the effects below stays the same object.
            playerSlot = PlayerComposables.createPlayer(context)
            composer.updateRememberedValue(playerSlot)
        }
        val player = playerSlot as PlayerEngine
        var holderSlot = ComposeHelpers.nextGroupValue(composer, false, 582049061)
        if (holderSlot === empty) {
            // Created once, so actions 16 and 17 keep the model instance from the first
            // composition even if a different model is passed later.
            holderSlot = PlayerHolder(player, ViewModelAction(model, 16), ViewModelAction(model, 17))
            composer.updateRememberedValue(holderSlot)
        }
        val playerHolder = holderSlot as PlayerHolder
        var resizeSlot = ComposeHelpers.nextGroupValue(composer, false, 582052192)
        if (resizeSlot === empty) {
            // Resize mode starts at 0, which Media3 defines as
            // AspectRatioFrameLayout.RESIZE_MODE_FIT; the state is handed to ModelArgAction 9 as
            // onResizeClick and its value reaches PlayerOverlay.
            resizeSlot = RuntimeKit.mutableIntStateOf(0)
            composer.updateRememberedValue(resizeSlot)
        }
        val resizeMode = resizeSlot as MutableIntState
        var focusSlot = ComposeHelpers.nextGroupValue(composer, false, 582055127)
        if (focusSlot === empty) {
            // Remembered focus target, passed on to MainScreenContent.
            focusSlot = FocusTarget()
            composer.updateRememberedValue(focusSlot)
        }
        val focusTarget = focusSlot as FocusTarget
        var dialogSlot = ComposeHelpers.nextGroupValue(composer, false, 582060476)
        val structural = StatePolicy.structural
        if (dialogSlot === empty) {
            // Dialog flag shared by toggleDialog, onConfirm, SectionResetEffect and
            // MainScreenContent.
            dialogSlot = RuntimeKit.mutableStateOf(false, structural)
            composer.updateRememberedValue(dialogSlot)
        }
        val dialogVisible = dialogSlot as MutableState
        composer.end(false)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var firstScopeSlot = composer.rememberedValue()
        if (firstScopeSlot === empty) {
            val createdScope = RuntimeKit.createCompositionScope(composer)
            val holder = CompositionScopeHolder(createdScope)
            composer.updateRememberedValue(holder)
            firstScopeSlot = holder
        }
        composer.end(false)
        composer.end(false)
        composer.startReplaceableGroup(582067932)
        var toggleSlot = composer.rememberedValue()
        if (toggleSlot === empty) {
            toggleSlot = StateToggle(5, dialogVisible)
            composer.updateRememberedValue(toggleSlot)
        }
        val toggleDialog = toggleSlot as Action
        composer.end(false)
        // Rebuilt on every pass; it captures the model and the dialog flag.
        val onConfirm = ModelStateAction(model, dialogVisible, 1)
        val section = model.currentSection()
        composer.startReplaceableGroup(582075406)
        var resetSlot = composer.rememberedValue()
        if (resetSlot === empty) {
            // The effect object is remembered once with null as its second argument and started
            // with the current section as key.
            resetSlot = SectionResetEffect(dialogVisible, null)
            composer.updateRememberedValue(resetSlot)
        }
        val resetEffect = resetSlot as Action2
        composer.end(false)
        RuntimeKit.launchedEffect(composer, section, resetEffect)
        composer.startReplaceableGroup(582083420)
        var offlineSlot = composer.rememberedValue()
        if (offlineSlot === empty) {
            // Offline flag, false at first; it gates numberShown and KeepScreenOn, hides the
            // controls toggle and channel number, and selects the error panel in PlayerOverlay.
            offlineSlot = RuntimeKit.mutableStateOf(false, structural)
            composer.updateRememberedValue(offlineSlot)
        }
        val offline = offlineSlot as MutableState
        var retrySlot = ComposeHelpers.nextGroupValue(composer, false, 582085147)
        if (retrySlot === empty) {
            // Retry counter starting at 0, shared by ChannelSwitcher, PlayerEventsEffect,
            // ChannelChangeEffect, LifecycleEffect and both ChannelStepAction callbacks.
            retrySlot = RuntimeKit.mutableIntStateOf(0)
            composer.updateRememberedValue(retrySlot)
        }
        val retryCount = retrySlot as MutableIntState
        var numberSlot = ComposeHelpers.nextGroupValue(composer, false, 582087003)
        if (numberSlot === empty) {
            // Pending channel number; a value above 0 is one of the ways numberShown becomes true.
            numberSlot = RuntimeKit.mutableIntStateOf(0)
            composer.updateRememberedValue(numberSlot)
        }
        val pendingNumber = numberSlot as MutableIntState
        var numberVisibleSlot = ComposeHelpers.nextGroupValue(composer, false, 582090268)
        if (numberVisibleSlot === empty) {
            // Second input to numberShown: while true, the number is shown even when pendingNumber
            // is 0.
            numberVisibleSlot = RuntimeKit.mutableStateOf(false, structural)
            composer.updateRememberedValue(numberVisibleSlot)
        }
        val numberVisible = numberVisibleSlot as MutableState
        var pendingChannelSlot = ComposeHelpers.nextGroupValue(composer, false, 582093985)
        if (pendingChannelSlot === empty) {
            // Pending channel starts as null and is shared by the switcher, the effects and the
            // step actions.
            pendingChannelSlot = RuntimeKit.mutableStateOf(null, structural)
            composer.updateRememberedValue(pendingChannelSlot)
        }
        val pendingChannel = pendingChannelSlot as MutableState
        var errorSlot = ComposeHelpers.nextGroupValue(composer, false, 582095905)
        if (errorSlot === empty) {
            // Last error, null at first; of the code here only PlayerEventsEffect receives it.
            errorSlot = RuntimeKit.mutableStateOf(null, structural)
            composer.updateRememberedValue(errorSlot)
        }
        val lastError = errorSlot as MutableState
        composer.end(false)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            val createdScope = RuntimeKit.createCompositionScope(composer)
            val holder = CompositionScopeHolder(createdScope)
            composer.updateRememberedValue(holder)
            scopeSlot = holder
        }
        composer.end(false)
        // The coroutine scope comes from the holder remembered under group -492369756 and is
        // passed to ChannelSwitcher and PlayerEventsEffect.
        val coroutineScope = (scopeSlot as CompositionScopeHolder).coroutineScope
        composer.end(false)
        val onResizeClick = ModelArgAction(model, 9, resizeMode)
        // Unit is used as the key, a value that is equal on every pass, for callback 22 bound to
        // the model and the player.
        RuntimeKit.disposableEffect(Unit, ModelArgCallback(model, 22, player), composer)
        // Two PlayerStepAction instances over the same player: index 1 becomes playAction and
        // index 0 becomes reloadAction; both are rebuilt on every pass.
        val playAction = PlayerStepAction(model, player, 1)
        val reloadAction = PlayerStepAction(model, player, 0)
        // The switcher bundles the coroutine scope, pending channel, retry count, pending number,
        // offline flag and reloadAction.
        val channelSwitcher = ChannelSwitcher(coroutineScope, pendingChannel, retryCount, pendingNumber, offline, reloadAction, 1)
        // The listener receives every piece of playback state, including lastError and
        // numberVisible, and is registered with the player as its key.
        val playerListener = PlayerEventsEffect(player, channelSwitcher, model, coroutineScope, lastError, retryCount, pendingNumber, offline, numberVisible, pendingChannel)
        RuntimeKit.disposableEffect(player, playerListener, composer)
        PlayerComposables.ReleaseOnDispose(player, composer, 8)
        composer.startReplaceableGroup(582162876)
        // onBack is rebuilt on the first pass or when composer.changed reports reloadAction as
        // different; it and onRetry are both ChannelStepAction over the same four states plus
        // reloadAction, given in different orders.
        val reloadChanged = composer.changed(reloadAction)
        var backSlot = composer.rememberedValue()
        if (reloadChanged || backSlot === empty) {
            backSlot = ChannelStepAction(reloadAction, pendingNumber, offline, pendingChannel, retryCount)
            composer.updateRememberedValue(backSlot)
        }
        val onBack = backSlot as Action
        composer.end(false)
        PlayerComposables.BackToList(onBack, composer, 0)
        val streamUrl = model.currentStreamUrl()
        // playbackIndex holds a Number that is cast and truncated with toInt.
        val channelIndex: Int = (model.playbackIndex.getValue() as Number).toInt()
        val playEffect = ChannelChangeEffect(model, playAction, pendingChannel, retryCount, pendingNumber, offline, numberVisible, resizeMode, null)
        // Both streamUrl and channelIndex are keys, so a change in either one affects
        // ChannelChangeEffect.
        RuntimeKit.launchedEffectWithKeys(streamUrl, channelIndex, playEffect, composer)
        composer.startReplaceableGroup(582175540)
        val reloadChanged2 = composer.changed(reloadAction)
        var retryActionSlot = composer.rememberedValue()
        if (reloadChanged2 || retryActionSlot === empty) {
            retryActionSlot = ChannelStepAction(reloadAction, pendingChannel, retryCount, pendingNumber, offline)
            composer.updateRememberedValue(retryActionSlot)
        }
        val onRetry = retryActionSlot as Action
        // Flag for SectionChangeEffect, false at first, remembered in the same group as onRetry.
        var sectionChangedSlot = ComposeHelpers.nextGroupValue(composer, false, 582179036)
        if (sectionChangedSlot === empty) {
            sectionChangedSlot = RuntimeKit.mutableStateOf(false, structural)
            composer.updateRememberedValue(sectionChangedSlot)
        }
        val sectionChanged = sectionChangedSlot as MutableState
        composer.end(false)
        // A new SectionChangeEffect is built on each pass, while the current section is passed as
        // its key.
        RuntimeKit.launchedEffect(composer, model.currentSection(), SectionChangeEffect(model, player, playAction, sectionChanged, null))
        val lifecycleOwner = composer.consume(Locals.lifecycleOwner) as androidx.lifecycle.t
        // The lifecycle owner is both the key and a captured value of LifecycleEffect, which also
        // holds the reload, play and retry actions.
        RuntimeKit.disposableEffect(lifecycleOwner, LifecycleEffect(lifecycleOwner, player, model, reloadAction, playAction, onRetry, pendingChannel, retryCount, offline), composer)
        val pending = pendingNumber.getIntValue()
        val numberShown: Boolean
        // The number is hidden when there is nothing to show, when the channel is offline or when
        // there is no stream URL. Examples: pending=12, online, URL present gives true; pending=0
        // with numberVisible false gives false; pending=12 while offline gives false.
        if (pending <= 0 && !(numberVisible.getValue() as Boolean) || isFlagSet(offline) || model.currentStreamUrl() == null) {
            numberShown = false
        } else {
            numberShown = true
        }
        // Screen is kept on only in the CANAIS section with a stream URL, online, and with the
        // guide hidden; any one of those failing turns it off.
        ScreenEffects.KeepScreenOn(!(model.currentSection() != Section.CANAIS || model.currentStreamUrl() == null || isFlagSet(offline) || model.isGuideVisible()), player, composer,
                64)
        composer.startReplaceableGroup(582236445)
        // Because && binds tighter than ||, an expanded player shows the overlay even without a
        // stream URL, while the fullscreen flag alone needs a non-null URL.
        if ((model.playerExpanded.getValue() as Boolean) || (PlayerFlags.fullscreen.getValue() as Boolean) && model.currentStreamUrl() != null) {
            // -1 stands for no number, which PlayerOverlay checks with channelNumber >= 0. The
            // value 70 (0x46) leaves resizeMode's bits (0x380) at 0, so PlayerOverlay compares
            // resizeMode itself.
            PlayerOverlay(playerHolder, model, resizeMode.getIntValue(), isFlagSet(offline), if (numberShown) pendingNumber.getIntValue() else -1, onRetry, onResizeClick, composer, 70)
            // This early exit has to close the replaceable group and the restart group on its own
            // because the shared tail is skipped; its update block uses 2 where the normal path
            // uses 1.
            composer.end(false)
            val overlayScope = composer.endRestartGroup()
            if (overlayScope != null) {
                overlayScope.updateBlock = MainScreenRestart(model, changed, 2)
            }
            return
        }
        composer.end(false)
        // Normal path: the scaffold content lambda, under key 1629828404, receives the state that
        // the list and player content need.
        UiKit.AppScaffold(Lambdas.composableLambda(composer, 1629828404, MainScreenContent(model, numberShown, playerHolder, resizeMode, pendingNumber, onConfirm, focusTarget, toggleDialog, dialogVisible, onRetry, offline)), composer, 6)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MainScreenRestart(model, changed, 1)
        return
    }
}

/**
 * Reads a state holding a Boolean; the cast fails if the state holds any other value or null.
 */
fun isFlagSet(state: MutableState): Boolean {
    return state.getValue() as Boolean
}

/**
 * Player em tela cheia com os controles sobrepostos.
 */
fun PlayerOverlay(playerHolder: PlayerHolder, model: AppViewModel, resizeMode: Int, offline: Boolean, channelNumber: Int, onRetry: Action, onResize: ModelArgAction, composer: Composer,
        changed: Int) {
    composer.startRestartGroup(1895761023)
    val view = composer.consume(Locals.localView) as View
    // Unit key for IndexedAction 21 bound to the hosting view, set up when the overlay enters
    // composition.
    RuntimeKit.disposableEffect(Unit, IndexedAction(21, view), composer)
    composer.startReplaceableGroup(384771219)
    var controlsSlot = composer.rememberedValue()
    val empty = Slots.empty
    val structural = StatePolicy.structural
    if (controlsSlot === empty) {
        // Controls start visible; this state decides the resize button and the StatusOverlay
        // input, and PlayerViewFactory also receives it.
        controlsSlot = RuntimeKit.mutableStateOf(true, structural)
        composer.updateRememberedValue(controlsSlot)
    }
    val controlsVisible = controlsSlot as MutableState
    var hintSlot = ComposeHelpers.nextGroupValue(composer, false, 384773024)
    if (hintSlot === empty) {
        // Hint state starts as null and is shared by PlayerViewFactory and the controls toggle.
        hintSlot = RuntimeKit.mutableStateOf(null, structural)
        composer.updateRememberedValue(hintSlot)
    }
    val hintState = hintSlot as MutableState
    composer.end(false)
    // Fullscreen comes from the PlayerFlags.fullscreen state rather than from a parameter, and it
    // decides which widgets are composed below.
    val fullscreen = PlayerFlags.fullscreen.getValue() as Boolean
    val emptyModifier = EmptyModifier.instance
    val fillMax: FillElement = androidx.compose.foundation.layout.a_2.c
    // Black background over the same FillElement that the AndroidView uses.
    val background = androidx.compose.foundation.a_2.b(UiUtils.playerSurface(fillMax), ColorValue.black, ColorKit.rectangle)
    composer.startReplaceableGroup(733328855)
    val topStart = Alignments.topStart
    val boxPolicy = Boxes.measurePolicy(topStart, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentLocalMap()
    val factory = NodeSetters.factory
    val content = Layouts.materializerOf(background)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    RuntimeKit.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
    RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
    val setKeyHash = NodeSetters.setKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.startReplaceableGroup(-995936301)
    // The factory is built on every pass; AndroidView receives the remembered updater separately.
    val viewFactory = PlayerViewFactory(playerHolder, resizeMode, controlsVisible, model, hintState)
    composer.startReplaceableGroup(1630447229)
    // The updater is rebuilt when fullscreen changes or resizeMode is judged changed. resizeMode's
    // bits are changed and 0x380: 0 makes (0 xor 0x180)=384 > 256, so changedInt decides; 0x80
    // (same) gives 256, so neither side is true; 0x100 (different) matches the right side.
    // MainScreen passes 70, whose bits here are 0, so changedInt decides.
    val updateChanged = composer.changedBoolean(fullscreen) or ((((changed and 0x380) xor 0x180) > 256 && composer.changedInt(resizeMode)) || (changed and 0x180) == 256)
    var updateSlot = composer.rememberedValue()
    if (updateChanged || updateSlot === empty) {
        // The updater captures the current resizeMode and fullscreen, so the view is updated with
        // both values.
        updateSlot = PlayerViewUpdater(resizeMode, fullscreen)
        composer.updateRememberedValue(updateSlot)
    }
    val onUpdate = updateSlot as Action1
    composer.end(false)
    AndroidViews.AndroidView(viewFactory, fillMax, onUpdate, composer, 48, 0)
    // In fullscreen only the video is composed; the status overlay, buttons, number and error
    // panel appear only outside it, and each branch closes group -995936301 itself.
    if (fullscreen) {
        composer.end(false)
    } else {
        // The status overlay shows the model's status message and playerStatus, and receives
        // whether the controls are visible.
        Widgets.StatusOverlay(controlsVisible.getValue() as Boolean, model.statusMessage.getValue() as String?, model.playerStatus(), boxScope.a(emptyModifier, topStart), composer, 0)
        composer.startReplaceableGroup(1630466423)
        // The controls toggle is left out while offline, when the error panel is shown instead.
        if (!offline) {
            val showControls = controlsVisible.getValue() as Boolean
            composer.startReplaceableGroup(1630467601)
            var hintToggleSlot = composer.rememberedValue()
            if (hintToggleSlot === empty) {
                // Toggle with index 6 bound to hintState, remembered once.
                hintToggleSlot = StateToggle(6, hintState)
                composer.updateRememberedValue(hintToggleSlot)
            }
            val onHintToggle = hintToggleSlot as Action
            composer.end(false)
            PlayerButtons.ControlsToggle(showControls, null, onHintToggle, composer, 384)
        }
        composer.end(false)
        composer.startReplaceableGroup(1630471677)
        // The resize button exists only while the controls are visible.
        if (controlsVisible.getValue() as Boolean) {
            val buttonModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(emptyModifier, Alignments.topEnd), 6f)
            // onResize is the seventh parameter, so its bits sit at 0xe shl 18; shifting right by
            // 18 moves them to OverlayButton's first slot, and 0x30000 adds fixed bits for later
            // arguments.
            OverlayButtons.OverlayButton(onResize, buttonModifier, false, null, null, composer, ((changed shr 18) and 0xe) or 0x30000)
        }
        composer.end(false)
        composer.startReplaceableGroup(1630478353)
        // A number of -1 or an offline channel hides it. Example: 7 online is shown; 7 offline or
        // -1 is not.
        if (channelNumber >= 0 && !offline) {
            // channelNumber is the fifth parameter, with bits at 0xe shl 12; shifting by 12 puts
            // them in ChannelNumber's first slot.
            PlayerComposables.ChannelNumber(channelNumber, null, composer, (changed shr 12) and 0xe)
        }
        composer.end(false)
        composer.startReplaceableGroup(1630481649)
        // Offline shows the error panel with a retry button bound to onRetry and a next-channel
        // button bound to ViewModelAction 19.
        if (offline) {
            PlayerComposables.ErrorPanel(StringResources.translate("Canal fora do ar no momento"),
                    StringResources.translate("Tentamos reconectar e n\u00e3o deu. Pode ser instabilidade do canal."),
                    StringResources.translate("Tentar de novo"), onRetry, StringResources.translate("Pr\u00f3ximo canal"), ViewModelAction(model, 19), composer,
                    (changed shr 6) and 0x1c00)
        }
        composer.end(false)
        composer.end(false)
    }
    // Closes, in order, the box content group, the reusable node and the groups -1323940314 and
    // 733328855 opened before the box.
    composer.end(false)
    composer.end(true)
    composer.end(false)
    composer.end(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block keeps all eight arguments, so the overlay can run again with the same
        // number and offline state.
        scope.updateBlock = PlayerOverlayRestart(playerHolder, model, resizeMode, offline, channelNumber, onRetry, onResize, changed)
    }
}

/**
 * Barra de busca simplificada e compacta
 */
fun SearchBar(model: AppViewModel, focusTarget: FocusTarget, onClick: Action, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1651253647)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // Slot 0 (model) gets 4 when changed and 2 when the same, unless the caller already filled
        // bits 0xe.
        dirty = (if (composer.changed(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x380) == 0) {
        // onClick is compared by instance and written to slot 2 (0x380): 256 for different, 128
        // for the same.
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    // 1154 = 2 + 128 + 1024 means model, onClick and modifier all unchanged; the mask 0x168b
    // leaves out focusTarget's slot, so focusTarget alone never forces the body to run.
    if ((dirty and 0x168b) == 1154 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.instance
        val shape = Shapes.rounded(10f)
        val query = model.searchQuery
        // Query state is read once for hasQuery, which drives the border, the icon tint and which
        // text is shown.
        val hasQuery = (query.getValue() as String).length > 0
        // A compact layout, read from UiKit.localCompact, uses 34 instead of 40 for the bar.
        val barModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier, 1f),
                if (composer.consume(UiKit.localCompact) as Boolean) 34f else 40f)
        // Gap of 6 between the search field and the clear button in the outer row.
        val spacing = SpacedBy(6f)
        val centerVertically = Alignments.centerVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = Rows.measurePolicy(spacing, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val rowContent = Layouts.materializerOf(barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeKit.update(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeKit.update(composer, rowLocals, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            GroupKit.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        GroupKit.startContent(0, rowContent, Updater(composer), composer, 2058660585)
        // The field gets weight 1, so it takes the row width left over by the clear button; it is
        // clipped to the rounded(10) shape before its fill.
        val fieldBackground = androidx.compose.foundation.a_2.b(UiUtils.clip(androidx.compose.foundation.layout.a_2.c(GroupKit.weight(1f),
                1f), shape), ColorKit.color(4279437867L), ColorKit.rectangle)
        val borderWidth = 1f
        // A 1-unit border switches to Palette.accent while a query is present, otherwise
        // Palette.border.
        val fieldModifier = UiKit.focusBorder(ComponentKit.border(fieldBackground, borderWidth, if (hasQuery) Palette.accent else Palette.border, shape), shape)
        composer.startReplaceableGroup(-720257543)
        // 256 in the onClick slot means the instance changed, which forces a new ClickAction.
        val onClickChanged = (dirty and 0x380) == 256
        var clickSlot = composer.rememberedValue()
        if (onClickChanged || clickSlot === Slots.empty) {
            // ClickAction(onClick, 0) wraps the caller's callback; remembering it keeps the same
            // click handler while onClick is the same.
            clickSlot = ClickAction(onClick, 0)
            composer.updateRememberedValue(clickSlot)
        }
        val onFieldClick = clickSlot as Action
        composer.end(false)
        val innerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(fieldModifier, false, onFieldClick, 7),
                12f, 0f, 4f, 0f, 10)
        composer.startReplaceableGroup(693286680)
        val innerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentLocalMap()
        val innerContent = Layouts.materializerOf(innerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, innerPolicy, setMeasurePolicy)
        RuntimeKit.update(composer, innerLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            GroupKit.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        // The content lambda is rendered directly here, and its group 2058660585 is opened by hand
        // on the next line.
        innerContent.render(Updater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val searchIcon = UiUtils.searchIcon()
        // Same accent/muted switch as the border, so the icon lights up together with the field.
        val iconTint = if (hasQuery) Palette.accent else mutedColor
        ButtonRowComposables.Icon(searchIcon, null, androidx.compose.foundation.layout.a_2.p(emptyModifier, 18f), iconTint, composer, 432, 0)
        Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.r(emptyModifier, 8f))
        // Weight 1 lets the text box fill the space after the icon and its 8-unit spacer.
        val textArea = GroupKit.weight(1f)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxContent = Layouts.materializerOf(textArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, boxPolicy, setMeasurePolicy)
        RuntimeKit.update(composer, boxLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            GroupKit.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        GroupKit.startContent(0, boxContent, Updater(composer), composer, 2058660585)
        composer.startReplaceableGroup(-1835232046)
        // Placeholder and query text are mutually exclusive: an empty query shows "Buscar em" plus
        // the lowercase section name, and any other value shows the query itself.
        if ((query.getValue() as String).length == 0) {
            val sectionName = StringResources.translate(model.currentSection().label).lowercase(Locale.ROOT)
            TextComposables.Text(StringResources.format("Buscar em %s", sectionName), null, Palette.textSecondary, android.support.v4.media.session.b_2.c0(13), null,
                    null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818)
        }
        composer.end(false)
        composer.startReplaceableGroup(-1835226247)
        if (hasQuery) {
            TextComposables.Text(query.getValue() as String, null, Palette.textPrimary, android.support.v4.media.session.b_2.c0(14), FontWeight.semiBold, null,
                    0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786)
        }
        // The two endGroups calls close the text box and then the inner row; the following end
        // closes the weighted field's content.
        GroupKit.endGroups(composer, false, false, true, false)
        GroupKit.endGroups(composer, false, false, true, false)
        composer.end(false)
        // The clear button sits in the outer row and is composed whether or not a query is
        // present.
        SearchBarField.ClearButton(null, 0f, true, SearchClearAction(model, 3), composer, 384)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block captures the original changed value, not the dirty mask computed here.
        scope.updateBlock = SearchBarRestart(model, focusTarget, onClick, modifier, changed, 0)
    }
}

/**
 * Botão de favorito; o bit 8 de defaults indica o modifier padrão.
 */
fun FavoriteButton(favorite: Boolean, size: Float, onClick: Action, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(574925795)
    // Both favorite and onClick are compared no matter what the caller's bits say; slot 0 gets 4
    // or 2, slot 2 gets 256 or 128.
    val baseDirty = changed or (if (composer.changedBoolean(favorite)) 4 else 2) or (if (composer.changedInstance(onClick)) 256 else 128)
    // Bit 8 of defaults says the caller left the modifier at its default.
    val modifierDefault = defaults and 8
    val dirty: Int
    var actualModifier: Modifier
    if (modifierDefault != 0) {
        // 0xc00 marks the defaulted modifier slot; masked by 0x16db it leaves 1024, the same value
        // as an unchanged modifier.
        dirty = baseDirty or 0xc00
        actualModifier = modifier
    } else {
        actualModifier = modifier
        dirty = baseDirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    // 1170 = 2 + 16 + 128 + 1024. ItemCard passes changed=48, whose size bits mask to 16, so with
    // favorite, onClick and modifier unchanged the sum is 1170 and the body is skipped.
    if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.instance
        if (modifierDefault != 0) {
            // The default is put in place only inside the body, so on a skipped pass
            // actualModifier keeps the value passed in.
            actualModifier = emptyModifier
        }
        // The circle is 12 larger than the icon; ItemCard's size 16 gives a 28-unit circle around
        // a 16-unit icon.
        val circleModifier = UiUtils.clip(androidx.compose.foundation.layout.a_2.p(actualModifier, 12 + size), Shapes.circle)
        composer.startReplaceableGroup(-1638951364)
        val onClickChanged = (dirty and 0x380) == 256
        var clickSlot = composer.rememberedValue()
        if (onClickChanged || clickSlot === Slots.empty) {
            // WrappedAction(onClick, 4) is rebuilt only when onClick's bits say changed (256),
            // otherwise reused.
            clickSlot = WrappedAction(onClick, 4)
            composer.updateRememberedValue(clickSlot)
        }
        val onButtonClick = clickSlot as Action
        composer.end(false)
        val clickable = androidx.compose.foundation.a_2.e(circleModifier, false, onButtonClick, 7)
        val center = Alignments.center
        composer.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.measurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        // Favorite state picks the filled or outline icon, the accessibility text and the tint
        // together, so all three always match.
        val icon = if (favorite) Favorites.filled() else Icons.favoriteOutline()
        val description = StringResources.translate(if (favorite) "Tirar dos favoritos" else "Favoritar")
        val tint = if (favorite) favoriteTint else ColorValue.withAlpha(ColorValue.white, 0.85f)
        // The icon is drawn at the given size inside the larger clipped circle set up above.
        ButtonRowComposables.Icon(icon, description, androidx.compose.foundation.layout.a_2.p(emptyModifier, size), tint, composer, 0, 0)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FavoriteButtonRestart(favorite, size, onClick, actualModifier, changed, defaults)
    }
}

/**
 * Aba de seção na barra superior.
 */
fun TabChip(label: String, selected: Boolean, onSelect: ModelArgAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(-274523142)
    val labelChanged = composer.changed(label)
    // Slots: label 4/2, selected 32/16, onSelect 256/128, all always compared.
    val dirty = changed or (if (labelChanged) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or (if (composer.changedInstance(onSelect)) 256 else 128)
    // 146 = 2 + 16 + 128, meaning label, selected and onSelect are all unchanged.
    if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val shaped = UiUtils.clip(EmptyModifier.instance, Shapes.rounded(8f))
        // Only a selected chip gets the Palette.selectedBackground fill; both states get the focus
        // highlight.
        val chipModifier = UiKit.focusHighlight(if (selected) androidx.compose.foundation.a_2.a(shaped, Palette.selectedBackground) else shaped)
        composer.startReplaceableGroup(-498409641)
        val onSelectChanged = (dirty and 0x380) == 256
        var clickSlot = composer.rememberedValue()
        if (onSelectChanged || clickSlot === Slots.empty) {
            // InvokeAction(1, onSelect) is remembered and rebuilt only when onSelect is reported
            // changed.
            clickSlot = InvokeAction(1, onSelect)
            composer.updateRememberedValue(clickSlot)
        }
        val onClick = clickSlot as Action
        composer.end(false)
        // Compact mode, read from UiKit.localCompact, uses 4 instead of 6 for the chip's second
        // spacing argument.
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(chipModifier, false, onClick, 7),
                16f, if (!(composer.consume(UiKit.localCompact) as Boolean)) 6f else 4f)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        // White label when selected, muted otherwise.
        val textColor = if (selected) ColorValue.white else mutedColor
        val weight = FontWeight.semiBold
        // (dirty and 0xe) forwards the label's bits into Text's first slot, since the label is
        // Text's first argument; 0x30c00 adds fixed bits for later arguments.
        TextComposables.Text(label, null, textColor, android.support.v4.media.session.b_2.c0(16), weight, Palette.fontFamily, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, (dirty and 0xe) or 0x30c00, 0, 130962)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block keeps label, selected, onSelect and the original changed value.
        scope.updateBlock = ChipRestart(label, selected, onSelect, changed, 2)
    }
}

/**
 * Lista lateral de canais, rolada até três itens antes do canal atual.
 */
fun ChannelSidebar(model: AppViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(891018077)
    // Same test as ClearRecentsButton, written inverted: the body runs unless the model is
    // unchanged and the composer is skipping.
    if (((if ((changed and 0xe) == 0) (if (composer.changed(model)) 4 else 2) or changed else changed) and 0xb) != 2 || !composer.isSkipping()) {
        // Row height is 34 in compact mode and 40 otherwise, passed on to SidebarItems.
        val itemHeight = if (composer.consume(UiKit.localCompact) as Boolean) 34f else 40f
        // Linear search for the current channel's position among the visible items; running out of
        // items gives -1.
        val iterator = model.visibleItems().iterator()
        var currentIndex = 0
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1
                break
            }
            val request = (iterator.next() as RowItem).request
            val isLive = request is PlayLive
            var channelId: Any? = null
            val live: PlayLive?
            if (isLive) {
                live = request as PlayLive
            } else {
                live = null
            }
            if (live != null) {
                channelId = live.channelId
            }
            // Non-live items give a null channelId, so they match when currentChannelId() is null.
            if (channelId == model.currentChannelId()) {
                break
            }
            currentIndex++
        }
        // Scrolls to three rows above the current channel, never below 0. Examples: index 7 gives
        // 4, index 1 gives 0, and not found (-1) gives -4, which becomes 0.
        currentIndex -= 3
        val listState = ListStates.rememberListState(Math.max(0, currentIndex), composer, 2)
        val sidebarModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.r(EmptyModifier.instance, 210f),
                1f)
        val rectangle = ColorKit.rectangle
        val background = androidx.compose.foundation.a_2.b(sidebarModifier, colorScrim, rectangle)
        // The scrim background and the remembered list state are given to LazyList, whose rows
        // come from SidebarItems(model, itemHeight, 0).
        ComponentKit.LazyList(background, listState, null, SpacedBy(1f), null, null, false, SidebarItems(model, itemHeight, 0), composer, 24582, 236)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ViewModelRestart(model, changed, 1)
    }
}

/**
 * Writes through setIntValue; no clamping or range check is done.
 */
fun updateIntState(state: MutableIntState, value: Int) {
    state.setIntValue(value)
}

/**
 * Same single setIntValue call as updateIntState.
 */
fun writeIntState(state: MutableIntState, value: Int) {
    state.setIntValue(value)
}

/**
 * Guia de programação do canal.
 */
fun GuideSection(list: List<*>, modifier: Modifier, composer: Composer, changed: Int) {
    // No change check is made, so the body runs whenever this function is called.
    composer.startRestartGroup(1255816043)
    val rectangle = ColorKit.rectangle
    // The panelBackground fill is applied over the caller's modifier.
    val panelModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifier, panelBackground, rectangle), 12f)
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentLocalMap()
    val factory = NodeSetters.factory
    val content = Layouts.materializerOf(panelModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    RuntimeKit.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
    RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
    val setKeyHash = NodeSetters.setKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
    val title = StringResources.translate("Programação")
    val titleColor = Palette.accent
    val weight = FontWeight.semiBold
    val textSize = android.support.v4.media.session.b_2.c0(13)
    TextComposables.Text(title, androidx.compose.foundation.layout.a_2.n(EmptyModifier.instance, 0f, 0f, 0f, 6f, 7), titleColor, textSize, weight, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024)
    // An empty list shows a one-line message instead of the list; each branch has its own
    // replaceable group key.
    if (list.isEmpty()) {
        composer.startReplaceableGroup(491302174)
        TextComposables.Text(StringResources.translate("Sem guia para este canal."), null, Palette.textSecondary, android.support.v4.media.session.b_2.c0(12),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        composer.end(false)
    } else {
        composer.startReplaceableGroup(491305564)
        // List items come from GuideItems(5, list), with a gap of 4 between rows.
        ComponentKit.LazyList(null, null, null, SpacedBy(4f), null, null, false, GuideItems(5, list), composer, 24576, 239)
        composer.end(false)
    }
    // Closes the column content, node and outer groups opened for the panel.
    composer.end(false)
    composer.end(true)
    composer.end(false)
    composer.end(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GuideRestart(list, modifier, changed)
    }
}

/**
 * Painel lateral com a busca e a lista de canais.
 */
fun channelRow(model: AppViewModel, focusTarget: FocusTarget, onSearchClick: Action, extraStart: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(1278966588)
    var dirty: Int
    // Four slots, each compared only when the caller left it at 0: model 4/2, focusTarget 32/16,
    // onSearchClick 256/128, extraStart 2048/1024.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(focusTarget)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSearchClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedFloat(extraStart)) 2048 else 1024)
    }
    // 1170 = 2 + 16 + 128 + 1024, meaning all four inputs are unchanged.
    if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val compactLocal = UiKit.localCompact
        // Compact mode passes 6 to ChannelListItems instead of 9.
        val itemPadding = if (composer.consume(compactLocal) as Boolean) 6f else 9f
        val emptyModifier = EmptyModifier.instance
        // extraStart is added to the panel's base value 250; example: extraStart 24 gives 274.
        val panelSize = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.r(emptyModifier, 250 + extraStart),
                1f)
        val rectangle = ColorKit.rectangle
        val panelModifier = androidx.compose.foundation.a_2.b(panelSize, panelBackground, rectangle)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(panelModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        val padding = 10f
        // extraStart is also added to the search bar's first spacing value of 10; example:
        // extraStart 24 gives 34, while compact mode picks 6 instead of 8 for the second and
        // fourth values.
        SearchBar(model, focusTarget, onSearchClick,
                androidx.compose.foundation.layout.a_2.m(emptyModifier, padding + extraStart,
                if (composer.consume(compactLocal) as Boolean) 6f else 8f, padding,
                if (composer.consume(compactLocal) as Boolean) 6f else 8f), composer, (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380))
        val dividerWidth = androidx.compose.foundation.layout.a_2.d(emptyModifier, 1f)
        val dividerHeight = 1f
        // A thin box with the divider color separates the search bar from the list.
        Boxes.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(dividerWidth, dividerHeight), dividerColor, rectangle), composer,
                6)
        val fillMax: FillElement = androidx.compose.foundation.layout.a_2.c
        val spacing = SpacedBy(dividerHeight)
        // The list fills what is left of the column, with rows built by ChannelListItems from
        // extraStart, itemPadding and the model.
        ComponentKit.LazyList(fillMax, null, androidx.compose.foundation.layout.a_2.a(8f), spacing, null, null, false,
                ChannelListItems(extraStart, itemPadding, model), composer, 24966, 234)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChannelListRestart(model, focusTarget, onSearchClick, extraStart, changed)
    }
}

/**
 * Cabeçalho da seção com o nome da categoria e a contagem de itens.
 */
fun SectionHeader(model: AppViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(66386274)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        // Only the model slot is tracked; 2 in bits 0xb allows a skip.
        dirty = changed or (if (composer.changed(model)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        var title: String
        // Search mode always shows "Busca"; otherwise the name of the category at the selected
        // index is used.
        if (model.isSearching()) {
            title = StringResources.translate("Busca")
        } else {
            val list = model.categories()
            // getOrNull returns null for an index outside the list, which leaves an empty title,
            // as does a category with no name.
            val category = ListLookup.getOrNull(model.selectedCategoryIndex(), list) as CategoryItem?
            if (category != null) {
                title = category.name ?: ""
            } else {
                title = ""
            }
        }
        val headerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(EmptyModifier.instance, 1f),
                0f, 0f, 0f, 6f, 7)
        val centerVertically = Alignments.centerVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        composer.startReplaceableGroup(1004287647)
        // The clear-recents button appears only in the recents category and only when there are
        // visible items to clear.
        if (model.isRecentsCategory() && !model.visibleItems().isEmpty()) {
            // Forwards the model's bits, with 8 added, as ClearRecentsButton's changed value.
            ClearRecentsButton(model, composer, (dirty and 0xe) or 8)
        }
        composer.end(false)
        // Weight 1 pushes the title to the end of the row, after the optional button.
        Spacers.Spacer(composer, GroupKit.weight(1f))
        // The title is passed through translate again and followed by the visible item count; a
        // category with 12 visible items shows its name followed by " (12)", and an empty title
        // shows only " (12)".
        TextComposables.Text(StringResources.translate(title) + " (" + model.visibleItems().size + ")", null, Palette.textPrimary,
                android.support.v4.media.session.b_2.c0(17), FontWeight.bold, Palette.fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 130962)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ViewModelRestart(model, changed, 3)
    }
}

/**
 * Cartão de item com imagem, favorito, progresso e título.
 */
fun ItemCard(item: RowItem, model: AppViewModel, onClick: ItemAction, composer: Composer, changed: Int) {
    // EmptyModifier.instance stands in for a modifier parameter and is still compared into slot 2.
    val emptyModifier = EmptyModifier.instance
    composer.startRestartGroup(1009961764)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // Slots: item 4/2, model 32/16, modifier 256/128, onClick 2048/1024, each compared only
        // when the caller left it at 0.
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(model)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(emptyModifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // 1170 = 2 + 16 + 128 + 1024, meaning item, model, modifier and onClick are all unchanged.
    if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val corner = 6f
        val clipped = UiUtils.clip(emptyModifier, Shapes.rounded(corner))
        val rectangle = ColorKit.rectangle
        // The card is clipped to rounded(6), filled with cardBackground, and then given a focus
        // border with the same shape.
        val cardModifier = UiKit.focusBorder(androidx.compose.foundation.a_2.b(clipped, cardBackground, rectangle), Shapes.rounded(corner))
        composer.startReplaceableGroup(887543285)
        // onClick lives in slot 3 here, so 2048 is the value for a changed instance.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickSlot = composer.rememberedValue()
        if (onClickChanged || clickSlot === Slots.empty) {
            // InvokeAction(0, onClick) is remembered and rebuilt only when onClick changes.
            clickSlot = InvokeAction(0, onClick)
            composer.updateRememberedValue(clickSlot)
        }
        val onCardClick = clickSlot as Action
        composer.end(false)
        val clickable = androidx.compose.foundation.a_2.e(cardModifier, false, onCardClick, 7)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeKit.update(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeKit.update(composer, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        // The image box is filled with Palette.imageBackground, which stays visible when there is
        // no image URL.
        val imageModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.d(emptyModifier,
                1f), 0.72f), Palette.imageBackground, rectangle)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxContent = Layouts.materializerOf(imageModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, boxPolicy, setMeasurePolicy)
        RuntimeKit.update(composer, boxLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            GroupKit.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        GroupKit.startContent(0, boxContent, Updater(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startReplaceableGroup(-500651486)
        val imageUrl = item.imageUrl
        // The image is composed only for a non-null URL, with the item title as its description.
        if (imageUrl != null) {
            val fillMax: FillElement = androidx.compose.foundation.layout.a_2.c
            RemoteImages.AsyncImage(imageUrl, item.title, fillMax, composer, 1573248)
        }
        composer.end(false)
        // A new ItemAction(model, item, 1) is passed on every pass; FavoriteButton compares it by
        // instance.
        FavoriteButton(model.isFavorite(item), 16f, ItemAction(model, item, 1), boxScope.a(emptyModifier, Alignments.topEnd), composer, 48, 0)
        val request = item.request
        val vod: PlayVod?
        if (request is PlayVod) {
            vod = request
        } else {
            vod = null
        }
        val progress: Float
        if (vod != null) {
            progress = model.watchProgress(vod.vodId)
        } else {
            progress = 0f
        }
        composer.startReplaceableGroup(-500639750)
        // The accent progress bar is composed only for progress above 0, with the progress value
        // passed in as its width argument.
        if (progress > 0f) {
            Boxes.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(boxScope.a(emptyModifier,
                    Alignments.bottomStart), progress), 3f), Palette.accent, rectangle), composer, 0)
        }
        // Closes the image box; the following end closes the outer group opened for it.
        GroupKit.endGroups(composer, false, false, true, false)
        composer.end(false)
        val titleSize = android.support.v4.media.session.b_2.c0(11)
        val titleModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(emptyModifier, 1f), corner,
                5f)
        // The title uses mutedColor and size 11; 3504 is the changed value passed to Text.
        TextComposables.Text(item.title, titleModifier, mutedColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3504, 3120, 120816)
        GroupKit.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardRestart(item, model, onClick, changed, 5)
    }
}

/**
 * Hands layout to Widgets.AdaptiveGrid; each cell comes from ListModelContent(items, 3, model),
 * and there is no skip check of its own.
 */
fun ItemGrid(items: List<*>, model: AppViewModel, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-950308808)
    // modifier is the third parameter (bits 0x380); shifting right by 6 moves them to 0xe,
    // AdaptiveGrid's first slot, where the modifier is passed; 0xc00 is added on top.
    Widgets.AdaptiveGrid(modifier, null, Lambdas.composableLambda(composer, 670304654, ListModelContent(items, 3, model)), composer, ((changed shr 6) and 0xe) or 0xc00)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block keeps items, model, modifier and changed.
        scope.updateBlock = CardRestart(items, model, modifier, changed, 6)
    }
}

/**
 * Barra superior: início, abas das seções, guia e relógio.
 */
fun TopBar(model: AppViewModel, startInset: Float, endInset: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(-294215979)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedFloat(startInset)) 32 else 16)
    }
    // Merges endInset into slot 2 and skips only when the result, masked with 0x2db, is 146 (= 2 +
    // 16 + 128), meaning all three inputs are unchanged.
    if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedFloat(endInset)) 256 else 128) else dirty) and 0x2db) != 146 || !composer.isSkipping()) {
        val compact = composer.consume(UiKit.localCompact) as Boolean
        val emptyModifier = EmptyModifier.instance
        val fullWidth = androidx.compose.foundation.layout.a_2.d(emptyModifier, 1f)
        val barPadding = 16f
        // The insets are added to the base value 16; example: startInset 20 gives 36 at the start.
        // Compact mode uses 4 instead of 8 for the vertical values.
        val barModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, barPadding + startInset, if (compact) 4f else 8f, barPadding + endInset,
                if (compact) 4f else 8f)
        val centerVertically = Alignments.centerVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val factory = NodeSetters.factory
        val content = Layouts.materializerOf(barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeKit.update(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeKit.update(composer, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupKit.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupKit.startContent(0, content, Updater(composer), composer, 2058660585)
        val corner = 8f
        // The home button goes through ViewModelAction 21 and uses the same focus highlight as the
        // tab chips.
        val homeButton = androidx.compose.foundation.a_2.e(UiKit.focusHighlight(UiUtils.clip(emptyModifier, Shapes.rounded(corner))), false,
                ViewModelAction(model, 21), 7)
        val horizontalPadding = 10f
        val spacing = 6f
        val homeModifier = androidx.compose.foundation.layout.a_2.k(homeButton, horizontalPadding, spacing)
        val center = Alignments.center
        composer.startReplaceableGroup(733328855)
        val homePolicy = Boxes.measurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val homeKeyHash = composer.compoundKeyHash
        val homeLocals = composer.currentLocalMap()
        val homeContent = Layouts.materializerOf(homeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, homePolicy, setMeasurePolicy)
        RuntimeKit.update(composer, homeLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != homeKeyHash) {
            GroupKit.updateKeyHash(homeKeyHash, composer, homeKeyHash, setKeyHash)
        }
        GroupKit.startContent(0, homeContent, Updater(composer), composer, 2058660585)
        // Ícone "Filled.Home", criado uma vez e guardado em cache
        var homeIcon = Icons.home
        if (homeIcon == null) {
            val builder = VectorBuilder("Filled.Home", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = SolidColor(ColorValue.black)
            val path = PathBuilder(4)
            // Path in a 24x24 viewport: a door between x 10 and 14 from y 14 to 20, walls down to
            // y 20 at x 5 and 19, and a roof peak at (12, 3).
            path.moveTo(10f, 20f)
            path.verticalLineBy(-6f)
            path.horizontalLineBy(4f)
            path.verticalLineBy(6f)
            path.horizontalLineBy(5f)
            path.verticalLineBy(-8f)
            path.horizontalLineBy(3f)
            path.lineTo(12f, 3f)
            path.lineTo(2f, 12f)
            path.horizontalLineBy(3f)
            path.verticalLineBy(8f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill)
            homeIcon = builder.build()
            Icons.home = homeIcon
        }
        // The home icon has the description "Início" and is tinted with mutedColor.
        ButtonRowComposables.Icon(homeIcon, StringResources.translate("In\u00edcio"), androidx.compose.foundation.layout.a_2.p(emptyModifier, 24f), mutedColor, composer, 3456, 0)
        GroupKit.endGroups(composer, false, true, false, false)
        Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.r(emptyModifier, spacing))
        composer.startReplaceableGroup(-231528536)
        // Tabs are drawn in the order of Sections.tabs; tabIndex only decides whether a divider
        // comes first.
        val tabIterator = Sections.tabs.iterator()
        var tabIndex = 0
        var rectangle = ColorKit.rectangle
        while (true) {
            val hasNext = tabIterator.hasNext()
            rectangle = ColorKit.rectangle
            if (!hasNext) {
                break
            }
            val next = tabIterator.next()
            val nextIndex = tabIndex + 1
            val tab = next as Section
            composer.startReplaceableGroup(-231527511)
            // Divisor entre as abas
            if (tabIndex > 0) {
                // The divider is a thin box with dividerColor drawn only before the second and
                // later tabs, so n tabs get n - 1 dividers.
                Boxes.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.l(emptyModifier,
                        spacing, 0f, 2), 1f), 22f), dividerColor, rectangle), composer, 6)
            }
            composer.end(false)
            // A tab counts as selected when it equals the current section; ModelArgAction 10
            // carries the tab, and changed=0 makes TabChip compare every input itself.
            TabChip(StringResources.translate(tab.label), model.currentSection() == tab, ModelArgAction(model, 10, tab), composer, 0)
            tabIndex = nextIndex
        }
        composer.end(false)
        composer.startReplaceableGroup(-231518014)
        val section = model.currentSection()
        val channels = Section.CANAIS
        val topStart = Alignments.topStart
        // The guide button appears only in the CANAIS section and only when guideData is not null.
        if (section == channels && model.guideData != null) {
            Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.r(emptyModifier, horizontalPadding))
            // Same clip, focus and border treatment as the other buttons, filled with
            // Palette.buttonBackground, and it triggers ViewModelAction 22.
            val guideModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(UiKit.focusHighlight(ComponentKit.border(androidx.compose.foundation.a_2.b(UiUtils.clip(emptyModifier,
                    Shapes.rounded(corner)), Palette.buttonBackground, rectangle), 1f, Palette.border, Shapes.rounded(corner))), false, ViewModelAction(model, 22), 7), 12f,
                    if (compact) 5f else 7f)
            composer.startReplaceableGroup(733328855)
            val guidePolicy = Boxes.measurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val guideKeyHash = composer.compoundKeyHash
            val guideLocals = composer.currentLocalMap()
            val guideFactory = NodeSetters.factory
            val guideContent = Layouts.materializerOf(guideModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(guideFactory)
            } else {
                composer.useNode()
            }
            RuntimeKit.update(composer, guidePolicy, NodeSetters.setMeasurePolicy)
            RuntimeKit.update(composer, guideLocals, NodeSetters.setLocalMap)
            val guideSetKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != guideKeyHash) {
                GroupKit.updateKeyHash(guideKeyHash, composer, guideKeyHash, guideSetKeyHash)
            }
            GroupKit.startContent(0, guideContent, Updater(composer), composer, 2058660585)
            TextComposables.Text(StringResources.translate("Guia"), null, ColorValue.white, android.support.v4.media.session.b_2.c0(13), FontWeight.semiBold, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            GroupKit.endGroups(composer, false, true, false, false)
        }
        composer.end(false)
        // The weighted spacer pushes the clock box to the end of the row.
        Spacers.Spacer(composer, GroupKit.weight(1f))
        val clockModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 4f)
        composer.startReplaceableGroup(733328855)
        val clockPolicy = Boxes.measurePolicy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val clockKeyHash = composer.compoundKeyHash
        val clockLocals = composer.currentLocalMap()
        val clockFactory = NodeSetters.factory
        val clockContent = Layouts.materializerOf(clockModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(clockFactory)
        } else {
            composer.useNode()
        }
        RuntimeKit.update(composer, clockPolicy, NodeSetters.setMeasurePolicy)
        RuntimeKit.update(composer, clockLocals, NodeSetters.setLocalMap)
        val clockSetKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != clockKeyHash) {
            GroupKit.updateKeyHash(clockKeyHash, composer, clockKeyHash, clockSetKeyHash)
        }
        GroupKit.startContent(0, clockContent, Updater(composer), composer, 2058660585)
        // Clock with 26 as its first argument; 54 is the changed value passed to it.
        UiKit.Clock(26f, android.support.v4.media.session.b_2.c0(15), composer, 54)
        composer.end(false)
        // This endGroups call and the ends that follow close the clock box and then the whole bar
        // row.
        GroupKit.endGroups(composer, true, false, false, false)
        composer.end(true)
        composer.end(false)
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The update block keeps model, both insets and the original changed value.
        scope.updateBlock = TopBarRestart(model, startInset, endInset, changed)
    }
}

/**
 * Inflates R.layout.view_player without a parent, so the root's layout params are not applied; the
 * cast throws if the root view is not a PlayerView.
 */
fun createPlayerView(ctx: Context): PlayerView {
    val view = LayoutInflater.from(ctx).inflate(R.layout.view_player, null) as PlayerView
    view.setClipChildren(true)
    view.setClipToPadding(true)
    // BOUNDS outline plus clipToOutline, together with clipping of children and padding, keeps the
    // video surface and controls inside the view's rectangle.
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS)
    view.setClipToOutline(true)
    return view
}

/**
 * Chave estável do item, prefixada pelo tipo de conteúdo.
 */
fun itemKey(item: RowItem): String {
    // Keys get a type prefix, so a live, a VOD and a series id with the same value still produce
    // different keys.
    val request = item.request
    if (request is PlayLive) {
        return ComposeHelpers.concat("L:", request.channelId)
    }
    if (request is PlayVod) {
        return ComposeHelpers.concat("V:", request.vodId)
    }
    // Any request type other than the three handled here throws NoWhenBranchMatchedException.
    if (request !is OpenSeries) {
        throw NoWhenBranchMatchedException()
    }
    return ComposeHelpers.concat("S:", request.seriesId)
}

/**
 * Configura o player e os controles do PlayerView.
 */
fun configurePlayer(view: PlayerView, player: PlaybackHandle?, resizeMode: Int, onControllerVisibility: Action1, onFullscreen: Action) {
    // The player may be null; it is attached to the view before the controller options are set.
    view.setPlayer(player)
    view.setUseController(true)
    // Fast-forward and rewind buttons are hidden, while next, previous and subtitle buttons are
    // shown.
    view.setShowFastForwardButton(false)
    view.setShowRewindButton(false)
    view.setShowNextButton(true)
    view.setShowPreviousButton(true)
    // resizeMode uses Media3's AspectRatioFrameLayout values; MainScreen starts it at 0,
    // RESIZE_MODE_FIT.
    view.setResizeMode(resizeMode)
    // Both callbacks are wrapped in ListenerAdapter to fit the PlayerView listener interfaces: one
    // for the fullscreen button, one for controller visibility changes.
    view.setFullscreenButtonClickListener(ListenerAdapter(onFullscreen))
    view.setShowSubtitleButton(true)
    view.setControllerVisibilityListener(ListenerAdapter(onControllerVisibility))
}
