/*
 * Deferred task that holds a fragment and an action code, then calls one of two static fragment
 * methods when run.
 */
package com.lorvario.screenmirror.ui.remote.samsung;

// Runs one of two fragment callbacks, picked by action.
public final class FragmentActionRunnable implements Runnable {

    public final int action;

    public final ConnectDeviceSamsungFragment fragment;

    public FragmentActionRunnable(ConnectDeviceSamsungFragment connectDeviceSamsungFragment, int action) {
        this.action = action;
        this.fragment = connectDeviceSamsungFragment;
    }

    @Override
    public final void run() {
        // The fields are final, so copying them into locals only shortens the reads below.
        int action = this.action;
        ConnectDeviceSamsungFragment instance = this.fragment;
        switch (action) {
            case 0:
                ConnectDeviceSamsungFragment.runDeviceUpdated(instance);
                return;
            // Any value other than 0, for example 1 or -1, reports discovery failure.
            default:
                ConnectDeviceSamsungFragment.runDiscoveryFailed(instance);
                return;
        }
    }
}
