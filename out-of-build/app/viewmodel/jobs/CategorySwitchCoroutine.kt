/*
 * Runs one step of switching to a category, chosen by step. Step 0 loads the category tree with
 * prefetch, step 1 loads the section and enters Browse, and any other value runs the guarded
 * switch.
 */
package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel

internal class CategorySwitchCoroutine(
    private val step: Int,
    private val viewModel: AppViewModel,
    private val category: ContentSection,
) {
    suspend operator fun invoke() {
        when (step) {
            0 -> {
                viewModel.loadCategoryTree(category, prefetch = true)
            }

            1 -> {
                viewModel.loadSection(category)
                viewModel.setScreenState(ScreenState.Browse)
            }

            else -> {
                // Without an API client, only CANAIS can be opened; other sections show an error
                // message instead.
                if (viewModel.api == null && category != ContentSection.CANAIS) {
                    viewModel.setErrorMessage(StringResources.message("Filmes e séries só no login Xtream ou por código."))
                } else if (viewModel.getSection() != category) {
                    // Switching happens only when the section differs from the current one; an
                    // expired state raises the busy overlay instead of loading.
                    if (viewModel.isExpired()) {
                        viewModel.setBusyOverlay(true)
                    } else {
                        viewModel.loadSection(category)
                    }
                }
            }
        }
    }
}
