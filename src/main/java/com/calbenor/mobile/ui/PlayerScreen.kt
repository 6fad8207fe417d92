/*
 * Plays one media URL full screen in a Media3 PlayerView, resuming from the position the view
 * model returns for that URL and hiding the system bars while shown. On leaving, it shows the bars
 * again, saves position and duration, and then releases the player. Playback errors bring delayed
 * automatic retries; once those run out, an error overlay appears, and its retry button resets the
 * count. The controller's visibility also shows or hides a fading title bar and a resize button,
 * which steps the frame mode through nextResizeVod and stores it per URL.
 */
package com.calbenor.mobile.ui

import android.app.Activity
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AspectRatio
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Cycles fit -> zoom -> fill -> fit; any other mode falls back to fit.
internal fun nextResizeVod(mode: Int): Int =
    when (mode) {
        AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_FILL
        AspectRatioFrameLayout.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

@OptIn(UnstableApi::class)
@Composable
fun PlayerScreen(vm: AppViewModel, url: String, title: String = "", subtitle: String? = null) {
    BackHandler { vm.back() }
    val view = LocalView.current
    val context = view.context
    var failed by remember { mutableStateOf(false) }
    var retries by remember { mutableIntStateOf(0) }
    // Starts from the mode saved for this URL; if resizeFor returns null, the mode is fit.
    var resizeMode by remember { mutableIntStateOf(vm.resizeFor(url) ?: AspectRatioFrameLayout.RESIZE_MODE_FIT) }
    var controlsVisible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // Built only once per composition because remember has no key; the DisposableEffect below
    // releases it.
    val player = remember {
        buildExoPlayer(context).apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            val resume = vm.resumePosition(url)
            // Seeks only for a positive position, so a stored 0 or a negative value starts from
            // the beginning.
            if (resume > 0) seekTo(resume)
            playWhenReady = true
        }
    }

    DisposableEffect(player) {
        // Up to 3 automatic reconnect attempts, then the error overlay is shown.
        val listener = object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) {
                // retries is never set back after a successful recovery, only by the overlay's
                // retry button, so the three attempts are shared by every error on this screen.
                // Errors seen with retries at 0, 1 and 2 each schedule a retry; the fourth sets
                // failed.
                if (retries < 3) {
                    retries += 1
                    // The coroutine belongs to the composition's scope, so a retry still waiting
                    // in its 2000 ms delay is cancelled if the screen leaves composition.
                    scope.launch { delay(2000); player.prepare(); player.play() }
                } else failed = true
            }
        }
        player.addListener(listener)
        // Removing the listener keeps a late error from writing to state after disposal.
        onDispose { player.removeListener(listener) }
    }

    DisposableEffect(Unit) {
        // If the context is not an Activity, the controller is null and the system bars stay
        // visible.
        val activity = context as? Activity
        val window = activity?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        controller?.hide(WindowInsetsCompat.Type.systemBars())
        onDispose {
            controller?.show(WindowInsetsCompat.Type.systemBars())
            // Position and duration must be read before release() on the next line.
            vm.savePosition(url, player.currentPosition, player.duration)
            player.release()
        }
    }

    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.TopStart) {
        // The factory runs once, while update runs again on each recomposition that reads a
        // changed resizeMode, so later mode changes reach the existing PlayerView.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player
                    useController = true
                    // The built-in fullscreen button acts as an exit from this screen.
                    setFullscreenButtonClickListener { vm.back() }
                    setShowSubtitleButton(true)
                    // Mirrors the Media3 controller's visibility so the title bar and the resize
                    // button appear and disappear together with it.
                    setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { v -> controlsVisible = v == View.VISIBLE })
                }
            },
            update = { it.resizeMode = resizeMode },
        )
        PlayerTitleBar(visible = controlsVisible, title = title, subtitle = subtitle, modifier = Modifier.align(Alignment.TopStart))
        AnimatedVisibility(visible = controlsVisible, modifier = Modifier.align(Alignment.TopEnd), enter = fadeIn(), exit = fadeOut()) {
            IconButton(
                onClick = { resizeMode = nextResizeVod(resizeMode); vm.saveResize(url, resizeMode) },
                modifier = Modifier.padding(8.dp),
            ) {
                Icon(Icons.Outlined.AspectRatio, contentDescription = "Mudar enquadramento", tint = Color.White)
            }
        }
        // Drawn last in the Box so it sits on top of the video and the controls.
        if (failed) {
            PlaybackErrorOverlay(
                title = "Não foi possível reproduzir",
                text = "Tentamos reconectar e não deu. Confira a internet ou tente mais tarde.",
                primary = "Tentar de novo",
                onPrimary = { retries = 0; failed = false; player.prepare(); player.play() },
                secondary = "Voltar",
                onSecondary = { vm.back() },
            )
        }
    }
}

/**
 * Shows a top gradient bar only while visible is true and the title is not blank. The 64 dp end
 * padding leaves room on the right for the resize button that PlayerScreen places at the top end.
 * The title and subtitle are each cut to one line with an ellipsis.
 */
@Composable
fun PlayerTitleBar(visible: Boolean, title: String, subtitle: String? = null, modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = visible && title.isNotBlank(), enter = fadeIn(), exit = fadeOut(), modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.75f), Color.Transparent)))
                .padding(start = 16.dp, top = 10.dp, end = 64.dp, bottom = 22.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(text = title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A null, empty or whitespace-only subtitle takes up no row.
            if (!subtitle.isNullOrBlank()) {
                Text(text = subtitle, color = Astro.textSoft, fontSize = 13.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
