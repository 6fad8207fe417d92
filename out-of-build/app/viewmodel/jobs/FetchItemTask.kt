package app.viewmodel.jobs

import app.license.CodeTarget
import com.calbenor.mobile.AppViewModel

/** Fetches the payload for [item]'s code; returns null on failure. */
internal suspend fun AppViewModel.fetchItemTask(item: SavedSession): CodeTarget? =
    try {
        // Any exception becomes null, so callers see a failure only as null.
        fetchAccountPayload(item.code)
    } catch (e: Exception) {
        null
    }
