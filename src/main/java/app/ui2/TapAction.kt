/*
 * Attaches a tap detector to the modifier chain.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Runs [action] on each tap. */
internal fun Modifier.TapAction(action: () -> Unit): Modifier = pointerInput(Unit) {
    // Keyed on Unit, so this block is not restarted on recomposition.
    detectTapGestures(onTap = { action() })
}
