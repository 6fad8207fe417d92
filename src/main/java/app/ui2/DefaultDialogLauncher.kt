/*
 * Detects taps on the pointer scope but gives each one an empty handler, so taps do nothing.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun DefaultDialogLauncher(owner: PointerInputScope) {
    owner.detectTapGestures(
        onTap = {},
    )
}
