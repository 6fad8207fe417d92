/*
 * Builds the main browsing screen: a top bar with section tabs and search, a left category panel,
 * and either a live-channel layout (channel list, embedded player, programme list) or a poster
 * grid for the other sections. One ExoPlayer is remembered for the whole composition and wrapped
 * in ChannelPlayer, and the same player feeds both the inline PlayerView and the fullscreen view,
 * so playback carries over when switching between them. Effects keep the player in step with the
 * view model: a new URL or reload loads media, leaving the channels section or the app pauses, and
 * playback errors trigger timed reconnects. All screen state is read from AppViewModel, and every
 * click goes back to it.
 */
package com.calbenor.mobile.ui

import android.app.Activity
import android.text.format.DateFormat
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.calbenor.core.model.EpgProgram
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem
import com.calbenor.mobile.Section
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val ScreenBg = Astro.metalBg
private val PanelBg = Color(0xFF0E0724).copy(alpha = 0.85f)
/**
 * Background brushes for rows: RowBg for ordinary rows and RowSel for the selected category or the
 * channel that is playing.
 */
internal val RowBg = Brush.horizontalGradient(listOf(Color(0xFF231546), Color(0xFF1A0F36)))
internal val RowSel = Brush.horizontalGradient(listOf(Color(0xFF6D28D9), Color(0xFF3B1A8A)))
internal val CardBand = Color(0xFF22143F)
private val Divider = Color(0xFF3A2A60)
private val ChannelsBg = Color(0xFF0A0418).copy(alpha = 0.7f)
internal val TextSoft = Astro.textSoft
internal val Selected = Color.White

/**
 * Takes seconds since the epoch, so it multiplies by 1000 for Date's milliseconds, and formats on
 * a 24-hour clock in the device time zone; for example 3600 becomes Date(3_600_000).
 */
private fun hhmm(s: Long): String =
    DateFormat.format("HH:mm", Date(s * 1000)).toString()

/**
 * Prefixes each key with its action type so a live URL, a VOD URL and a series id with the same
 * text still give distinct keys. The when has no else branch, so a new ItemAction subtype needs a
 * branch here. Lazy lists need unique keys, so a list can hold a given URL only once per action
 * type.
 */
internal fun rowKey(item: RowItem): String = when (val a = item.action) {
    is ItemAction.PlayLive -> "L:" + a.url
    is ItemAction.PlayVod -> "V:" + a.url
    is ItemAction.OpenSeries -> "S:" + a.seriesId
}

/**
 * Configures a PlayerView once, from an AndroidView factory. Seek buttons are hidden and
 * previous/next are shown. The callbacks report controller visibility and fullscreen-button clicks
 * back to the composable that owns the view.
 */
private fun PlayerView.setupLive(
    player: Player,
    resize: Int,
    onControls: (Boolean) -> Unit,
    onFullscreen: () -> Unit
) {
    this.player = player
    useController = true
    setShowFastForwardButton(false)
    setShowRewindButton(false)
    setShowNextButton(true)
    setShowPreviousButton(true)
    // Only the initial mode is set here; later changes reach the view through the AndroidView
    // update lambda.
    resizeMode = resize
    setFullscreenButtonClickListener { onFullscreen() }
    setShowSubtitleButton(true)
    // Turns the View visibility constant into a Boolean so the title bar can show and hide
    // together with the controller.
    setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { onControls(it == View.VISIBLE) })
}

