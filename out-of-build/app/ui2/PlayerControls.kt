/*
 * Draws a touch and TV-remote control overlay on top of a Media3 `Player`. `PlayerControls` owns
 * all the overlay state: visibility, lock, the open settings panel and the sleep timer. A 500 ms
 * loop copies the player's position, play state and error into that state. The same loop hides
 * idle controls and enforces the sleep timer. Each tap, key press or button calls
 * `resetHideTimer`, which stamps `lastInteractionAt`, and the loop measures idle time from that
 * stamp. One settings panel is drawn at a time over a dimmed scrim that closes on a tap, and
 * helper functions format times, speeds and audio or subtitle track labels.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.VolumeDown
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import app.extras.PlayerExtras
import app.navigation.EpisodeNavigation
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Background colour of a selected `SelectableChip`.
 */
private val AccentColor = Color(0xFF8B5CF6)

/**
 * `onVisible` receives true only while the controls are shown and the screen is not locked.
 * `onPanelChange`, when given, receives every change of the open panel, including the change back
 * to `NONE`.
 */
@Composable
fun PlayerControls(
    player: Player,
    title: String,
    logo: String?,
    episodeNav: EpisodeNavigation?,
    infoContent: MediaInfo?,
    extras: PlayerExtras?,
    onVisible: (Boolean) -> Unit,
    onPanelChange: ((SettingsPanel) -> Unit)?,
) {
    var isVisible by remember { mutableStateOf(true) }
    var isLocked by remember { mutableStateOf(false) }
    var showUnlock by remember { mutableStateOf(false) }
    var activePanel by remember { mutableStateOf(SettingsPanel.NONE) }
    // Kept as a `MutableLongState` object rather than a delegated var so `resetHideTimer` and
    // `seekBy` can write it from click and gesture callbacks. The polling loop reads it to measure
    // idle time.
    val lastInteractionAt = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val dragPosition = remember { mutableLongStateOf(0L) }
    // Seeded from the player so the first frame shows the right play or pause icon before the
    // first poll.
    var isPlaying by remember { mutableStateOf(player.isPlaying) }
    var currentPosition by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var overlayMessage by remember { mutableStateOf<String?>(null) }
    // 0 means no timed sleep. Otherwise it holds the wall-clock millisecond at which the polling
    // loop pauses playback.
    var sleepDeadline by remember { mutableLongStateOf(0L) }
    var sleepAtEpisodeEnd by remember { mutableStateOf(false) }
    // Used only for the timer button label and the selected row in the sleep panel. The deadline
    // itself lives in `sleepDeadline`.
    var sleepMinutes by remember { mutableStateOf<Int?>(null) }
    // Read on every composition. On TV the brightness and volume sliders and `TouchOverlay` are
    // left out, and focus is moved by code.
    val isTv = isTvDevice()
    val controlsFocus = remember { FocusRequester() }
    val rootFocus = remember { FocusRequester() }

    // This effect and the next one both report the combined value, so a change to either flag
    // reaches `onVisible`. For example, locking while the controls are shown reports false.
    LaunchedEffect(isVisible) { onVisible(isVisible && !isLocked) }
    LaunchedEffect(isLocked) { onVisible(isVisible && !isLocked) }
    LaunchedEffect(activePanel) { onPanelChange?.invoke(activePanel) }

    // Polls the player and drives auto-hide and the sleep timer
    LaunchedEffect(player) {
        // Runs until the effect is cancelled, which happens when the `player` key changes or
        // `PlayerControls` leaves composition.
        while (true) {
            isPlaying = player.isPlaying
            currentPosition = player.currentPosition
            // Media3 reports an unknown duration as a negative constant, and this clamps it to 0
            // so the time label and progress math never see a negative value.
            duration = player.duration.coerceAtLeast(0L)
            errorMessage = player.playerError?.message
            val now = System.currentTimeMillis()
            val idleFor = now - lastInteractionAt.longValue
            // The controls hide only while playing with no panel open after more than 5 s without
            // interaction. When paused, they stay on screen.
            if (isVisible && isPlaying && activePanel == SettingsPanel.NONE && idleFor > 5000L) {
                isVisible = false
            }
            // The unlock button shown while locked fades out after 3 s without interaction.
            if (showUnlock && idleFor > 3000L) {
                showUnlock = false
            }
            // Checked on every poll, so the pause lands up to 500 ms after the deadline. For
            // example, choosing 15 min at time T gives a deadline of T + 900,000 ms. The minutes
            // are also cleared so the label and the selected row reset.
            if (sleepDeadline > 0L && now >= sleepDeadline) {
                player.pause()
                sleepDeadline = 0L
                sleepMinutes = null
            }
            // End-of-episode sleep fires on the first poll that sees `STATE_ENDED`. The flag is
            // then cleared, so it fires only once.
            if (sleepAtEpisodeEnd && player.playbackState == Player.STATE_ENDED) {
                player.pause()
                sleepAtEpisodeEnd = false
            }
            delay(500L)
        }
    }

    // Keyed on the message, so a new seek message starts a fresh 1.5 s countdown before the text
    // is cleared.
    LaunchedEffect(overlayMessage) {
        if (overlayMessage != null) {
            delay(1500L)
            overlayMessage = null
        }
    }

    // On TV the focus moves between the controls and the root so the remote keeps working
    LaunchedEffect(isVisible, activePanel, isLocked) {
        // Focus is moved by code only on TV. On touch devices nothing is requested.
        if (!isTv) return@LaunchedEffect
        // `requestFocus` throws when the requester is not attached to a node, as happens with the
        // play button inside `AnimatedVisibility` before its content is composed. `runCatching`
        // absorbs that.
        runCatching {
            // Focus goes to the play button when the controls are usable. Otherwise it goes to the
            // focusable root, so key events still reach the root's `onKeyEvent`.
            if (isVisible && !isLocked && activePanel == SettingsPanel.NONE) {
                controlsFocus.requestFocus()
            } else {
                rootFocus.requestFocus()
            }
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .focusRequester(rootFocus)
            .focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                // While locked, any key press only brings up the unlock button and is consumed, so
                // no seek or show happens.
                if (isLocked) {
                    showUnlock = true
                    resetHideTimer(lastInteractionAt)
                    return@onKeyEvent true
                }
                // Returning false while the controls or a panel are on screen lets the focused
                // buttons handle the D-pad themselves.
                if (activePanel != SettingsPanel.NONE || isVisible) return@onKeyEvent false
                // With the controls hidden, left and right seek 10 s and flash the new position.
                // Centre or Enter brings the controls back.
                when (event.key) {
                    Key.DirectionLeft -> {
                        seekBy(player, lastInteractionAt, -10_000L)
                        overlayMessage = formatTime(player.currentPosition)
                        true
                    }
                    Key.DirectionRight -> {
                        seekBy(player, lastInteractionAt, 10_000L)
                        overlayMessage = formatTime(player.currentPosition)
                        true
                    }
                    Key.DirectionCenter, Key.Enter -> {
                        isVisible = true
                        resetHideTimer(lastInteractionAt)
                        true
                    }
                    else -> false
                }
            }
            .pointerInput(isLocked) {
                // A tap on empty space toggles the unlock button when locked, and the controls
                // otherwise. In both cases the idle clock restarts.
                detectTapGestures {
                    if (isLocked) {
                        showUnlock = !showUnlock
                    } else {
                        isVisible = !isVisible
                    }
                    resetHideTimer(lastInteractionAt)
                }
            }
    ) {
        // The seek position flashed by the key handler is drawn above everything else and cleared
        // by the 1.5 s effect.
        overlayMessage?.let { message ->
            Text(
                message,
                Modifier
                    .align(Alignment.Center)
                    .background(Color(0x99000000), RoundedCornerShape(10.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // While locked, only the unlock button can appear. The controls and every settings panel,
        // which live in the else branch, are not composed.
        if (isLocked) {
            AnimatedVisibility(
                visible = showUnlock,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 36.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Unlocking shows the controls again right away and restarts the idle clock, so
                // they stay up for another 5 s.
                CircleIconButton(Icons.Filled.LockOpen, null, onClick = {
                    isLocked = false
                    showUnlock = false
                    isVisible = true
                    resetHideTimer(lastInteractionAt)
                })
            }
        } else {
            AnimatedVisibility(
                visible = isVisible,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The dim layer behind the controls covers the whole video while they are visible.
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f))) {
                    Column(Modifier.align(Alignment.TopStart).padding(24.dp)) {
                        Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                        errorMessage?.let {
                            Text(it, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                        }
                    }
                    // Each slider drag restarts the idle clock, so the controls stay up while the
                    // user adjusts brightness or volume.
                    if (!isTv) {
                        BrightnessControl(Modifier.align(Alignment.CenterStart).padding(start = 32.dp)) {
                            resetHideTimer(lastInteractionAt)
                        }
                        VolumeControl(Modifier.align(Alignment.CenterEnd).padding(end = 32.dp)) {
                            resetHideTimer(lastInteractionAt)
                        }
                    }
                    Row(Modifier.align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
                        CircleIconButton(Icons.Filled.Replay10, null, onClick = {
                            seekBy(player, lastInteractionAt, -10_000L)
                        })
                        Spacer(Modifier.width(32.dp))
                        // Carries `controlsFocus`, so on TV the remote starts on this button
                        // whenever the controls appear.
                        CircleIconButton(
                            if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            null,
                            Modifier.focusRequester(controlsFocus),
                            size = 64.dp,
                        ) {
                            // Reads `player.isPlaying` directly rather than the polled
                            // `isPlaying`, which can be up to 500 ms stale.
                            if (player.isPlaying) player.pause() else player.play()
                            resetHideTimer(lastInteractionAt)
                        }
                        Spacer(Modifier.width(32.dp))
                        CircleIconButton(Icons.Filled.Forward10, null, onClick = {
                            seekBy(player, lastInteractionAt, 10_000L)
                        })
                    }
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                    ) {
                        // With an unknown duration, the right side shows 00:00 because `duration`
                        // is clamped to 0.
                        Text(
                            "${formatTime(currentPosition)} / ${formatTime(duration)}",
                            color = Color.White,
                            fontSize = 13.sp,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The speed label is read from the player on each recomposition. It
                            // reflects a change made in the speed panel the next time this row
                            // recomposes.
                            IconLabelButton(Icons.Filled.Speed, formatSpeed(player.playbackParameters.speed)) {
                                activePanel = SettingsPanel.SPEED
                                resetHideTimer(lastInteractionAt)
                            }
                            IconLabelButton(Icons.Filled.Subtitles, tr("Idioma e legendas")) {
                                activePanel = SettingsPanel.AUDIO_SUB
                                resetHideTimer(lastInteractionAt)
                            }
                            if (episodeNav != null) {
                                IconLabelButton(Icons.AutoMirrored.Filled.List, tr("Episódios")) {
                                    activePanel = SettingsPanel.EPISODES
                                    resetHideTimer(lastInteractionAt)
                                }
                            }
                            // Shows the chosen length, such as 30 min, not the time remaining.
                            // With end-of-episode sleep or no timer it shows the plain timer
                            // label.
                            IconLabelButton(
                                Icons.Filled.Timer,
                                sleepMinutes?.let { trFormat("%d min", it) } ?: tr("Temporizador"),
                            ) {
                                activePanel = SettingsPanel.SLEEP
                                resetHideTimer(lastInteractionAt)
                            }
                            // Also sets `showUnlock` so the unlock button appears at once after
                            // locking and then fades after 3 s idle.
                            CircleIconButton(Icons.Filled.Lock, null, size = 40.dp) {
                                isLocked = true
                                showUnlock = true
                                resetHideTimer(lastInteractionAt)
                            }
                        }
                    }
                }
            }

            // Panels are drawn after the controls, so they cover them. While a panel is open the
            // polling loop does not hide the controls.
            when (activePanel) {
                SettingsPanel.SPEED -> SettingsDialog(tr("Velocidade"), onDismiss = { activePanel = SettingsPanel.NONE }) {
                    Column {
                        // The selected row uses exact `Float` equality with the player's speed. A
                        // speed set elsewhere to another value marks no row.
                        listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f).forEach { speed ->
                            OptionRow(formatSpeed(speed), player.playbackParameters.speed == speed) {
                                player.setPlaybackSpeed(speed)
                                activePanel = SettingsPanel.NONE
                                resetHideTimer(lastInteractionAt)
                            }
                        }
                    }
                }
                SettingsPanel.AUDIO_SUB -> AudioSubtitlePanel(player, onDismiss = {
                    activePanel = SettingsPanel.NONE
                    resetHideTimer(lastInteractionAt)
                })
                // Example: 600,000 ms into a 2,400,000 ms episode gives 0.25. A zero duration
                // gives 0 instead of dividing by zero.
                SettingsPanel.EPISODES -> if (episodeNav != null) {
                    val progress = if (duration > 0L) currentPosition.toFloat() / duration else 0f
                    EpisodePicker(episodeNav, progress, onDismiss = { activePanel = SettingsPanel.NONE })
                }
                SettingsPanel.SLEEP -> SettingsDialog(tr("Temporizador"), onDismiss = { activePanel = SettingsPanel.NONE }) {
                    Column {
                        // "Off" clears all three sleep fields, so neither the deadline check nor
                        // the end-of-episode check can fire.
                        OptionRow(tr("Desativado"), sleepMinutes == null && !sleepAtEpisodeEnd) {
                            sleepMinutes = null
                            sleepDeadline = 0L
                            sleepAtEpisodeEnd = false
                            activePanel = SettingsPanel.NONE
                        }
                        // Example: 30 min gives a deadline of now + 1,800,000 ms. End-of-episode
                        // sleep is cleared so only one sleep mode is active.
                        listOf(15, 30, 60).forEach { minutes ->
                            OptionRow(trFormat("%d min", minutes), sleepMinutes == minutes) {
                                sleepMinutes = minutes
                                sleepAtEpisodeEnd = false
                                sleepDeadline = System.currentTimeMillis() + minutes * 60_000L
                                activePanel = SettingsPanel.NONE
                            }
                        }
                        // End-of-episode sleep is offered only when episode navigation exists, and
                        // it clears any timed deadline.
                        if (episodeNav != null) {
                            OptionRow(tr("Fim do episódio"), sleepAtEpisodeEnd) {
                                sleepMinutes = null
                                sleepDeadline = 0L
                                sleepAtEpisodeEnd = true
                                activePanel = SettingsPanel.NONE
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * Side sheet listing the episodes of one season at a time, opened on the season that holds the
 * current episode. A tap on the dimmed area outside closes it.
 */
@Composable
private fun EpisodePicker(episodeNav: EpisodeNavigation, progress: Float, onDismiss: () -> Unit) {
    val seasons = episodeNav.seasons
    val currentEpisode = episodeNav.currentEpisode
    var selectedSeason by remember {
        // `indexOfFirst` gives -1 when no season contains the current episode, and the coercion
        // then falls back to the first season.
        mutableStateOf(
            seasons.indexOfFirst { season -> season.episodes.any { it.id == currentEpisode.id } }.coerceAtLeast(0)
        )
    }
    // An empty season list gives null here, and the list below then stays empty.
    val season = seasons.getOrNull(selectedSeason)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            .pointerInput(Unit) { detectTapGestures { onDismiss() } },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The sheet takes 60% of the width, capped at 520 dp, and sits at the right edge because
        // of the outer `CenterEnd` alignment.
        Column(
            Modifier
                .fillMaxHeight()
                .widthIn(max = 520.dp)
                .fillMaxWidth(0.6f)
                .background(Color(0xF214092E))
                // Swallows taps so they do not reach the dismissing scrim
                .pointerInput(Unit) { detectTapGestures { } }
                .padding(16.dp)
        ) {
            Text(
                tr("Episódios"),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TitleFontFamily,
            )
            Spacer(Modifier.height(10.dp))
            // Season chips appear only when there is more than one season to choose from.
            if (seasons.size > 1) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(seasons) { index, item ->
                        SelectableChip(item.name, index == selectedSeason) { selectedSeason = index }
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            // `rememberLazyListState` uses this start index only on first composition. Later
            // season switches are handled by the effect below.
            val episodeIndex = season?.episodes?.indexOfFirst { it.id == currentEpisode.id } ?: -1
            val listState = rememberLazyListState(maxOf(0, episodeIndex))
            // On each season change the list scrolls to the current episode when it is in that
            // season. Otherwise it scrolls to the top.
            LaunchedEffect(selectedSeason) {
                val index = season?.episodes?.indexOfFirst { it.id == currentEpisode.id } ?: -1
                listState.scrollToItem(index.coerceAtLeast(0))
            }
            LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                if (season != null) {
                    // The check mark goes on the current episode, and tapping any row closes the
                    // sheet.
                    items(season.episodes) { episode ->
                        OptionRow(episode.title, episode.id == currentEpisode.id) { onDismiss() }
                    }
                }
            }
        }
    }
}

/**
 * Centred card over a dimmed full-screen scrim that calls `onDismiss` on a tap outside the card.
 * The card body comes from `content`.
 */
@Composable
private fun SettingsDialog(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            .pointerInput(Unit) { detectTapGestures { onDismiss() } },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xF21E1240))
                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(14.dp))
                // Swallows taps so they do not reach the dismissing scrim
                .pointerInput(Unit) { detectTapGestures { } }
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                title,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TitleFontFamily,
            )
            Spacer(Modifier.height(16.dp))
            content()
        }
    }
}

/**
 * On TV nothing is drawn. Elsewhere, while `visible` is true, a full-screen layer sends each tap
 * to `onTouch`.
 */
@Composable
fun TouchOverlay(visible: Boolean, modifier: Modifier = Modifier, onTouch: () -> Unit) {
    if (isTvDevice()) return
    AnimatedVisibility(visible, Modifier.fillMaxSize(), fadeIn(), fadeOut()) {
        Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { onTouch() } })
    }
}

