/*
 * Requests focus every 100 ms, up to 30 times, which is about three seconds in all.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun RepeatingAction(
    completed: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    repeat(30) {
        delay(100)
        if (completed.value) return
        // Whether the request succeeds is ignored. Only completed ends the loop early.
        runCatching { focusRequester.requestFocus() }
    }
}
