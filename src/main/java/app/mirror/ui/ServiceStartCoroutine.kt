package app.mirror.ui

import com.lorvario.screenmirror.ui.mirror.MirrorService
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ServiceStartCoroutine(private val fragment: WebBrowserMirrorFragment) {
    suspend fun invokeSuspend() {
        // Suspends while collecting. A new handler bound to this fragment receives every service
        // state.
        MirrorService.uiState.collect(StateEventHandler(fragment))
    }
}
