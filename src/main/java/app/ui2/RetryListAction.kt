package app.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun RetryListAction(
    items: List<*>,
    block: FocusRequester,
) {
    // With no items nothing is focused; otherwise five tries, 150 ms apart.
    if (items.isEmpty()) return
    repeat(5) {
        delay(150L)
        val failed = runCatching { block.requestFocus() }
            .isFailure
        if (!failed) return
    }
}
