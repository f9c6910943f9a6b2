/*
 * Shows each saved device as one row holding its name. When a new list is submitted, DiffUtil
 * works out which rows changed. Rows come from item_my_device, and each holder finds its name text
 * view once, when it is created.
 */
package device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.screenmirror.model.MyDevice
import lorvario.miracast.screenmirroring.casttotv.R

/** The home screen's saved devices (PrefUtil.listMydevice), one name a row. */
class DeviceAdapter : ListAdapter<MyDevice, DeviceAdapter.DeviceHolder>(DIFF) {

    class DeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without R.id.tvName fail when the holder is created, not later
         * when it is bound.
         */
        val tvName: TextView = view.findViewById(R.id.tvName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_device, parent, false))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.tvName.text = getItem(position).name
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MyDevice>() {
            // Rows are matched by name, so two devices with the same name count as one item. A
            // device whose name stays the same is redrawn in place when MyDevice's equals reports
            // a change.
            override fun areItemsTheSame(oldItem: MyDevice, newItem: MyDevice) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: MyDevice, newItem: MyDevice) = oldItem == newItem
        }
    }
}
