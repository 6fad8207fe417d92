/*
 * Rebuilds the saved session from JSON in preferences, reopens it and marks the screen ready.
 * Missing or unparsable JSON ends the job with no change. M3U sessions get a Session without an
 * API client. Other sessions get an XtreamClient and load categories, and dns sessions first check
 * the code's status, which may switch them to a moved server URL and start the progress save
 * timer.
 */
package app.viewmodel.jobs

import app.license.CodeTarget
import app.playlist.XtreamClient
import com.calbenor.mobile.AppViewModel
import iptv.Session
import iptv.SessionType
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

internal suspend fun AppViewModel.sessionRestoreJob() {
    val prefs = repo.prefs
    val saved = prefs.getString("session", null)
    val sess: MediaItem? = if (saved != null) {
        try {
            val o = JSONObject(saved)
            MediaItem(
                o.getString("mode"), o.getString("server"),
                o.getString("user"), o.getString("pass"),
                o.optString("m3u", ""), code = o.optString("code", ""),
            )
        } catch (e: Exception) {
            null
        }
    } else null
    if (sess == null) return
    val eff = resolveXtreamSource(sess)
    if (eff.source == "m3u") { // the restored session is itself M3U
        session = Session(eff.m3u, "", "", SessionType.M3U)
        api = null
    } else {
        var url = eff.server
        // a dns session may have been moved to another server
        if (eff.source == "dns") {
            // cached end date is used while it has not passed yet
            val cachedUntil = prefs.getLong("code_until_${eff.code.uppercase()}", 0L)
            // until is in seconds, so it is multiplied by 1000 before comparing with the
            // millisecond clock, and while it lies ahead a synthetic active CodeTarget replaces
            // the network call; otherwise fetchCode gets 5000 ms and a timeout yields null.
            val ct = if (cachedUntil * 1000 > System.currentTimeMillis())
                CodeTarget("active", eff.server, "", cachedUntil, "", "")
            else
                withTimeoutOrNull(5000) { fetchCode(eff.code) }
            // A null result from a timeout still goes on with the saved server, and only an
            // explicit non-active status is saved and stops the restore before the screen becomes
            // ready.
            if (ct != null && ct.status != "active") {
                saveCredentials(ct.status, eff.code, eff.user, eff.pass)
                return
            }
            // With a null result, lastServerTime becomes 0 and that 0 is saved as the code's end
            // date.
            lastServerTime = ct?.until ?: 0L
            repo.saveCodeUntil(eff.code, lastServerTime)
            val moved = ct?.url.orEmpty()
            // ct is non-null here because moved is blank whenever ct is null, and the moved URL is
            // used and saved only when containsCategory returns false for the current server.
            if (moved.isNotBlank() && !AppViewModel.containsCategory(ct!!, eff.server))
                url = moved.trimEnd('/').also { repo.saveSession("dns", it, eff.user, eff.pass, code = eff.code) }
        }
        session = Session(
            url, eff.user, eff.pass,
            if (eff.source == "code") SessionType.CODE else SessionType.XTREAM,
            if (eff.source == "dns") eff.code else ""
        )
        if (eff.source == "dns") scheduleProgressSave(lastServerTime) // DNS timer
        api = XtreamClient(url, eff.user, eff.pass, httpClient)
        setAutoPlay(repo.getAutoPlay(url))
        loadCategories(url)
    }
    setScreenState(ReadyState.ready)
    refreshSession()
}
