/*
 * Handles clicks on the web browser mirroring screen: type 0 stops MirrorService, and any other
 * type starts screen capture, at times behind showDialogIap first. The gate reads
 * prefUtil.countGoScMirror and AdState.isPremium but changes neither.
 */
package app.mirror.ui

import android.view.View
import app.ads.AdState
import com.lorvario.screenmirror.ui.mirror.MirrorService
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogIap

class WebBrowserClickListener(val fragment: WebBrowserMirrorFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Without an attached activity nothing runs, not even the analytics event.
                fragment.activity?.let {
                    FirebaseInstance.logEvent("WebBrowser_Stop_Click")
                    MirrorService.stop(it)
                }
            }
            
            else -> {
                val prefUtil = fragment.prefUtil
                // Premium users and counts up to 1 capture at once; above that, 2 captures, 3
                // shows the dialog and 4 captures.
                if (prefUtil.countGoScMirror > 1 && !AdState.isPremium) {
                    // on odd counts the purchase dialog comes before the capture
                    val showAd = prefUtil.countGoScMirror % 2 != 0
                    
                    if (showAd) {
                        // Its two choices run action 9, a reward ad followed by capture, or action
                        // 10, the purchase screen; a null context shows nothing.
                        fragment.context?.showDialogIap(
                            { WebBrowserMirrorAction(fragment, 9)() },
                            { WebBrowserMirrorAction(fragment, 10)() }
                        )
                    } else {
                        fragment.startScreenCapture()
                    }
                } else {
                    fragment.startScreenCapture()
                }
            }
        }
    }
}
