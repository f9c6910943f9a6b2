package app.mirror.ui

import android.util.Log
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import events.MirrorError
import events.MirrorEvent
import events.MirrorIdle
import events.MirrorNone
import events.MirrorStateChange

/**
 * Only state changes reach the UI. Idle, none and error events are accepted and dropped.
 */
class StateEventCollector(private val fragment: WebBrowserMirrorFragment) {
    suspend fun invokeSuspend(value: MirrorEvent) {
        Log.d("TAvNMXBNMBZMCMZ", "fffff")
        // The when covers every event type, so adding a new one needs a branch here.
        when (value) {
            is MirrorStateChange -> {
                WebBrowserMirrorFragment.updateUiState(fragment, value)
            }

            is MirrorIdle -> {

            }

            is MirrorNone -> {

            }

            is MirrorError -> {

            }
        }
    }
}
