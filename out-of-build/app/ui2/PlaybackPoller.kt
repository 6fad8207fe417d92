/*
 * Polls the player every 250 ms, writing the whole seconds left into suggestionVisible, then asks
 * the model to play the next episode once the countdown ends.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.calbenor.mobile.AppViewModel
import iptv.Episode
import kotlinx.coroutines.delay

private suspend fun PlaybackPoller(
    episode: Episode?,
    player: ExoPlayer,
    model: AppViewModel,
    suggestionVisible: MutableIntState,
    waiting: MutableState<Boolean>,
) {
    // With no episode, nothing is polled and no next episode is requested.
    if (episode == null) return
    while (true) {
        // Adding 999 before dividing rounds up, so 1,500 ms left gives 2 and the count reaches 0
        // only at the duration.
        val duration = player.duration
        // Remaining whole seconds, or -1 while the duration is unknown or the player is idle
        val index = if (duration <= 0L || player.playbackState == 1) {
            -1
        } else {
            ((duration - player.currentPosition + 999L) / 1000L).toInt()
        }
        suggestionVisible.intValue = index
        // State 4 is the ended state. While waiting is true, the loop keeps polling even past
        // zero.
        if (!waiting.value && (suggestionVisible.intValue == 0 || player.playbackState == 4)) {
            break
        }
        delay(250L)
    }
    model.playNextEpisode()
}
