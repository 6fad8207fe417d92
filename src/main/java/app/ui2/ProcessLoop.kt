package app.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Keeps handling pointer events for as long as the scope is active
internal suspend fun AwaitPointerEventScope.ProcessLoop() {
    while (true) {
        // Events are awaited and dropped; exits only when the scope is cancelled.
        awaitPointerEvent()
    }
}
