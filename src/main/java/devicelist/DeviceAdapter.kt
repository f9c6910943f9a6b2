/*
 * Shows ConnectableDevice rows in a RecyclerView and lets the user pick one to connect to. The
 * adapter keeps its own devices list, which drives the item count and binding, and every change to
 * that list is followed by notifyDataSetChanged. Tapping a row passes the device and a completion
 * callback to listener. That callback records connectedDevice, redraws all rows and runs
 * onProcessConnectCallback. Binding then marks the row whose id matches connectedDevice as
 * selected and connected.
 */
package devicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import devicelist.ItemDeviceBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.connectsdk.device.ConnectableDevice
import app.ui.list.DeviceDiffCallback
import android.view.View
import androidx.viewbinding.ViewBindings

class DeviceAdapter(val listener: (ConnectableDevice, () -> Unit) -> Any?) :
    ListAdapter<ConnectableDevice, DeviceViewHolder>(DeviceDiffCallback(3)) {
    /**
     * Rows are read from this list, not from ListAdapter's current list. submitList, addDevice and
     * removeDevice change it in place.
     */
    @JvmField val devices: ArrayList<ConnectableDevice> = ArrayList()
    /**
     * Only the id is compared during binding, so a different instance with the same id still shows
     * as connected.
     */
    var connectedDevice: ConnectableDevice? = null
    /** Run once a tapped device is ready. */
    var onProcessConnectCallback: () -> Unit = {}
    /** Set by a rescan. */
    var isResetFound = false

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device: ConnectableDevice = devices[position]
        // If the friendly name is null, the row falls back to the model name.
        if (device.friendlyName != null) {
            holder.binding.tvSimpleName.text = device.friendlyName
        } else {
            holder.binding.tvSimpleName.text = device.modelName
        }
        holder.binding.tvServiceName.text = device.connectedServiceNames
        holder.binding.rlItemDevice.setPreventDoubleClick {
            // The second argument runs once the device is ready: it marks the row "Connected".
            listener.invoke(device) { connectedDevice = device; notifyDataSetChanged(); onProcessConnectCallback() }
        }
        // Both branches set the text and selection, so a recycled view never keeps the previous
        // row's connected state. When connectedDevice is null, every row is cleared.
        if (connectedDevice != null && device.id == connectedDevice?.id) {
            holder.binding.tvConnectState.text = holder.binding.tvConnectState.context.getString(R.string.text_connected)
            holder.binding.rlItemDevice.isSelected = true
        } else {
            holder.binding.tvConnectState.text = ""
            holder.binding.rlItemDevice.isSelected = false
        }
    }

    /**
     * Appends the given devices to the existing ones instead of replacing them. A null list adds
     * nothing. The same mutable list instance is then handed to ListAdapter.
     */
    override fun submitList(list: List<ConnectableDevice>?) {
        devices.addAll(list.orEmpty())
        super.submitList(devices)
        notifyDataSetChanged()
    }

    fun getDeviceCount(): Int {
        return devices.size
    }

    /**
     * Follows ArrayList.add, so index must be in 0..size or an IndexOutOfBoundsException is
     * thrown. For example, index 0 puts the device at the top.
     */
    fun addDevice(device: ConnectableDevice, index: Int) {
        devices.add(index, device)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first element equal to device. A null device, or one not in the list, still
     * ends with nothing removed.
     */
    fun removeDevice(device: ConnectableDevice?) {
        if (device == null) return
        devices.remove(device)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device, parent, false)
        // Looks up each child view in turn and reports the first one that is missing
        var missingId = R.id.ivDevice
        // Before each lookup, missingId names the view about to be checked. If ivDevice is found
        // but tvServiceName is not, the exception reports tvServiceName.
        if ((ViewBindings.findChildViewById<View>(view, R.id.ivDevice) as AppCompatImageView?) != null) {
            val layout = view as RelativeLayout
            missingId = R.id.tvConnectState
            val tvConnectState = ViewBindings.findChildViewById<View>(view, R.id.tvConnectState) as TextView?
            if (tvConnectState != null) {
                missingId = R.id.tvServiceName
                val tvServiceName = ViewBindings.findChildViewById<View>(view, R.id.tvServiceName) as TextView?
                if (tvServiceName != null) {
                    missingId = R.id.tvSimpleName
                    val tvSimpleName = ViewBindings.findChildViewById<View>(view, R.id.tvSimpleName) as TextView?
                    if (tvSimpleName != null) {
                        val binding = ItemDeviceBinding(layout, layout, tvConnectState, tvServiceName, tvSimpleName, 1)
                        return DeviceViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
