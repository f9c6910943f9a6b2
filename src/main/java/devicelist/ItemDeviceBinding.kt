package devicelist

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of item_device (one found TV); built by DeviceAdapter.onCreateViewHolder. */
class ItemDeviceBinding(
    private val root: RelativeLayout,
    val rlItemDevice: RelativeLayout,
    val tvConnectState: TextView,
    val tvServiceName: TextView,
    val tvSimpleName: TextView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
