package devicelist

import androidx.recyclerview.widget.RecyclerView

/** Row of [DeviceAdapter]. */
class DeviceViewHolder(val adapter: DeviceAdapter, val binding: ItemDeviceBinding) :
    RecyclerView.ViewHolder(binding.root)
