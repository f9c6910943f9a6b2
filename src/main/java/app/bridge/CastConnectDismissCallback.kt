/*
 * Closes the connect screen after the purchase dialog reports its result, by popping the
 * fragment's navigation back stack.
 */
package app.bridge

import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Purchase-dialog result callback. Both kinds make the same navigation call.
 */
class CastConnectDismissCallback(
    private val fragment: CastConnectFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    /**
     * The Boolean result is ignored, so either value pops the back stack.
     */
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
