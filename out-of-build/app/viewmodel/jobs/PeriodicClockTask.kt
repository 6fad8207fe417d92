/*
 * Never returns on its own; the loop ends only when delay sees cancellation.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.delay

/** Updates [nowMillis] every 30 seconds. */
internal suspend fun AppViewModel.periodicClockTask() {
    while (true) {
        nowMillis.value = System.currentTimeMillis()
        delay(30_000)
    }
}
