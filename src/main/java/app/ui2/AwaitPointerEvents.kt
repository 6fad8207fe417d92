/*
 * Runs ProcessLoop as the body of the owner's awaitPointerEventScope.
 */
package app.ui2

import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun AwaitPointerEvents(owner: PointerInputScope) {
    // Suspends until cancelled, since ProcessLoop never returns.
    owner.awaitPointerEventScope {
        ProcessLoop()
    }
}
