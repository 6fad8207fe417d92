package app.ui2

import android.view.KeyEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

// Scrolls the guide by one step: forward for the right arrow key, backward for any other key.
class AnimateScrollStep(
    private val scrollState: ScrollState,
    private val direction: Int,
    private val distance: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the right arrow scrolls forward. Every other value scrolls back by the same distance.
        val movement = if (direction != KeyEvent.KEYCODE_DPAD_RIGHT) -distance else distance
        scrollState.animateScrollBy(movement)
    }
}
