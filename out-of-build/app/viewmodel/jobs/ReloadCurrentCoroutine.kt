/*
 * Calls selectCategory again with the currently selected index, so the same category is
 * reselected.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

internal class ReloadCurrentCoroutine(
    private val viewModel: AppViewModel,
) {
    suspend operator fun invoke() {
        val selectedIndex = viewModel.getSelectedIndex()
        viewModel.selectCategory(selectedIndex)
    }
}
