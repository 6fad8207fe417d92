/*
 * Jumps the list to the selected episode's index in the season.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import com.calbenor.core.model.Episode
import com.calbenor.core.model.Season

private suspend fun ScrollToMatchingItem(
    season: Season?,
    listState: LazyListState,
    selectedEpisode: Episode,
) {
    // With no season or no match the index is -1, which maxOf turns into 0, the top.
    listState.scrollToItem(
        index = maxOf(0, season?.episodes?.indexOfFirst { it.id == selectedEpisode.id } ?: -1),
    )
}
