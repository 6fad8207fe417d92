package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/**
 * The key is stored only when refreshSourceItems returns true.
 */
internal suspend fun AppViewModel.rememberSetJob(origItem: MediaItem) {
    if (refreshSourceItems(origItem)) {
        // add the item's key to the stored set
        val synced = repo.getSiteSynced()
        repo.saveSiteSynced(synced + origItem.key)
    }
}
