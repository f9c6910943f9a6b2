/*
 * Runs one of two updates on the cast connect dialog fragment as a Runnable, chosen by the mode
 * given at construction. Mode 0 only notifies the device adapter of a data change. Any other mode
 * empties the adapter's device list and notifies it. It then marks the first-content layout and
 * the device list gone and shows the device-not-found layout.
 */
package app.cast.dialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.CastConnectBinding;

import com.lorvario.screenmirror.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import devicelist.DeviceAdapter;

public final class DeviceListRefresher implements Runnable {
    /**
     * 0 refreshes the list; every other value, such as 1, takes the not-found path.
     */
    public final int mode;
    public final CastConnectDialogFragment fragment;

    public DeviceListRefresher(CastConnectDialogFragment castConnectDialogFragment, int i) {
        this.mode = i;
        this.fragment = castConnectDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                CastConnectDialogFragment this$0 = this.fragment;
                int i = CastConnectDialogFragment.DEFAULT_INDEX;
                // Throws NullPointerException if this was built with a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DeviceAdapter adapter = this$0.deviceAdapter;
                // A null adapter leaves this mode with nothing to do.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                CastConnectDialogFragment this$02 = this.fragment;

                int i2 = CastConnectDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DeviceAdapter deviceAdapter = this$02.deviceAdapter;
                if (deviceAdapter != null) {
                    // Clearing before notifying makes the list render empty rather than keep stale
                    // devices.
                    deviceAdapter.devices.clear();
                }
                DeviceAdapter deviceAdapter2 = this$02.deviceAdapter;
                if (deviceAdapter2 != null) {
                    deviceAdapter2.notifyDataSetChanged();
                }
                // Each binding lookup is null-checked, so a missing view throws instead of being
                // skipped.
                LinearLayout linearLayout = ((CastConnectBinding) this$02.getBinding()).getLnFirstContent();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnFirstContent");
                ViewExtensionsKt.gone(linearLayout);
                RecyclerView recyclerView = ((CastConnectBinding) this$02.getBinding()).getRvDevice();
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDevice");
                ViewExtensionsKt.gone(recyclerView);
                RelativeLayout relativeLayout = (RelativeLayout) ((CastConnectBinding) this$02.getBinding()).getDeviceNotFoundBinding().getRlDeviceNotFound();
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlDeviceNotFound");
                ViewExtensionsKt.show(relativeLayout);
                return;
            }
        }
    }
}
