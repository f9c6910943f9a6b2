/*
 * Receives DiscoveryManager callbacks, logs each one and forwards it to the UI thread through
 * Util.runOnUI as a runnable that wraps this fragment and, for adds and removals, the device. Adds
 * use DispatchRunnable with code 7 and removals use DeviceRemovedRunnable with code 11, while
 * updates and failures both use DeviceListRefresher, with codes 0 and 1.
 */
package app.cast.dialog

import android.util.Log
import app.dispatch2.DispatchRunnable
import app.lazy.DeviceRemovedRunnable
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import devicelist.DeviceAdapter

open class CastConnectDialogFragment : BaseCastConnectFragment(), DiscoveryManagerListener {
    /**
     * Set by inject during onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    /**
     * Null until onViewCreated builds the adapter.
     */
    @JvmField var deviceAdapter: DeviceAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect_Dialog_Fm", "onDeviceAdded")
        Util.runOnUI(DispatchRunnable(this, device, manager, 7))
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect_Dialog_Fm", "onDeviceRemoved: ")
        Util.runOnUI(DeviceRemovedRunnable(this, 11, device))
    }

    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect_Dialog_Fm", "onDeviceUpdated: ")
        Util.runOnUI(DeviceListRefresher(this, DEFAULT_INDEX))
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
        Log.e("Cast_Connect_Dialog_Fm", "onDiscoveryFailed: ")
        Util.runOnUI(DeviceListRefresher(this, 1))
    }
}
