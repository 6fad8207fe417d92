/*
 * Switches the active playlist to a saved source. The source is resolved first; if it matches the
 * open session, the job just returns to Idle. Otherwise it resets the session and builds a new
 * Session for the mode. Non-M3U modes also get an XtreamClient, and both paths persist the choice.
 * Last categories are then cleared, and the session is refreshed with the updating flag set around
 * the refresh. Modes are compared as strings: "m3u", "dns", "code", and anything else is handled
 * as Xtream.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import iptv.Session
import iptv.SessionType
import app.playlist.XtreamClient

internal class PlaylistLoadCoroutine(
    private val viewModel: AppViewModel,
    private val target: SavedSession,
) {
    suspend operator fun invoke(): Unit {
        val appPrefs = this.viewModel.repo
        val resolved: SavedSession = this.viewModel.resolveXtreamSource(this.target)
        val current = this.viewModel.session?.let { this.viewModel.toSavedSource(it) }
        // The same source is already open, so nothing is reset and the screen goes back to Idle.
        if (current != null && current.isSameSource(resolved)) {
            this.viewModel.setScreenState(ScreenState.Idle)
            return
        }
        this.viewModel.resetSession()
        val mode = resolved.mode

        if (mode != "m3u") {
            val mActUrl = resolved.server
            // In "dns" mode the URL comes from resolveActiveUrl using the code; other modes use
            // the stored server as it is.
            val upperCode = if (mode == "dns") {
                this.viewModel.resolveActiveUrl(resolved.code, mActUrl)
            } else mActUrl
            // "code" maps to SessionType.CODE and every other non-M3U mode to XTREAM. The last
            // argument carries the uppercased code only for "dns".
            this.viewModel.session = Session(
                upperCode,
                resolved.user,
                resolved.pass,
                if (mode == "code") SessionType.CODE else SessionType.XTREAM,
                if (mode == "dns") resolved.code.uppercase() else ""
            )
            // Progress saves are scheduled only for "dns" sessions; other modes cancel any pending
            // save job.
            if (mode == "dns") {
                this.viewModel.scheduleProgressSave(this.viewModel.lastServerTime)
            } else {
                this.viewModel.progressSaveJob?.cancel()
            }
            this.viewModel.api = XtreamClient(upperCode, resolved.user, resolved.pass, this.viewModel.httpClient)
            appPrefs.saveSession(mode, upperCode, resolved.user, resolved.pass, code = if (mode == "dns") resolved.code else "")
            // When the resolved URL differs from the stored server, the saved entry is removed and
            // the saved sources are rebuilt from the new session.
            if (mode == "dns" && upperCode != resolved.server) {
                appPrefs.removePlaylist(resolved)
                this.viewModel.refreshSavedSources(this.viewModel.session!!)
            }
            this.viewModel.setAutoPlay(appPrefs.isPanelServer(upperCode))
            this.viewModel.loadCategories(upperCode)
        } else {
            // M3U sessions hold only the playlist URL, with no API client and no category names.
            this.viewModel.session =
                Session(resolved.m3uUrl, "", "", SessionType.M3U)
            this.viewModel.api = null
            this.viewModel.categoryNames = emptyList()
            appPrefs.saveSession(
                "m3u", resolved.m3uUrl, "", "", m3uUrl = resolved.m3uUrl
            )
        }
        appPrefs.clearLastCategories()
        // Updating is true only while refreshSession runs, after the screen is set to Ready.
        this.viewModel.setUpdating(true)
        this.viewModel.setScreenState(ScreenState.Ready)
        this.viewModel.refreshSession()
        this.viewModel.setUpdating(false)
    }
}
