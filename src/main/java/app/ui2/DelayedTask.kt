package app.ui2

import kotlinx.coroutines.delay

/**
 * Cancelling during the delay means task is never called.
 */
private suspend fun DelayedTask(delayMs: Long, task: () -> Unit) {
    delay(delayMs)
    task()
}
