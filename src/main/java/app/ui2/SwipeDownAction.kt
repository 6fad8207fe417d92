/*
 * Sums vertical drag into shared state and, on release, fires the callback only when the net
 * downward total exceeds a quarter of the height.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** A vertical swipe longer than a quarter of the height runs [onSwipe]. */
internal fun Modifier.SwipeDownAction(onSwipe: () -> Unit, dragOffset: MutableState<Float>): Modifier =
    pointerInput(Unit) {
        // With a height of 800 the drag must pass 200 px; both end and cancel reset the offset.
        detectVerticalDragGestures(
            onDragEnd = {
                if (dragOffset.value > size.height / 4f) onSwipe()
                dragOffset.value = 0f
            },
            onDragCancel = { dragOffset.value = 0f },
            onVerticalDrag = { _, dragAmount -> dragOffset.value += dragAmount },
        )
    }
