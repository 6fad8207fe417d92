/*
 * Dispatches on a numeric kind: 2 wipes the in-memory caches and stored sessions and then
 * refreshes, 1 plays a series' first episode, 0 reloads the current series and marks the screen
 * cleared, and any other value reselects the current category.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the view model action selected by [kind]. */
internal suspend fun AppViewModel.viewModelAction(kind: Int) {
    when (kind) {
        2 -> {
            episodesCache.clear()
            categoriesBySection.clear()
            itemsCache.clear()
            refreshTimes.clear()
            countsCache.clear()
            counts = emptyMap()

            // Awaited on the IO dispatcher, so refreshSession starts only after stored sessions
            // are cleared.
            withContext(Dispatchers.IO) { repo.clearSessionsCoroutine() }

            isUpdating = true
            screenState = ScreenState.Ready
            refreshSession()
            isUpdating = false
        }

        1 -> {
            // Plays the first episode of the first season, if there is one.
            val id = currentSeriesId ?: return
            val seasons = loadCategory(id)
            val episode = seasons.firstOrNull()?.episodes?.firstOrNull()
            if (episode == null) {
                errorMessage = messageOf("Esta série ainda não tem episódios disponíveis.")
            } else {
                playEpisode(episode)
            }
        }

        0 -> {
            currentSeriesId?.let { id ->
                loadCategory(id)
                screenState = ScreenState.Cleared
            }
        }

        else -> {
            selectCategory(selectedIndex)
        }
    }
}
