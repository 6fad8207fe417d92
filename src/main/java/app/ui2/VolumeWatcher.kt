package app.ui2

import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * Polling loop that keeps [volumeState] in sync with the media-stream volume
 * every 400 ms. The volume is only read back when [lastChange] (the time of the
 * last volume change made here) is more than 800 ms in the past.
 */
@Composable
internal fun VolumeWatcher(
    lastChange: MutableLongState,
    audioMgr: AudioManager?,
    volumeMax: Int,
    volumeState: MutableFloatState
) {
    // The loop runs until this leaves composition, or until a different state object is passed.
    LaunchedEffect(lastChange) {
        while (true) {
            // The 800 ms hold keeps the poll from overwriting a value that was just set here.
            if (System.currentTimeMillis() - lastChange.longValue > 800L) {
                // Scaled to 0..1, e.g. 7 of max 15 gives 0.47; a null manager reads as 0.
                volumeState.floatValue =
                    (audioMgr?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toFloat() / volumeMax
            }
            delay(400L)
        }
    }
}
