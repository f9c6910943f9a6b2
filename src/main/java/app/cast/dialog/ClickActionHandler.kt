/*
 * Runs one action per tap, chosen by its code: 0 dismisses the dialog, 1 pops the navigation back
 * stack, and any other code reruns initDiscovery, doing nothing when the fragment has no context.
 */
package app.cast.dialog

import androidx.navigation.fragment.NavHostFragment

open class ClickActionHandler(private val action: Int, private val fragment: CastConnectDialogFragment) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> fragment.dismiss()
            1 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> {
                val context = fragment.context ?: return
                fragment.discoveryManagerConfig.initDiscovery(context)
            }
        }
    }
}
