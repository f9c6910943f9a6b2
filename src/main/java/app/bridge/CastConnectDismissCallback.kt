package app.bridge

import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import qj.f0_2

/**
 * Purchase-dialog result callback. Both kinds make the same navigation call.
 */
class CastConnectDismissCallback(
    private val fragment: CastConnectFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    /**
     * The Boolean result is ignored, so navigation runs whatever the dialog returned.
     */
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> f0_2.m(fragment).k()
            else -> f0_2.m(fragment).k()
        }
    }
}
