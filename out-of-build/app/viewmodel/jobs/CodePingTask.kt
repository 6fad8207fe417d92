package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.Dispatchers

/** Checks the code's registration and, on success, records its expiry and the time of the check. */
internal suspend fun AppViewModel.codePingTask(
    targetCode: String,
    exp: Long,
) {
    val isRegistered =
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            remote.checkMacRegistered(ApiConstants.PRODUCT_ID, targetCode, deviceId, exp)
        }
    // Nothing is written when the code is not registered, so earlier values stay.
    if (isRegistered) {
        repo.prefs.edit().run {
            // Keys are per uppercased code, so "ab1" and "AB1" share code_ping_AB1_exp and
            // code_ping_AB1_at.
            val prefix = "code_ping_${targetCode.uppercase()}"
            putLong("${prefix}_exp", exp)
            putLong("${prefix}_at", System.currentTimeMillis())
            apply()
        }
    }
}
