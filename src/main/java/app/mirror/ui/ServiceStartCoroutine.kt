package app.mirror.ui

import com.lorvario.screenmirror.service.AppService
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ServiceStartCoroutine(private val fragment: WebBrowserMirrorFragment) {
    suspend fun invokeSuspend() {
        // Suspends while collecting. A new handler bound to this fragment receives every service
        // event.
        AppService.mirrorEvents.collect(StateEventHandler(fragment))
    }
}