/**
 * Two columns: audio tracks on the left and subtitles on the right, with an extra row to turn
 * subtitles off. Each choice rewrites the player's `trackSelectionParameters`.
 */
@Composable
private fun AudioSubtitlePanel(player: Player, onDismiss: () -> Unit) {
    // Bumped after every selection so the track list is read again
    var tracksVersion by remember { mutableStateOf(0) }
    // The track groups are re-read only when `tracksVersion` changes. Otherwise the remembered
    // list is reused on recomposition.
    val groups = remember(tracksVersion) { player.currentTracks.groups }
    val audioGroups = groups.filter { it.type == C.TRACK_TYPE_AUDIO }
    val textGroups = groups.filter { it.type == C.TRACK_TYPE_TEXT }
    // Subtitles count as off when the text track type is disabled or no text group is selected.
    // This drives the "off" check and hides the check on every subtitle row.
    val subtitlesOff = player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT) ||
        textGroups.none { it.isSelected }
    SettingsDialog(tr("Idioma e legendas"), onDismiss) {
        Row {
            Column {
                // Each option overrides its track type with track 0 of the group. The label comes
                // from that track's format, and `index` numbers it when no name is known.
                audioGroups.forEachIndexed { index, group ->
                    OptionRow(trackLabel(group.getTrackFormat(0), index), group.isSelected) {
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
                            .build()
                        tracksVersion++
                    }
                }
            }
            Spacer(Modifier.width(16.dp))
            Column {
                OptionRow(tr("Desativadas"), subtitlesOff) {
                    // Disabling the whole text type leaves any text override in place. Picking a
                    // subtitle later re-enables the type.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                        .build()
                    tracksVersion++
                }
                textGroups.forEachIndexed { index, group ->
                    OptionRow(trackLabel(group.getTrackFormat(0), index), !subtitlesOff && group.isSelected) {
                        // The re-enable must come with the override, since a still-disabled text
                        // type would keep subtitles off whatever group is chosen.
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
                            .build()
                        tracksVersion++
                    }
                }
            }
        }
    }
}

