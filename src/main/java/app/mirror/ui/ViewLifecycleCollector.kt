package app.mirror.ui

import androidx.lifecycle.r_2
import com.bumptech.glide.p0
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ViewLifecycleCollector(
    private val fragment: WebBrowserMirrorFragment,
    private val lifecycle: r_2,
    private val block: suspend () -> Unit
) {
    suspend fun invokeSuspend() {
        // Passes the view's lifecycle, not the fragment's own, to p0 along with the wrapped block.
        fragment.viewLifecycleOwner.lifecycle.p0(
            lifecycle,
            LifecycleTriggerCoroutine(block)::invokeSuspend
        )
    }
}
