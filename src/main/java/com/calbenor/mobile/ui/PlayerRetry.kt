/*
 * Waits two seconds, then prepares and plays again, and cancellation during the delay skips the
 * retry.
 */
package com.calbenor.mobile.ui

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun retryPlayer(exo: ExoPlayer) {
    delay(2000)
    exo.prepare(); exo.play()
}
