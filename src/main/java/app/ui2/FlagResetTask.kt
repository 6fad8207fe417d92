/*
 * Sets a true completed flag back to false after two seconds and leaves a false one alone.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun FlagResetTask(completed: MutableState<Boolean>) {
    if (completed.value) {
        delay(2_000L)
        completed.value = false
    }
}
