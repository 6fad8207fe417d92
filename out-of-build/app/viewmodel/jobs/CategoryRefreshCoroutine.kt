/*
 * Loads section counts for one category and swallows any exception the load throws.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

internal class CategoryRefreshCoroutine(
    private val viewModel: AppViewModel,
    private val category: ContentSection,
) {
    suspend operator fun invoke() {
        try {
            viewModel.loadSectionCounts(category)
        } catch (_: Exception) { }
    }
}
