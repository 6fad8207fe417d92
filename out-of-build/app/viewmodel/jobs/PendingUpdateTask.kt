package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/** Fetches the account information from the api, if there is one, and saves it; failures are ignored. */
internal suspend fun AppViewModel.pendingUpdateTask() {
    try {
        // With no api yet, nothing is fetched and nothing is saved.
        val currentApi = api ?: return
        currentApi.getAccountInfo()?.let { saveAccount(it) }
    } catch (e: Exception) {
    }
}
