package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/** Loads the category for [query], ignoring failures. */
internal suspend fun AppViewModel.loadItemTask(query: String) {
    try {
        // Failures are swallowed, so callers get no sign that loading failed.
        loadCategory(query)
    } catch (e: Exception) {
    }
}
