package app.mirror.ui

import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import qj.f0_2

/**
 * Ignores both the result and type: every dialog outcome runs f0_2.m(fragment).k().
 */
class WebBrowserIapCallback(val fragment: WebBrowserMirrorFragment, val type: Int) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        f0_2.m(fragment).k()
    }
}
