/*
 * Waits delayMillis, then posts the stored sync state with the session credentials to the server's
 * /api/state. The reply is merged per entry and written back as the "sync" pref. Favorites,
 * recents, continue-watching and playback positions are then rebuilt from the merged state.
 * Finally the view model's favorite ids, section total and continue-watching are refreshed, and
 * the category is reselected only when a favorites or recents list is showing.
 */
package app.viewmodel.jobs

import app.prefs.AppPrefs
import com.calbenor.mobile.AppViewModel
import iptv.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import media.sectionOf
import org.json.JSONObject

// Send the local sync state to the server, then merge the returned favorites / recents / continue /
// progress per key, keeping whichever side of each entry is newer.
internal class SyncStateCoroutine(
    private val delayMillis: Long,
    private val viewModel: AppViewModel,
    private val credentials: Session,
) {
    suspend operator fun invoke(): Unit {
        delay(this.delayMillis)
        val appPrefs = this.viewModel.repo
        val client = this.viewModel.remote
        val stateJson = appPrefs.getSyncState().toString()
        val username = this.credentials.username
        val password = this.credentials.password
        // JsonPrimitive.toString gives a quoted, escaped JSON string, so quotes or backslashes in
        // credentials still yield valid JSON. The state text is inserted raw because it is already
        // a JSON object.
        val usernameJson = JsonPrimitive(username).toString()
        val passwordJson = JsonPrimitive(password).toString()
        val body = "{\"username\":$usernameJson,\"password\":$passwordJson,\"data\":$stateJson}"
        // Trailing slashes are trimmed, so a server URL ending in '/' still yields a single
        // "/api/state" path.
        val url = this.credentials.serverUrl.trimEnd('/') + "/api/state"
        // A null response ends the job before any local state is touched.
        val post =
            withContext(Dispatchers.IO) { client.postJson(url, body) }
                ?: return
        // If the logged-in user changed while the request was running, the reply belongs to
        // another account and is dropped.
        if (viewModel.session?.username != username) return
        // A reply that fails to parse, or has no "data" object, also ends the job with nothing
        // written.
        val serverData = try {
            org.json.JSONObject(post).optJSONObject("data")
        } catch (_: Throwable) {
            null
        } ?: return

        // Per section: keep whichever side of each entry is newer (by ts); the local entry wins ties.
        val remote = appPrefs.getSyncState()
        val merged = JSONObject()
        for (section in listOf("fav", "rec", "cont", "pos")) {
            val local = remote.optJSONObject(section) ?: JSONObject()
            val serverPart = serverData.optJSONObject(section) ?: JSONObject()
            val out = JSONObject()
            // Keys from both sides are joined and each is visited once, so an entry only one side
            // has is kept. For example, local ts 100 against server ts 200 keeps the server entry,
            // and a missing ts counts as 0.
            for (key in (local.keys().asSequence() + serverPart.keys().asSequence()).distinct()) {
                val localEntry = local.optJSONObject(key)
                val serverEntry = serverPart.optJSONObject(key)
                val best = if (localEntry == null) serverEntry
                    else if (serverEntry != null && serverEntry.optLong("ts", 0) > localEntry.optLong("ts", 0)) serverEntry
                    else localEntry
                if (best != null) out.put(key, best)
            }
            merged.put(section, out)
        }
        // The merged state is saved first; the lists below are derived from it.
        appPrefs.prefs.edit().putString("sync", merged.toString()).apply()

        // Rebuild favorites/recents from the merged sync state.
        val favItems = appPrefs.parseKeys(merged.optJSONObject("fav")).mapNotNull { AppPrefs.itemFromJson(it) }
        val recItems = appPrefs.parseKeys(merged.optJSONObject("rec")).mapNotNull { AppPrefs.itemFromJson(it) }
        // Each ContentSection gets its own fav_ and rec_ list, split by sectionOf. Recents are
        // capped at 40 per section and continue-watching at 20 overall.
        for (contentSection in ContentSection.entries) {
            appPrefs.saveEntries("fav_${contentSection.name}", favItems.filter { sectionOf(it) == contentSection })
            appPrefs.saveEntries("rec_${contentSection.name}", recItems.filter { sectionOf(it) == contentSection }.take(40))
        }
        appPrefs.saveEntries("continue", appPrefs.parseKeys(merged.optJSONObject("cont")).mapNotNull { AppPrefs.itemFromJson(it) }.take(20))

        val pos = merged.optJSONObject("pos") ?: JSONObject()
        val ed = appPrefs.prefs.edit()
        for (itemId in pos.keys()) {
            val entry = pos.optJSONObject(itemId) ?: continue
            val position = entry.optLong("pos", 0)
            val duration = entry.optLong("dur", 0)
            // Positions of 10000 or less are removed, not stored: pos 8000 deletes pos_<id>, while
            // 15000 saves it. Durations are written only when positive and are never removed here.
            if (position > 10000) ed.putLong("pos_$itemId", position) else ed.remove("pos_$itemId")
            if (duration > 0) ed.putLong("dur_$itemId", duration)
        }
        ed.apply()

        // Re-render with the merged state.
        val refreshedFavs = appPrefs.getFavorites(viewModel.getSection())
        this.viewModel.favoriteIds.value = refreshedFavs.map { AppPrefs.entryKey(it) }.toSet()
        this.viewModel.sectionTotal.value = this.viewModel.getRecentItems(this.viewModel.getSection()).size
        this.viewModel.refreshContinueWatching()
        // Reselection happens only in Browse, when the selected category id is "__fav__" or
        // "__rec__", and not during a search. A missing category also returns here.
        if (viewModel.getScreenState() != ScreenState.Browse) return
        val safe = this.viewModel.getCategories().getOrNull(this.viewModel.getSelectedIndex())
        if (safe?.id !in listOf("__fav__", "__rec__")) return
        if (this.viewModel.isSearchActive()) return
        this.viewModel.selectCategory(this.viewModel.getSelectedIndex())
    }
}
