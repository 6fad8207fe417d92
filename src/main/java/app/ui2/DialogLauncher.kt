/*
 * Calls dialogProvider once for each tap detected on the pointer scope, for as long as detection
 * runs.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun DialogLauncher(owner: PointerInputScope, dialogProvider: () -> Unit) {
    owner.detectTapGestures(
        onTap = { dialogProvider() },
    )
}
