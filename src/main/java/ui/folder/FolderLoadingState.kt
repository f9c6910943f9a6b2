package ui.folder

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** While loading, the album grid is hidden and the progress bar shown; then delayedReveal runs. */
internal fun FolderFragment.setLoadingState(isLoading: Boolean) {
    if (isLoading) {
        binding.rv.isVisible = false
        binding.pbLoading.isVisible = true
    } else {
        val shown = binding
        viewLifecycleOwner.lifecycleScope.launch { shown.delayedReveal() }
    }
}
