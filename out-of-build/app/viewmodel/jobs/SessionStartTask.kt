package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/** Clears the cached device state, then checks the device connection, ignoring failures. */
internal suspend fun AppViewModel.sessionStartTask() {
    // Cached device state is cleared first so the check below starts fresh.
    repo.clearDeviceInfo()
    repo.clearDevFails()
    try {
        checkDeviceConnection()
    } catch (e: Exception) {
    }
}
