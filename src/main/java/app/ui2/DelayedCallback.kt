package app.ui2

import kotlinx.coroutines.delay

private suspend fun DelayedCallback(delayMs: Long, block: () -> Unit) {
    // Cancelling during the delay means block is never called.
    delay(delayMs)
    block()
}
