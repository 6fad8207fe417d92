/*
 * Runs drag detection on the given pointer scope and sends every drag event to the handler that
 * dragHandler builds from the provider, float state and activity.
 */
package app.ui2

import android.app.Activity
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun ActivityDialogLauncher(
    owner: PointerInputScope,
    activityProvider: () -> Unit,
    dialogCube: MutableFloatState,
    activity: Activity,
) {
    // This call suspends for as long as the pointer input coroutine stays active.
    owner.detectDragGestures(
        onDrag = dragHandler(owner, activityProvider, dialogCube, activity),
    )
}
