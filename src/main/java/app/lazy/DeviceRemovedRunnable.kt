package app.lazy

import app.cast.dialog.CastConnectDialogFragment
import com.connectsdk.device.ConnectableDevice

/**
 * Takes a lost device off the cast dialog's list; posted to the UI thread from
 * CastConnectDialogFragment.onDeviceRemoved. [kind] is the caller's task number (11) and selects
 * nothing else.
 */
class DeviceRemovedRunnable(
    private val fragment: CastConnectDialogFragment,
    private val kind: Int,
    private val device: ConnectableDevice?,
) : Runnable {
    override fun run() {
        // No adapter yet (view not created) means there is no row to remove.
        fragment.deviceAdapter?.removeDevice(device)
    }
}
