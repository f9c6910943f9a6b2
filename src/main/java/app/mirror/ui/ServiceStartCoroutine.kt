package app.mirror.ui

import com.lorvario.screenmirror.ui.mirror.MirrorService as AppService
import events.MirrorStateChange
import kotlinx.coroutines.flow.map
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ServiceStartCoroutine(private val fragment: WebBrowserMirrorFragment) {
    suspend fun invokeSuspend() {
        // Suspends while collecting. A new handler bound to this fragment receives every service
        // event.
        AppService.uiState.map { MirrorStateChange(it) }.collect(StateEventHandler(fragment))
    }
}
