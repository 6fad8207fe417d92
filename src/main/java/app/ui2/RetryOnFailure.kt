/*
 * Only when isListening() returns true, requests focus up to five times, 120 ms apart, and stops
 * once a call does not throw.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun RetryOnFailure(focusRequester: FocusRequester) {
    if (!ListeningState.isListening()) return
    repeat(5) {
        delay(120L)
        val failed = runCatching { focusRequester.requestFocus() }
            .isFailure
        if (!failed) return
    }
}
