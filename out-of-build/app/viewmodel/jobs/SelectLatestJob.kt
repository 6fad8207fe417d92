package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

internal suspend fun AppViewModel.selectLatestJob() {
    // If the device lookup fails, the job ends quietly.
    val deviceSources = try { checkDeviceConnection() } catch (e: Exception) { return }
    if (session != null) return   // a playlist is already open

    removeStaleSources(deviceSources)
    if (playSingleChannel(deviceSources)) return

    // store the current ids and offer the newest list that was not seen before
    val seen = repo.getSeenDeviceLists()
    // Overwriting the seen ids means each list is offered once; the result is null when none is
    // new.
    repo.saveSeenDeviceLists(deviceSources.map { it.id })
    autoPlayCandidate.value = deviceSources.filter { it.id !in seen }.maxByOrNull { it.id }
}
