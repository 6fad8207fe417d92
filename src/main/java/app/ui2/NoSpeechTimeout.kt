/*
 * Runs as a suspending block; delay is cancellable, so cancelling the coroutine within 12 seconds
 * means the status callback is never called.
 */
package app.ui2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 12 seconds, then reports that nothing was heard.
class NoSpeechTimeout(
    private val statusState: State<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(12000L)
        statusState.value("Não ouvimos nada. Fale de novo ou digite.")
    }
}
