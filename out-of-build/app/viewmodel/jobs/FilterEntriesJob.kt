/*
 * Deletes each remote account whose source key matches origItem, then clears stored device info,
 * and any exception quietly ends the job.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

internal suspend fun AppViewModel.filterEntriesJob(origItem: MediaItem) {
    try {
        val devMap = checkDeviceConnection()
        devMap.filter { AppViewModel.toSource(it).key == origItem.key }
            .forEach { remote.deleteAccount(DEVICE_API_URL, deviceId, deviceCode, it.id) }
        repo.clearDeviceInfo()
    } catch (e: Exception) {
        // failures are ignored
    }
}
