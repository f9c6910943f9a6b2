package app.mirror.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ViewLifecycleCollector(
    private val fragment: WebBrowserMirrorFragment,
    private val lifecycle: Lifecycle.State,
    private val block: suspend () -> Unit
) {
    suspend fun invokeSuspend() {
        // Passes the view's lifecycle, not the fragment's own, to repeatOnLifecycle along with the wrapped block.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            lifecycle,
            LifecycleTriggerCoroutine(block)::invokeSuspend
        )
    }
}
