// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ListView;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;

/** A dialog listing the devices found, kept current while it shows. */
public class DevicePicker {
    private final Activity activity;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    /** A tap hands the row (a ConnectableDevice item) to listener and closes the dialog. */
    public AlertDialog getPickerDialog(String title, final AdapterView.OnItemClickListener listener) {
        final DiscoveryManager manager = DiscoveryManager.getInstance();
        final DevicePickerAdapter2 adapter = new DevicePickerAdapter2(activity, new ArrayList<>());
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(list)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        final DiscoveryManagerListener updates = new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice device) {
                Util.runOnUI(() -> adapter.add(device));
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice device) {
                Util.runOnUI(adapter::notifyDataSetChanged);
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice device) {
                Util.runOnUI(() -> adapter.remove(device));
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError error) {
            }
        };
        manager.addListener(updates);
        dialog.setOnDismissListener(d -> manager.removeListener(updates));
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            dialog.dismiss();
        });
        return dialog;
    }
}
