/*
 * Ends a disposable effect by detaching the listener from the player, stopping its callbacks once
 * the composition leaves.
 */
package com.calbenor.mobile.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ExoListenerDisposer(
    private val exo: ExoPlayer,
    private val listener: Player.Listener,
) : DisposableEffectResult {
    override fun dispose() { exo.removeListener(listener) }
}
