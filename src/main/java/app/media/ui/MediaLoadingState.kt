package app.media.ui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.cast.ui.FragmentScMediaBinding
import kotlinx.coroutines.launch

/**
 * While loading, the grid is hidden and the progress bar shown; afterwards a due reveal
 * (showContentAfterDelay) runs once. Same as CommonUtils' member, which waits in pending.
 */
internal fun MediaFragment.setLoadingState(isLoading: Boolean) {
    if (isLoading) {
        val viewBinding = binding as FragmentScMediaBinding
        viewBinding.rv.isVisible = false
        viewBinding.pbLoading.isVisible = true
        return
    }
    if (pendingLoad) {
        pendingLoad = false
        viewLifecycleOwner.lifecycleScope.launch { showContentAfterDelay() }
    }
}