/**
 * Vertical drag slider that sets the brightness of the current activity's window only. The system
 * brightness setting is only read, as a starting value.
 */
@Composable
private fun BrightnessControl(modifier: Modifier, onInteract: () -> Unit) {
    val activity = LocalContext.current as? Activity
    // Window override first, then the system setting, then a middle value
    var brightness by remember {
        // A negative window `screenBrightness` means no override is set, so the system setting is
        // read next. For example, 128 of 255 gives about 0.50. If there is no `Activity` or the
        // read fails, `runCatching` yields 0.5.
        mutableFloatStateOf(
            activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f }
                ?: runCatching {
                    Settings.System.getInt(activity!!.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
                }.getOrDefault(0.5f)
        )
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.LightMode, tr("Brilho"), Modifier.size(20.dp), tint = Color.White)
        Spacer(Modifier.height(10.dp))
        Box(
            Modifier
                .width(28.dp)
                .height(130.dp)
                .pointerInput(Unit) {
                    // `dragAmount` and `size.height` are both in pixels, and dragging up is
                    // negative, so it raises the value. Dragging up half of the 130 dp track adds
                    // 0.5, clamped to 0..1.
                    detectVerticalDragGestures { change, dragAmount ->
                        change.consume()
                        brightness = (brightness - dragAmount / size.height).coerceIn(0f, 1f)
                        // Writing `attributes` back to the window applies the new brightness.
                        // Without an `Activity`, only the slider moves.
                        activity?.window?.let { window ->
                            window.attributes = window.attributes.apply { screenBrightness = brightness }
                        }
                        onInteract()
                    }
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Full-height faint track, with the solid bar below drawn over it from the bottom at
            // the current fraction.
            Box(
                Modifier
                    .width(4.dp)
                    .fillMaxHeight(1f)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.3f))
            )
            Box(
                Modifier
                    .width(4.dp)
                    .fillMaxHeight(brightness)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White)
            )
        }
    }
}

