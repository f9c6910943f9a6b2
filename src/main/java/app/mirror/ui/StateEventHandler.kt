package app.mirror.ui

import android.util.Log
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import model.MirrorUiState
import kotlinx.coroutines.flow.FlowCollector

class StateEventHandler(private val fragment: WebBrowserMirrorFragment) : FlowCollector<MirrorUiState> {
    override suspend fun emit(value: MirrorUiState) {
        handleState(value)
    }

    /**
     * Every state is re-emitted on the fragment's eventFlow first, then updates the UI.
     */
    suspend fun handleState(value: MirrorUiState) {
        Log.d("TAGHDYFNNNCC", "b")
        fragment.eventFlow.emit(value)
        WebBrowserMirrorFragment.updateUiState(fragment, value)
    }
}
