package app.bridge

import app.lazy.ValueSupplier
import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.show
import com.lorvario.screenmirror.util.showDialogConnectSuccess

/**
 * UI updates of the connect screen, picked by [kind]: show the device-not-found state
 * (clearing and hiding the device list and logging a Firebase event), refresh the device
 * list, or show the connect-success dialog.
 */
class CastConnectRunnable(
    private val fragment: CastConnectFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A null adapter skips only the clear; the view changes and event logging still
                // run.
                fragment.adapter?.apply { devices.clear(); notifyDataSetChanged() }
                fragment.binding.lnFirstContent.gone()
                fragment.binding.rvDevice.gone()
                fragment.binding.deviceNotFoundBinding.rlDeviceNotFound.show()
                FirebaseInstance.logEvent("ConnectFail_show")
            }
            // Kind 1 just redraws the current list; other kinds show the success dialog, skipped
            // without a context.
            1 -> fragment.adapter?.notifyDataSetChanged()
            else -> fragment.context?.showDialogConnectSuccess(ValueSupplier.CANCEL_ACTION)
        }
    }
}