@Composable
fun ContentScreen(vm: AppViewModel) {
    BackHandler { vm.back() }
    val context = LocalView.current.context
    // Remembered with no key, so a single player lives as long as ContentScreen stays composed. It
    // is released by the dispose effect below. State declared before the fullscreen early return
    // survives fullscreen toggles.
    val player = remember { buildExoPlayer(context) }
    // Views receive this wrapper, while loading, retrying and pausing act on the raw player
    // underneath it.
    val channelPlayer = remember {
        ChannelPlayer(player, { vm.prevChannel() }, { vm.nextChannel() })
    }
    var resize by remember { mutableIntStateOf(AspectRatioFrameLayout.RESIZE_MODE_FIT) }
    val requester = remember { FocusRequester() }
    // liveFailed shows the error overlay; retries counts automatic reconnects since the last READY
    // state or the last media change.
    var liveFailed by remember { mutableStateOf(false) }
    var retries by remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Saves the new mode under the current URL, so the LaunchedEffect below restores it when that
    // channel is opened again.
    val cycleResize: () -> Unit = {
        resize = nextResize(resize)
        vm.saveResize(vm.currentUrl, resize)
    }

    // Keyed on Unit, so release runs once, when ContentScreen leaves composition.
    DisposableEffect(Unit) { onDispose { player.release() } }

    // Ao travar ao vivo, tenta reconectar com espera crescente antes de mostrar o erro.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Reaching READY clears the counter, so a later failure starts again from the
                // shortest wait.
                if (playbackState == Player.STATE_READY) retries = 0
            }

            override fun onPlayerError(error: PlaybackException) {
                if (retries < 4) {
                    // The wait is computed before the increment: failures 1 to 4 wait 1s, 2s, 4s
                    // and 8s (15s in all). The fifth error in a row sets liveFailed instead of
                    // retrying.
                    val wait = 1000L shl retries
                    retries++
                    coroutineScope.launch {
                        delay(wait)
                        player.prepare()
                        player.play()
                    }
                } else {
                    liveFailed = true
                }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // Reruns whenever the URL changes or liveReload changes, so changing liveReload reloads the
    // same URL. It clears the retry state, restores any resize mode saved for that URL, and loads
    // the URL returned by playUrl. When currentUrl is null no call is made on the player.
    LaunchedEffect(vm.currentUrl, vm.liveReload) {
        retries = 0
        liveFailed = false
        vm.resizeFor(vm.currentUrl)?.let { resize = it }
        vm.currentUrl?.let {
            player.setMediaItem(MediaItem.fromUri(vm.playUrl(it)))
            player.prepare()
            // Playback starts on its own only when autoplay is on; otherwise the stream is
            // prepared and waits.
            player.playWhenReady = vm.autoplay
        }
    }
    // A manual retry resets the counter, so if it fails the automatic reconnects start again from
    // a 1s wait.
    val retryLive: () -> Unit = { retries = 0; liveFailed = false; player.prepare(); player.play() }
    // Also runs on first composition. Leaving the channels section pauses; coming back resumes
    // only when a channel is loaded and autoplay is on.
    LaunchedEffect(vm.section) {
        if (vm.section != Section.CANAIS) player.pause()
        else if (vm.currentUrl != null && vm.autoplay) player.play()
    }

    // Sai da tela (segundo plano/desligar) -> pausa; volta em Canais -> retoma.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer reads vm when each event arrives, so ON_START resumes only when the current
    // section, URL and autoplay allow it, using the same rule as the section effect.
    DisposableEffect(lifecycleOwner) {
        val obs = LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_STOP) {
                player.pause()
            } else if (e == Lifecycle.Event.ON_START && vm.section == Section.CANAIS &&
                vm.currentUrl != null && vm.autoplay
            ) {
                player.play()
            }
        }
        lifecycleOwner.lifecycle.addObserver(obs)
        onDispose { lifecycleOwner.lifecycle.removeObserver(obs) }
    }

    // While fullscreen, nothing below is composed, including the guide grid, PIN dialog and expiry
    // alert. The inline PlayerView is therefore rebuilt by its factory when fullscreen ends, while
    // the player keeps running.
    if (vm.fullscreen) {
        FullscreenLive(channelPlayer, vm, resize, liveFailed, retryLive, cycleResize)
        return
    }

    Box(Modifier.fillMaxSize().background(ScreenBg)) {
        Column(Modifier.fillMaxSize()) {
            TopBar(vm, requester)
            Box(Modifier.fillMaxWidth().height(1.dp).background(Divider))

            Row(Modifier.fillMaxSize()) {
                // The left panel's search button moves focus into the top bar's text field through
                // the shared requester.
                LeftPanel(vm) { requester.requestFocus() }
                if (vm.section == Section.CANAIS) {
                    Box(Modifier.width(3.dp).fillMaxHeight().background(ChannelsBg))
                    ChannelsColumn(vm)
                    Column(Modifier.fillMaxSize()) {
                        // With weights 2.6 and 1, the video takes 2.6/3.6, about 72%, of the
                        // column height, and the programme list takes the rest.
                        Box(Modifier.fillMaxWidth().weight(2.6f).background(Color.Black), contentAlignment = Alignment.TopStart) {
                            if (vm.currentUrl == null) {
                                Text("Escolha um canal na lista.", Modifier.align(Alignment.Center), color = Astro.textMuted)
                            } else {
                                // Remembered inside this branch, so it starts again at true each
                                // time a channel is loaded after the no-channel message.
                                var showControls by remember { mutableStateOf(true) }
                                // The factory captures resize only at creation; update applies
                                // each later change. Its fullscreen button sets vm.fullscreen,
                                // which switches to FullscreenLive on the next composition.
                                AndroidView(
                                    modifier = Modifier.fillMaxSize(),
                                    factory = { ctx -> PlayerView(ctx).also { it.setupLive(channelPlayer, resize, { showControls = it }) { vm.fullscreen = true } } },
                                    update = { it.resizeMode = resize }
                                )
                                PlayerTitleBar(showControls, vm.currentTitle, vm.nowPlaying, Modifier.align(Alignment.TopStart))
                                // The overlay offers a manual retry or a move to the next channel
                                // once automatic reconnects run out.
                                if (liveFailed) PlaybackErrorOverlay(
                                    "Canal fora do ar no momento",
                                    "Tentamos reconectar e não deu. Pode ser instabilidade do canal.",
                                    "Tentar de novo", retryLive,
                                    "Próximo canal") { vm.nextChannel() }
                            }
                        }
                        EpgList(vm.epg, Modifier.fillMaxWidth().weight(1f))
                    }
                } else {
                    // The other sections show a header with the item count and a grid of the same
                    // displayItems.
                    Column(Modifier.fillMaxSize().padding(start = 14.dp, top = 8.dp, end = 14.dp)) {
                        ListHeader(vm)
                        PostersGrid(vm.displayItems, vm, Modifier.fillMaxSize())
                    }
                }
            }
        }
        // Drawn after the Column inside the Box, so these sit on top of the screen in this order,
        // with the expiry alert topmost; dismissing it goes to the dashboard.
        if (vm.epgGridOpen) EpgGridScreen(vm)
        if (vm.pinDialog) PinDialog(vm)
        if (vm.isExpired) AstroAlert(vm.expiredTitle, vm.expiredMessage, onDismiss = { vm.goDashboard() })
    }
}

