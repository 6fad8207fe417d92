package app.ui2

import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun CollectFlowTask(owner: PointerInputScope) {
    // Suspends until cancelled, since ProcessLoop never returns.
    owner.awaitPointerEventScope {
        ProcessLoop()
    }
}
