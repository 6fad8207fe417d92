/*
 * Composition-scoped timer: removal before four seconds cancels the write.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Sets [offline] to true after four seconds. */
@Composable
internal fun TimedFlagSetter(offline: MutableState<Boolean>) {
    // A different state object restarts the timer.
    LaunchedEffect(offline) {
        delay(4000L)
        offline.value = true
    }
}
