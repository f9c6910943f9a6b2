package app.mirror.ui

import android.util.Log
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import events.MirrorError
import events.MirrorEvent
import events.MirrorIdle
import events.MirrorNone
import events.MirrorStateChange
import kotlinx.coroutines.flow.FlowCollector

class StateEventHandler(private val fragment: WebBrowserMirrorFragment) : FlowCollector<MirrorEvent> {
    override suspend fun emit(value: MirrorEvent) {
        handleState(value)
    }

    /**
     * Every event is re-emitted on the fragment's eventFlow first, even those ignored below. Only
     * state changes then update the UI.
     */
    suspend fun handleState(value: MirrorEvent) {
        Log.d("TAGHDYFNNNCC", "b")
        fragment.eventFlow.emit(value)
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