/**
 * Rounded toggle chip that fills with `AccentColor` and turns bold when `selected`.
 */
@Composable
private fun SelectableChip(text: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        Modifier
            .clip(shape)
            .background(if (selected) AccentColor else Color.White.copy(alpha = 0.08f))
            .focusHighlight(shape)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        )
    }
}

/**
 * Each interaction path calls this, and the polling loop compares the stored time against now to
 * hide the controls or the unlock button.
 */
private fun resetHideTimer(lastInteractionAt: MutableLongState) {
    lastInteractionAt.longValue = System.currentTimeMillis()
}

/**
 * `maxOf` keeps the upper bound at least 0 so `coerceIn` never gets a range whose maximum is below
 * its minimum. Example: at 5 s, rewinding 10 s lands on 0.
 */
private fun seekBy(player: Player, lastInteractionAt: MutableLongState, deltaMs: Long) {
    player.seekTo((player.currentPosition + deltaMs).coerceIn(0L, maxOf(0L, player.duration)))
    resetHideTimer(lastInteractionAt)
}

/**
 * Round icon button. The icon is 62% of `size`, so the 64 dp play button gets an icon of about
 * 39.7 dp.
 */
@Composable
private fun CircleIconButton(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 44.dp,
    onClick: () -> Unit,
) {
    Box(
        modifier
            .size(size)
            .clip(CircleShape)
            .focusHighlight(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription, Modifier.size(size * 0.62f), tint = Color.White)
    }
}

