/*
 * Logs each incoming MirrorUiState, then passes it with the held fragment to the companion
 * function WebBrowserMirrorFragment.updateUiState.
 */
package app.mirror.ui

import android.util.Log
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import model.MirrorUiState

/**
 * Each service state goes to the screen.
 */
class StateEventCollector(private val fragment: WebBrowserMirrorFragment) {
    suspend fun invokeSuspend(value: MirrorUiState) {
        Log.d("TAvNMXBNMBZMCMZ", "fffff")
        WebBrowserMirrorFragment.updateUiState(fragment, value)
    }
}
