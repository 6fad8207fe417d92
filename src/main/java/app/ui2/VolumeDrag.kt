/*
 * Turns vertical drags into media-stream volume. Each drag event moves the caller's float state
 * within 0 to 1, stamps the change time, then sets the system volume scaled to volMax. With a null
 * AudioManager the state still moves, so the on-screen level changes while the device volume stays
 * as it was.
 */
package app.ui2

import android.media.AudioManager
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.roundToInt

/** Vertical drags change the media-stream volume and record the time of the change. */
internal fun Modifier.VolumeDrag(
    onDrag: () -> Unit,
    volume: MutableFloatState,
    lastChange: MutableLongState,
    audio: AudioManager?,
    volMax: Int,
): Modifier = pointerInput(Unit) {
    // consume marks each change as used so other pointer handlers that check for that skip it, and
    // onDrag runs on every movement event, not once per gesture.
    detectVerticalDragGestures { change, dragAmount ->
        change.consume()
        onDrag()
        // Dragging up raises the volume, and a full-height drag spans 0 to 1, e.g. 100 px up on
        // 1000 px adds 0.1.
        val next = (volume.floatValue - dragAmount / size.height).coerceIn(0f, 1f)
        volume.floatValue = next
        lastChange.longValue = System.currentTimeMillis()
        // e.g. 0.5 × 15 = 7.5 rounds to 8; flag 0 shows no system UI.
        audio?.setStreamVolume(AudioManager.STREAM_MUSIC, (next * volMax).roundToInt(), 0)
    }
}
