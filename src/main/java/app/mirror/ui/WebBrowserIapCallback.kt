package app.mirror.ui

import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import androidx.navigation.fragment.findNavController

/**
 * Ignores both the result and type: every dialog outcome pops the screen.
 */
class WebBrowserIapCallback(val fragment: WebBrowserMirrorFragment, val type: Int) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        fragment.findNavController().popBackStack()
    }
}
