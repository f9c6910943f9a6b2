/*
 * Handles the result of a purchase dialog opened from the screen mirroring screen, branching on
 * the type set by ScreenMirroringClickAction. Types 1 and 3, and type 2 when the result is false,
 * advance the shared Constants.countIap, which changes the dialog that click action shows next.
 * Type 4 and any higher value pop the back stack.
 */
package app.mirror.ui

import android.widget.Toast
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.ScreenMirroringFragment
import com.lorvario.screenmirror.util.Constants
import androidx.navigation.fragment.findNavController

class ScreenMirroringIapCallback(val fragment: ScreenMirroringFragment, val type: Int) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        when (type) {
            // Ignores the result; only a toast is shown.
            0 -> {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                Constants.countIap += 1
                fragment.handleDestination(1)
            }
            2 -> {
                // A true result only shows the toast; false advances the count and opens
                // destination 1, as type 1 does.
                if (boolean) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Constants.countIap += 1
                    fragment.handleDestination(1)
                }
            }
            3 -> {
                // Counts this close too but, unlike type 1, does not navigate.
                Constants.countIap += 1
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
            4 -> {
                fragment.findNavController().popBackStack()
            }

            else -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
