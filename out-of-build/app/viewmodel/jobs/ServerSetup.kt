package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the remote config for [server] and applies its trial and contact
 * settings. When the server publishes a new catalog version, the cached
 * content is cleared and, on the [ButtonStyle.ok] screen, the session is
 * loaded again.
 */
internal class ServerSetup(
    private val server: String,
    private val viewModel: AppViewModel
) {
    suspend fun run() {
        val remote = viewModel.remote
        val config = remote.fetchAppConfig(server)
        // The session may have moved to another server during the fetch; in that case this config
        // is dropped unapplied.
        if (viewModel.session?.serverUrl != server) return
        val repo = viewModel.repo
        // An unloaded config stores nothing; auto play is turned off except on panel servers.
        if (!config.loaded) {
            if (!repo.isPanelServer(server)) viewModel.setAutoPlay(false)
            return
        }

        viewModel.setAutoPlay(true)
        repo.markSeen(server)
        viewModel.trialHours.value = config.trialHours
        repo.prefs.edit()
            .putBoolean("trial_enabled", config.trialEnabled)
            .putInt("trial_hours", config.trialHours)
            .apply()
        if (config.whatsapp.isNotBlank()) viewModel.phoneNumber = config.whatsapp
        if (config.renewMessage.isNotBlank()) viewModel.whatsappMessage = config.renewMessage

        // -1 means no version was stored yet, so the first run only records the version and clears
        // nothing.
        val lastVersion = repo.prefs.getInt("catalog_version", -1)
        val version = config.catalogVersion
        val shouldClear =
            lastVersion >= 0 && version != lastVersion && viewModel.isAutoPlay() && viewModel.session != null
        // The version is saved even when nothing is cleared, so the next run compares against it.
        repo.prefs.edit().putInt("catalog_version", version).apply()
        if (!shouldClear) return

        // Only the screen reset runs on the IO dispatcher; the cache clears run in the caller's
        // context.
        withContext(Dispatchers.IO) { viewModel.resetScreen() }
        viewModel.itemsCache.clear()
        viewModel.episodesCache.clear()
        viewModel.countsCache.clear()
        viewModel.categoryNames.clear()
        viewModel.refreshTimes.clear()
        viewModel.setCounts(emptyMap())
        viewModel.sectionCache.clear()
        // Only the ok session key is reloaded; other screens keep the emptied caches.
        if (viewModel.getSessionKey() != ButtonStyle.ok) return

        // The cached content was cleared above, so load the session again.
        viewModel.setRefreshing(true)
        viewModel.setScreenState(ReadyState.ready)
        viewModel.refreshSession()
        viewModel.setRefreshing(false)
    }
}