// ---- Fullscreen ao vivo ----
private fun nextResize(r: Int) = when (r) {
    // Cycles FIT to ZOOM to FILL and back to FIT. Any other mode also leads to FIT.
    AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_FILL
    else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
}

/**
 * Shows the shared player edge to edge with the same title bar and error overlay as the inline
 * view, and adds a button that cycles the resize mode. This PlayerView's fullscreen button clears
 * vm.fullscreen, which brings back the normal layout.
 */
@Composable
private fun FullscreenLive(
    player: Player,
    vm: AppViewModel,
    resize: Int,
    failed: Boolean,
    onRetry: () -> Unit,
    onCycleResize: () -> Unit
) {
    val view = LocalView.current
    // Hides the system bars while fullscreen; leaving fullscreen shows them again.
    DisposableEffect(Unit) {
        // If the view's context is not an Activity, the cast gives null, nothing is hidden, and
        // nothing is shown again on dispose.
        val controller = (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view) }
        controller?.hide(WindowInsetsCompat.Type.systemBars())
        onDispose { controller?.show(WindowInsetsCompat.Type.systemBars()) }
    }
    var showControls by remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx -> PlayerView(ctx).also { it.setupLive(player, resize, { showControls = it }) { vm.fullscreen = false } } },
            update = { it.resizeMode = resize }
        )
        PlayerTitleBar(showControls, vm.currentTitle, vm.nowPlaying, Modifier.align(Alignment.TopStart))
        // Botão de zoom/esticar, só aparece com os controles visíveis.
        if (showControls) {
            // Calls the same cycleResize as ContentScreen, so the new mode is also saved for the
            // current URL.
            IconButton(onClick = onCycleResize, Modifier.align(Alignment.TopEnd).padding(6.dp)) {
                Icon(Icons.Filled.Fullscreen, "Esticar / zoom", tint = Color.White)
            }
        }
        if (failed) PlaybackErrorOverlay(
            "Canal fora do ar no momento",
            "Tentamos reconectar e não deu. Pode ser instabilidade do canal.",
            "Tentar de novo", onRetry,
            "Próximo canal") { vm.nextChannel() }
    }
}

