package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

// Scrolls the guide by one step: forward for key code 22, backward for any other key.
class AnimateScrollStep(
    private val scrollState: ScrollState,
    private val direction: Int,
    private val distance: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only direction 22 scrolls forward. Every other value scrolls back by the same distance.
        val movement = if (direction != 22) -distance else distance
        scrollState.animateScrollBy(movement)
    }
}
