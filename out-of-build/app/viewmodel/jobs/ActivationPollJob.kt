package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import iptv.Session
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * finalMs holds seconds, as the scaling by 1000 shows; 0 means the first check is in 30 minutes.
 */
internal suspend fun AppViewModel.activationPollJob(finalMs: Long, playlist: Session) {
    // server end date in
    // seconds (0 = unknown)
    var sleepUntil = if (finalMs > 0) finalMs * 1000
                 else System.currentTimeMillis() + 30 * 60 * 1000L
    while (true) {
        // wait at least one minute, with a random extra of up to ten minutes
        delay(max(60_000L, sleepUntil - System.currentTimeMillis()
                + (0L..10 * 60_000L).random()))
        // Stops if another session was opened during the wait; checked again after the fetch.
        if (session != playlist) return
        val code = playlist.code
        val ct = try {
            fetchCode(code)
        } catch (e: Exception) {
            // A failed fetch retries after about 30 minutes.
            sleepUntil = System.currentTimeMillis() + 30 * 60 * 1000L; continue
        }
        if (session != playlist) return
        if (ct.status != "active") {
            // subscription no longer active
            saveCredentials(ct.status, code, playlist.user, playlist.pass)
            return
        }
        // subscription active -> remember new end date
        repo.saveCodeUntil(code, ct.until)
        // With no end date, the next check is a day later.
        sleepUntil = if (ct.until > 0) ct.until * 1000
                     else System.currentTimeMillis() + 24 * 60 * 60 * 1000L
    }
}