/**
 * Icon plus one-line label, used for the speed, track, episode and timer buttons in the bottom
 * row.
 */
@Composable
private fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .focusHighlight(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text(label, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/**
 * A 20 dp slot is kept for the check mark even when it is empty, so selected and unselected labels
 * line up.
 */
@Composable
private fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .focusHighlight(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 6.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            if (selected) {
                Icon(Icons.Filled.Check, null, Modifier.size(18.dp), tint = Color.White)
            }
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text,
            color = if (selected) Color.White else Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Vertical drag slider bound to the media music stream volume. It shows the stream level as a 0..1
 * fraction of its maximum.
 */
@Composable
private fun VolumeControl(modifier: Modifier, onInteract: () -> Unit) {
    val context = LocalContext.current
    // A null `AudioManager` makes every read fall back and every write a no-op, so the slider then
    // moves without sound changing.
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager }
    // Falls back to 15 and is kept at least 1 so the divisions below never divide by zero.
    val maxVolume = remember {
        (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 15).coerceAtLeast(1)
    }
    var volume by remember {
        // Example: stream level 7 of 15 gives about 0.467.
        mutableFloatStateOf((audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toFloat() / maxVolume)
    }
    // Wall-clock time of the last drag. The polling loop below reads it.
    var lastAdjustAt by remember { mutableLongStateOf(0L) }
    // Follows volume changes made elsewhere while the slider is not being dragged
    LaunchedEffect(Unit) {
        while (true) {
            delay(500L)
            // The re-read is skipped for 1 s after a drag so the rounded stream level does not
            // pull the slider back while the user is moving it.
            if (System.currentTimeMillis() - lastAdjustAt > 1000L) {
                volume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toFloat() / maxVolume
            }
        }
    }
    // The icon is muted at 0, low below half and loud from half up.
    val icon = when {
        volume <= 0f -> Icons.AutoMirrored.Filled.VolumeOff
        volume < 0.5f -> Icons.AutoMirrored.Filled.VolumeDown
        else -> Icons.AutoMirrored.Filled.VolumeUp
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, tr("Volume"), Modifier.size(20.dp), tint = Color.White)
        Spacer(Modifier.height(10.dp))
        Box(
            Modifier
                .width(28.dp)
                .height(130.dp)
                .pointerInput(Unit) {
                    detectVerticalDragGestures { change, dragAmount ->
                        change.consume()
                        volume = (volume - dragAmount / size.height).coerceIn(0f, 1f)
                        lastAdjustAt = System.currentTimeMillis()
                        // The fraction is rounded to a stream step, for example 0.467 × 15 = 7.0 →
                        // 7. Flags 0 means no system volume UI is requested.
                        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, (volume * maxVolume).roundToInt(), 0)
                        onInteract()
                    }
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                Modifier
                    .width(4.dp)
                    .fillMaxHeight(1f)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.3f))
            )
            Box(
                Modifier
                    .width(4.dp)
                    .fillMaxHeight(volume)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White)
            )
        }
    }
}

