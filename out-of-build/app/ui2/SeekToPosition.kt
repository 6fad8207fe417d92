/*
 * Scrolls so that the position timelineOffset gives for watchedMs ends up 120 dp past the leading
 * edge.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private suspend fun SeekToPosition(
    listState: ScrollState,
    density: Density,
    watchedMs: Long,
    durationMs: Long,
) {
    val target = with(density) { timelineOffset(durationMs, watchedMs).roundToPx() - 120.dp.roundToPx() }
    // scrollBy takes a relative delta, so the current offset is subtracted from the target.
    listState.scrollBy((target - listState.value).toFloat())
}