// ---- Top bar ----
@Composable
private fun TopBar(vm: AppViewModel, requester: FocusRequester) {
    // Lays out the tabs, the search field, the optional guide button and the logo in one row. The
    // spacer before the logo takes the leftover width, which pushes the logo to the end.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Tabs follow Section.entries declaration order, with a 1dp separator before every tab
        // except the first.
        Section.entries.forEachIndexed { i, s ->
            if (i > 0) Box(Modifier.width(1.dp).height(22.dp).background(Divider))
            Tab(s.label, vm.section == s) { vm.switchSection(s) }
        }
        Spacer(Modifier.width(18.dp))
        Row(
            Modifier.width(300.dp).height(36.dp).clip(CircleShape)
                .background(Color(0xFF130A2B)).border(1.dp, Astro.outlineEdge, CircleShape).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.Search, null, modifier = Modifier.size(18.dp), tint = TextSoft)
            Spacer(Modifier.width(8.dp))
            Box(Modifier.weight(1f)) {
                // The placeholder sits under the text field in the same Box and is drawn only
                // while the query is empty.
                if (vm.query.isEmpty()) Text("Buscar em ${vm.section.label.lowercase()}", color = Astro.textMuted, fontSize = 13.sp)
                // Every keystroke goes to vm.onQuery; the field shows whatever vm.query holds
                // afterwards.
                BasicTextField(
                    value = vm.query, onValueChange = { vm.onQuery(it) },
                    modifier = Modifier.fillMaxWidth().focusRequester(requester),
                    textStyle = TextStyle(color = Astro.textHi, fontFamily = Astro.body, fontSize = 14.sp),
                    cursorBrush = SolidColor(Astro.accentHi), singleLine = true
                )
            }
        }
        // The guide button appears only in the channels section and only when the source is not
        // M3U.
        if (vm.section == Section.CANAIS && !vm.isM3u) {
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier.clip(RoundedCornerShape(8.dp)).background(Astro.outlineFill)
                    .border(1.dp, Astro.outlineEdge, RoundedCornerShape(8.dp)).focusRing().clickable { vm.openEpgGrid() }
                    .padding(horizontal = 12.dp, vertical = 7.dp)
            ) { Text("Guia", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 13.sp) }
        }
        Spacer(Modifier.weight(1f))
        Box(Modifier.clip(RoundedCornerShape(8.dp)).focusRing().clickable { vm.goDashboard() }.padding(4.dp)) { AstroLogo(26.dp, 15.sp) }
    }
}

@Composable
private fun Tab(label: String, selected: Boolean, onClick: () -> Unit) {
    // Only the selected tab gets the accent background; the others keep the panel behind them.
    Box(
        Modifier.clip(RoundedCornerShape(8.dp))
            .then(if (selected) Modifier.background(Astro.accentBrush) else Modifier)
            .focusRing()
            .clickable { onClick() }.padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        Text(label, color = if (selected) Color.White else TextSoft, fontFamily = Astro.display, fontWeight = FontWeight.Bold, fontSize = 16.sp)
    }
}

// ---- Painel esquerdo (categorias) ----
@Composable
private fun LeftPanel(vm: AppViewModel, onSearch: () -> Unit) {
    // A fixed 250dp column, with back and search buttons above a scrolling list of categories.
    Column(Modifier.width(250.dp).fillMaxHeight().background(PanelBg)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                Modifier.clip(RoundedCornerShape(6.dp)).focusRing(RoundedCornerShape(6.dp)).clickable { vm.back() }.padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.AutoMirrored.Filled.Undo, null, modifier = Modifier.size(18.dp), tint = Color.White)
                Spacer(Modifier.width(6.dp)); Text("Voltar", color = Color.White, fontSize = 15.sp)
            }
            Row(
                Modifier.clip(RoundedCornerShape(6.dp)).focusRing(RoundedCornerShape(6.dp)).clickable { onSearch() }.padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Search, null, modifier = Modifier.size(18.dp), tint = Color.White)
                Spacer(Modifier.width(6.dp)); Text("Buscar", color = Color.White, fontSize = 15.sp)
            }
        }
        Box(Modifier.fillMaxWidth().height(1.dp).background(Divider))
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 8.dp), verticalArrangement = Arrangement.spacedBy(1.dp)) {
            // Keys join the index and the title, so two categories with the same title still get
            // distinct keys.
            items(vm.categories.size, key = { "$it:${vm.categories[it].title}" }) { i ->
                val selected = !vm.searching && i == vm.catIndex
                Box(
                    Modifier.fillMaxWidth().background(if (selected) RowSel else RowBg)
                        .focusRing().clickable { vm.selectCategory(i) }.padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    Text(vm.categories[i].title.orEmpty(), color = if (selected) Selected else TextSoft, fontSize = 14.sp, maxLines = 1)
                }
            }
            // The adult entry shows once the source has adult content or it is already unlocked.
            // Its fixed key cannot clash with the index-based keys, which start with a digit.
            if (vm.hasAdult || vm.adultUnlocked) item("__adult__") {
                Box(
                    Modifier.fillMaxWidth().background(RowBg)
                        .focusRing().clickable { vm.openAdult() }.padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    Text("Adultos", color = TextSoft, fontSize = 14.sp)
                }
            }
        }
    }
}

