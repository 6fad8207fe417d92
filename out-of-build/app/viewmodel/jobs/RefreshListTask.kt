/*
 * Resets cached device state, reloads the allowed sources and picks what to play from them; if
 * nothing was picked it either launches action kind 2, which clears caches and refreshes the
 * session, or shows an error.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/** Checks the device connection, applies the returned lists and always clears [pendingPlayback] at the end. */
internal suspend fun AppViewModel.refreshListTask() {
    try {
        repo.clearDeviceInfo()
        repo.clearDevFails()
        val allowedSources =
            try {
                checkDeviceConnection()
            } catch (e: Exception) {
                // A failed check counts as no sources, so the error branch can still run.
                null
            }
        allowedSources?.let { sources ->
            removeStaleSources(sources)
            if (session == null) {
                // With no session, single-channel playback is tried first; newest-unseen selection
                // is the fallback.
                if (!playSingleChannel(sources)) selectNewestUnseen(sources)
            } else {
                selectNewestUnseen(sources)
            }
        }
        if (session != null && autoPlayCandidate.value == null) {
            launchTask { viewModelAction(2) }
        } else if (session == null && autoPlayCandidate.value == null && (allowedSources == null || allowedSources.isEmpty())) {
            errorMessage = messageOf("Nenhuma lista cadastrada para este aparelho no site.")
        }
    } finally {
        pendingPlayback.value = false
    }
}