/**
 * Example: 3,725,000 ms is 3,725 s, which gives "1:02:05". 65,000 ms gives "01:05". Negative input
 * is clamped to "00:00".
 */
fun formatTime(ms: Long): String {
    val totalSeconds = (ms / 1000).coerceAtLeast(0L)
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    if (hours > 0L) {
        return "%d:%02d:%02d".format(hours, minutes, seconds)
    }
    return "%02d:%02d".format(minutes, seconds)
}

/**
 * Whole speeds drop the decimals, so 1.0 gives "1x". Other speeds keep them, so 1.25 gives "1.25x"
 * when `currentLanguage.value` is "en" and "1,25x" otherwise.
 */
fun formatSpeed(speed: Float): String {
    val text = if (speed % 1f == 0f) {
        speed.toInt().toString()
    } else {
        speed.toString().replace('.', if (currentLanguage.value == "en") '.' else ',')
    }
    return text + "x"
}

/**
 * Builds a track's label from its language code and its format label, falling back to a numbered
 * name.
 */
private fun trackLabel(format: Format, index: Int): String {
    val code = format.language?.lowercase(Locale.ROOT)
    val language = when {
        // "und" counts as no language, like a missing code.
        code == null || code == "und" -> null
        // Both two-letter prefixes and listed three-letter codes reach the same name, so "pt-BR",
        // "por" and "pob" all give the Portuguese entry.
        code.startsWith("pt") || code == "por" || code == "pob" -> tr("Português")
        code.startsWith("en") || code == "eng" -> tr("Inglês")
        code.startsWith("es") || code == "spa" -> tr("Espanhol")
        code.startsWith("fr") || code == "fre" || code == "fra" -> tr("Francês")
        code.startsWith("it") || code == "ita" -> tr("Italiano")
        code.startsWith("de") || code == "ger" || code == "deu" -> tr("Alemão")
        code.startsWith("ja") || code == "jpn" -> tr("Japonês")
        else -> Locale(code)
            .getDisplayLanguage(Locale(currentLanguage.value.substringBefore('-')))
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
    // The label is appended after " · " only when both a language and a different label exist.
    // With neither, track index 0 gets `trFormat("Faixa %d", 1)`.
    val label = format.label
    return listOfNotNull(
        language ?: label ?: trFormat("Faixa %d", index + 1),
        if (label != null && language != null && label != language) label else null,
    ).joinToString(" · ")
}
