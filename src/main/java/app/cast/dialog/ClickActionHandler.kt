package app.cast.dialog

import qj.f0_2

/**
 * Codes 0 and 1 call the fragment. Any other code reruns discovery, which is skipped once the
 * fragment has no context.
 */
open class ClickActionHandler(private val action: Int, private val fragment: CastConnectDialogFragment) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> fragment.i(false, false)
            1 -> f0_2.m(fragment).k()
            else -> {
                val context = fragment.context ?: return
                fragment.discoveryManagerConfig.initDiscovery(context)
            }
        }
    }
}
