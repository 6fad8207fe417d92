/*
 * Runs one activation step chosen by kind. Kinds 0 and 1 open a device playlist directly. Any
 * other kind asks the remote side for a session matching a code string, then either activates that
 * session or, for an M3U session, sets up the view model step by step.
 */
package app.viewmodel.jobs

import app.license.DevicePlaylist
import com.calbenor.mobile.AppViewModel
import iptv.SessionType

internal class ActivationLambda(
    private val kind: Int,   // 0 = one device list · 1 = first of a list of them · else a code
    private val payload: Any,                        // DevicePlaylist, List<DevicePlaylist> or String code
    private val vm: AppViewModel
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> vm.openSource(payload as DevicePlaylist)
            // Only the first element is opened, and an empty list throws
            // IndexOutOfBoundsException.
            1 -> vm.openSource((payload as List<DevicePlaylist>)[0])
            else -> {    // code
                val sess = vm.remote.sessionForCode(payload as String)
                if (sess.mode != SessionType.M3U) {
                    vm.session = sess
                    vm.activateSession()
                } else {
                    // For M3U, the API client and category names are cleared first, so no Xtream
                    // state from the earlier session is left, and the server URL is saved as both
                    // the server and the M3U address.
                    vm.resetSession(); vm.session = sess; vm.api = null
                    vm.categoryNames = emptyMap()
                    vm.repo.saveSession("m3u", sess.serverUrl, "", "", sess.serverUrl)
                    vm.refreshSavedSources(sess)
                    vm.isLoginPending = false; vm.setScreenState(ReadyState.ready)
                    vm.refreshSession()
                }
            }
        }
    }
}
