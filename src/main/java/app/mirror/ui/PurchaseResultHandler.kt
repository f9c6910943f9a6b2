/*
 * Receives the result of an IapDialog opened by DeviceSmartViewClickAction, with actionId set to
 * the value that caller passed. Raising Constants.countIap here moves the next Start tap into a
 * different branch. Handlers 4 and above both return to the mirroring screen, and only handler 2
 * reads the hasPremium flag.
 */
package app.mirror.ui

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.DeviceSmartViewFragment
import com.lorvario.screenmirror.util.Constants

class PurchaseResultHandler(
    private val fragment: DeviceSmartViewFragment,
    private val actionId: Int
) : Function1<Boolean, Unit> {

    override fun invoke(hasPremium: Boolean) {
        when (actionId) {
            0 -> {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                // Here the settings open no matter what hasPremium says.
                Constants.countIap++
                fragment.openScreenCastSettings()
            }
            2 -> {
                // When hasPremium is true this shows the upgrade toast. Otherwise it advances the
                // counter and opens the cast settings.
                if (hasPremium) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Constants.countIap++
                    fragment.openScreenCastSettings()
                }
            }
            3 -> {
                Constants.countIap++
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
            4 -> {
                fragment.findNavController().popBackStack(R.id.screenMirroringFragment, false)
            }
            else -> {
                fragment.findNavController().popBackStack(R.id.screenMirroringFragment, false)
            }
        }
    }
}