// ---- Cabeçalho da lista ----
@Composable
private fun ListHeader(vm: AppViewModel) {
    // getOrNull keeps an out-of-range catIndex, for example with an empty category list, from
    // throwing; the title is then empty. A search with 12 results reads "Busca (12)".
    val headerText = if (vm.searching) "Busca" else vm.categories.getOrNull(vm.catIndex)?.title.orEmpty()
    Row(Modifier.fillMaxWidth().padding(bottom = 6.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        Text(
            "$headerText (${vm.displayItems.size})",
            color = Astro.textHi, fontFamily = Astro.display, fontWeight = FontWeight.SemiBold, fontSize = 17.sp
        )
    }
}

// ---- Coluna de canais ----
private val Star = Astro.accentHi

@Composable
internal fun StarButton(fav: Boolean, size: Dp, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The circle is 12dp larger than the icon, so the 16dp star in the channel list has a 28dp
    // touch target.
    Box(
        modifier.size(12.dp + size).clip(CircleShape).clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            if (fav) Icons.Filled.Star else Icons.Filled.StarBorder,
            if (fav) "Tirar dos favoritos" else "Favoritar",
            Modifier.size(size),
            tint = if (fav) Star else Color.White.copy(alpha = 0.85f)
        )
    }
}

@Composable
private fun ChannelsColumn(vm: AppViewModel) {
    // A fixed 210dp list of the filtered channels, with the channel currently playing highlighted.
    LazyColumn(
        Modifier.width(210.dp).fillMaxHeight().background(ChannelsBg),
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        itemsIndexed(vm.displayItems, key = { _, item -> rowKey(item) }) { _, item ->
            val playing = (item.action as? ItemAction.PlayLive)?.url == vm.currentUrl
            Row(
                Modifier.fillMaxWidth().background(if (playing) RowSel else RowBg)
                    .focusRing().clickable { vm.onItem(item) }.padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(item.title, Modifier.weight(1f), color = if (playing) Selected else TextSoft, fontSize = 13.sp, maxLines = 1)
                // The star has its own click target inside the row, so it toggles the favourite
                // without opening the channel.
                StarButton(vm.isFav(item), 16.dp, { vm.toggleFav(item) })
            }
        }
    }
}

// ---- Programação do canal ----
@Composable
private fun EpgList(epg: List<EpgProgram>, modifier: Modifier) {
    // Programmes are listed in the order they are received, each with its start time.
    Column(modifier.background(PanelBg).padding(12.dp)) {
        Text(
            "Programação", Modifier.padding(bottom = 6.dp),
            color = Astro.accentHi, fontSize = 13.sp, fontWeight = FontWeight.Bold
        )
        // An empty list shows a short message instead of an empty LazyColumn.
        if (epg.isEmpty()) {
            Text("Sem guia para este canal.", color = Astro.textMuted, fontSize = 12.sp)
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(epg) { p ->
                    Row {
                        Text(hhmm(p.start), color = Astro.accentHi, fontSize = 12.sp)
                        Spacer(Modifier.width(8.dp))
                        Text(p.title, color = Astro.textHi, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

// ---- Grade de posters ----
@Composable
private fun PostersGrid(items: List<RowItem>, vm: AppViewModel, modifier: Modifier) {
    BoxWithConstraints(modifier) {
        // Above 640dp wide, exactly five columns are used; 641dp with four 10dp gaps gives cards
        // about 120dp wide. Narrower screens fit as many columns of at least 96dp as they can.
        val cols = if (maxWidth > 640.dp) GridCells.Fixed(5) else GridCells.Adaptive(96.dp)
        LazyVerticalGrid(
            columns = cols,
            contentPadding = PaddingValues(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // Items have no keys, so cards are identified by position. Every card has a fixed
            // 140dp height, with the title at the bottom in at most two lines.
            items(items) { item ->
                Box(
                    Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(8.dp)).background(CardBand)
                        .focusRing(RoundedCornerShape(8.dp)).clickable { vm.onItem(item) }
                ) {
                    Text(item.title, Modifier.align(Alignment.BottomStart).padding(6.dp), color = Selected, fontSize = 12.sp, maxLines = 2)
                }
            }
        }
    }
}
