/*
 * Adapts a caller-supplied list of ConnectableDevice objects into picker rows, each showing a
 * device name and, in some cases, its connected service names. The constructor stores the list by
 * reference, so add, insert, remove and clear change that same list and then call
 * notifyDataSetChanged so the attached view redraws. getView reads each row through getItem. It
 * consults the app's debuggable flag and the DiscoveryManager singleton's capability filters on
 * every bind to decide whether the second line of text shows.
 */
package com.connectsdk.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.connectsdk.R;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.HashMap;
import java.util.List;

public class DevicePickerAdapter2 extends BaseAdapter {
    Context context;
    int resource;
    int textViewResourceId;
    int subTextViewResourceId;

    List<ConnectableDevice> devices;
    HashMap<String, ConnectableDevice> currentDevices = new HashMap<String, ConnectableDevice>();

    /**
     * Uses the library's default row layout and its two text view ids, so callers only supply the
     * list.
     */
    public DevicePickerAdapter2(Context context, List<ConnectableDevice> devices) {
        this(context, R.layout.layout_device_picker_item, R.id.txtDeviceName, R.id.txtServiceName, devices);
    }

    public DevicePickerAdapter2(Context context, int resource, int textViewResourceId, int subTextViewResourceId, List<ConnectableDevice> devices) {
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.subTextViewResourceId = subTextViewResourceId;
        this.devices = devices;
    }

    public void add(ConnectableDevice device) {
        devices.add(device);
        notifyDataSetChanged();
    }

    public void clear() {
        devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public ConnectableDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a device's id shifts whenever an earlier entry is
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {

        // A recycled row is reused as is. Only a missing one is inflated, with attachToRoot false
        // because the list attaches it itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(resource, parent, false);
        }

        ConnectableDevice device = getItem(index);

        String deviceName;

        // Prefers the friendly name and falls back to the model name. If both are null,
        // setText(null) leaves the row blank.
        if (device.getFriendlyName() != null)
            deviceName = device.getFriendlyName();
        else
            deviceName = device.getModelName();

        TextView txtDeviceName = (TextView) view.findViewById(textViewResourceId);
        txtDeviceName.setText(deviceName);

        // Bitwise test of the debuggable flag: any nonzero result from the AND means the flag is
        // set.
        boolean isDebuggable = (0 != ( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ));
        boolean isFilterEmpty = DiscoveryManager.getInstance().getCapabilityFilters().size() == 0;

        String connectedServiceNames = device.getConnectedServiceNames();

        // Service names are shown only in debuggable builds or when no capability filter is set
        boolean shouldDisplayServiceList = true
                && connectedServiceNames != null
                && connectedServiceNames.length() > 0;
        shouldDisplayServiceList = shouldDisplayServiceList && (isDebuggable || isFilterEmpty);

        TextView txtServiceName = (TextView) view.findViewById(subTextViewResourceId);

        if (shouldDisplayServiceList) {
            txtServiceName.setText(connectedServiceNames);
        } else {
            // A recycled row may still hold another device's service names, so the text is cleared
            // and the layout params are reset to full width and wrap-content height.
            txtServiceName.setText(null);
            txtServiceName.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        return view;
    }

    public void insert(ConnectableDevice device, int index) {
        // The index must lie in 0..size; values outside that range make the list throw before any
        // notify happens.
        devices.add(index, device);
        notifyDataSetChanged();
    }

    public void remove(ConnectableDevice device) {
        // Removes the first element equal to the device. If none matches, the list is unchanged
        // but observers are still notified.
        devices.remove(device);
        notifyDataSetChanged();
    }
}
