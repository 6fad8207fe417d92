/*
 * Empties a non-empty search query after two seconds and leaves an empty one alone.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ClearTextAfterDelay(searchQuery: MutableState<String>) {
    if (searchQuery.value.isNotEmpty()) {
        delay(2_000L)
        searchQuery.value = ""
    }
}
