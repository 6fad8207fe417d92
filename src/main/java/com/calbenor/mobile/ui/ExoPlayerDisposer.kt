/*
 * Releases the player when its disposable effect ends, so it can't be reused afterwards.
 */
package com.calbenor.mobile.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposer(private val exo: ExoPlayer) : DisposableEffectResult {
    override fun dispose() { exo.release() }
}
