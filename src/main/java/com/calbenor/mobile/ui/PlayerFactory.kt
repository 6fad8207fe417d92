/*
 * Builds a Media3 ExoPlayer whose network requests, decoder choice and buffering depend on
 * settings read from FavStore, and draws a Compose overlay for playback errors. In the player, the
 * HTTP factory is wrapped by a DefaultDataSource.Factory that feeds the media source factory. The
 * renderers factory and load control are set up separately, then all three are joined in
 * ExoPlayer.Builder. Settings are read only while the player is built, so a changed setting
 * applies to players built later. The overlay holds no state: the caller supplies every text and
 * both click handlers.
 */
package com.calbenor.mobile.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.calbenor.mobile.FavStore

/** ExoPlayer configurado: cabecalhos (User-Agent, X-Device-Id), timeouts e
 *  fallback de decoder. */
@UnstableApi
fun buildExoPlayer(context: Context): ExoPlayer {
    // The device id, decoder and buffer settings are read here once, when buildExoPlayer is
    // called.
    val store = FavStore(context)
    // Cross-protocol redirects are allowed so that a redirect from http to https, or back, is
    // followed. Connect and read each time out after 15 seconds.
    val http = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)
        .setUserAgent("AstroPlay/1.0")
        // O X-Device-Id vai em toda requisicao HTTP feita pelo player.
        .setDefaultRequestProperties(mapOf("X-Device-Id" to store.deviceId()))
        .setConnectTimeoutMs(15000)
        .setReadTimeoutMs(15000)

    // DefaultDataSource.Factory sends network URIs through the HTTP factory above, so they carry
    // its headers and timeouts; local and content URIs are read by its other sources.
    val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, http))

    // Fallback de decoder (config "Decodificador": padrao = hardware primeiro +
    // fallback se falhar; software = prioriza decoder so-software sempre).
    val renders = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
    // Any other value keeps the default codec selector, with the fallback set on the line above.
    if (store.decoder() == "software") {
        // All decoders that MediaCodecUtil reports are kept and only reordered. sortedBy is
        // stable, so order within each group holds: [hwA, swB, hwC] becomes [swB, hwA, hwC].
        renders.setMediaCodecSelector(MediaCodecSelector { mime, secure, tunneling ->
            MediaCodecUtil
                .getDecoderInfos(mime, secure, tunneling)
                .sortedBy { if (it.softwareOnly) 0 else 1 } // software-only primeiro
        })
    }

    // Buffer maior (config Buffer): "large" carrega bem mais antes de tocar.
    val loadControlBuilder = DefaultLoadControl.Builder()
    // Any other mode keeps DefaultLoadControl's default durations.
    if (store.bufferMode() == "large") {
        // The player aims to hold 60 to 120 seconds of media. It starts after 5 seconds are
        // buffered, or after 10 seconds following a rebuffer.
        loadControlBuilder.setBufferDurationsMs(
            /* minBufferMs */ 60_000,
            /* maxBufferMs */ 120_000,
            /* bufferForPlaybackMs */ 5_000,
            /* bufferForPlaybackAfterRebufferMs */ 10_000,
        )
    }

    // The configured renderers factory must be passed here for the decoder selector and fallback
    // to take effect.
    return ExoPlayer.Builder(context, renders)
        .setMediaSourceFactory(mediaSourceFactory)
        .setLoadControl(loadControlBuilder.build())
        .build()
}

/** Overlay de erro de reproducao: titulo, texto e duas acoes lado a lado,
 *  centralizados sobre fundo escurecido. */
@Composable
fun PlaybackErrorOverlay(
    title: String,
    text: String,
    primary: String,
    onPrimary: () -> Unit,
    secondary: String,
    onSecondary: () -> Unit,
) {
    // The Box fills its parent and dims whatever is behind it with 75 percent black.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Astro.display,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(6.dp))
            Text(text, color = Astro.textSoft, fontSize = 13.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // clip comes before background so the fill has rounded corners, and clickable
                // comes before padding so the padded area also takes clicks.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Astro.accentBrush)
                        .focusRing()
                        .clickable { onPrimary() }
                        .padding(horizontal = 18.dp, vertical = 9.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(primary, color = Color.White, fontWeight = FontWeight.Bold)
                }
                // The secondary action has only an outline and no fill, with medium-weight text,
                // which sets it apart from the filled primary action.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, Astro.outlineEdge, RoundedCornerShape(8.dp))
                        .focusRing()
                        .clickable { onSecondary() }
                        .padding(horizontal = 18.dp, vertical = 9.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(secondary, color = Color.White, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}
