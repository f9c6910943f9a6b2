/*
 * Dispatches home-screen actions by integer index: each index logs an analytics event, calls the
 * fragment's onDeviceClick with a code, or hands further HomeClickAction instances to other
 * components as callbacks. Index 6 chains through 5 and 4: it offers a disconnect dialog with
 * index 5 as the confirm action, index 5 disconnects with index 4 as the callback, and index 4
 * shows the no-internet state. Indices 9, 12 and 15 register one action with storagePermission and
 * pass another to runWithStoragePermission. Any index outside 0 to 15 falls to the else branch and
 * sends code 7.
 */
package app.home.ui

import android.util.Log
import app.lazy.ValueSupplier
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogDisconnect
import helpers.ConfigKeys

// Runs one of the home screen's actions, chosen by actionIndex.
class HomeClickAction(
    val fragment: HomeFragment,
    val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        // Local codes passed to onDeviceClick by indices 11, 13 and 14.
        val TYPE_IMAGE = 1
        val TYPE_AUDIO = 2
        when (actionIndex) {
            0 -> {
                fragment.onDeviceClick.invoke(12)
            }
            1 -> {
                fragment.onDeviceClick.invoke(5)
            }
            2 -> {
                FirebaseInstance.logEvent("Main_ScreenMirroring_Click")
                fragment.onDeviceClick.invoke(3)
            }
            3 -> {
                FirebaseInstance.logEvent("Main_Youtube_Click")
                fragment.onDeviceClick.invoke(4)
            }
            4 -> {
                fragment.showNoInternetState()
            }
            5 -> {
                // Index 4 is passed as the callback, so whenever disConnectDevice invokes it the
                // fragment switches to showNoInternetState.
                fragment.discoveryManagerConfig.disConnectDevice(HomeClickAction(fragment, 4))
            }
            6 -> {
                FirebaseInstance.logEvent("Main_Connect_Click")
                Log.d("TABDNNDNDND", fragment.discoveryManagerConfig.isDeviceConnected.toString())
                if (fragment.discoveryManagerConfig.isDeviceConnected) {
                    // If the fragment has no context, the safe call skips the dialog and nothing
                    // happens.
                    fragment.context?.showDialogDisconnect(
                        HomeClickAction(fragment, 5),
                        ValueSupplier.CANCEL_ACTION
                    )
                } else {
                    fragment.onDeviceClick.invoke(0)
                }
            }
            7 -> {
                ConfigKeys.handleMediaType(fragment, "TYPE_VIDEO")
            }
            8 -> {
                FirebaseInstance.logEvent("Main_Video_Click")
                ConfigKeys.handleMediaType(fragment, "TYPE_VIDEO")
            }
            9 -> {
                // Indices 7 and 8 differ only in that 8 also logs Main_Video_Click.
                fragment.storagePermission.setAction(HomeClickAction(fragment, 7))
                ConfigKeys.runWithStoragePermission(fragment, HomeClickAction(fragment, 8))
            }
            10 -> {
                ConfigKeys.handleMediaType(fragment, "TYPE_IMAGE")
            }
            11 -> {
                FirebaseInstance.logEvent("Main_Photo_Click")
                fragment.onDeviceClick.invoke(TYPE_IMAGE)
            }
            12 -> {
                fragment.storagePermission.setAction(HomeClickAction(fragment, 10))
                ConfigKeys.runWithStoragePermission(fragment, HomeClickAction(fragment, 11))
            }
            13 -> {
                FirebaseInstance.logEvent("Main_Audio_Click")
                fragment.onDeviceClick.invoke(TYPE_AUDIO)
            }
            // Same body as index 13.
            14 -> {
                FirebaseInstance.logEvent("Main_Audio_Click")
                fragment.onDeviceClick.invoke(TYPE_AUDIO)
            }
            15 -> {
                fragment.storagePermission.setAction(HomeClickAction(fragment, 13))
                ConfigKeys.runWithStoragePermission(fragment, HomeClickAction(fragment, 14))
            }
            else -> {
                fragment.onDeviceClick.invoke(7)
            }
        }
    }
}
