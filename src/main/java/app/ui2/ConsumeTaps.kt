package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Consumes taps without acting on them. */
internal fun Modifier.ConsumeTaps(): Modifier = pointerInput(Unit) {
    // An empty handler still keeps taps from reaching content below.
    detectTapGestures(onTap = {})
}
