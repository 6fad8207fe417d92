package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

/**
 * Runs [body], translating any failure into the shared user-facing message
 * and (in [finally]) clearing the loading flag.
 */
internal class SafeRunner(
    private val body: suspend () -> Unit,
    private val viewModel: AppViewModel
) {
    suspend fun run() {
        try {
            body()
        } catch (e: Exception) {
            viewModel.setMessage(AppViewModel.describeError(viewModel, e))
        } finally {
            viewModel.setLoading(false)
        }
    }
}
