/*
 * For a non-empty list, requests focus up to five times, 150 ms apart, and stops at the first call
 * that does not throw.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun RetryListAction(
    items: List<*>,
    focusRequester: FocusRequester,
) {
    if (items.isEmpty()) return
    repeat(5) {
        delay(150L)
        val failed = runCatching { focusRequester.requestFocus() }
            .isFailure
        if (!failed) return
    }
}
