/*
 * Holds the views of the smart-view device screen in final fields set once by the constructor. The
 * static inflate does no inflation or lookup of its own. It passes its arguments to
 * DeviceSmartViewBindingInflater through INSTANCE and returns that result, so any attaching and
 * view lookup take place there.
 */
package app.cast.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.mirror.ui.DeviceSmartViewBindingInflater;

/** View binding of R.layout.fragment_device_smart_view; inflated by DeviceSmartViewBindingInflater. */
public final class FragmentDeviceSmartViewBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout flBanner;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivBanner;
    @NonNull public final TextView tvStart;

    public FragmentDeviceSmartViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBanner,
            @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceSmartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The three arguments pass through unchanged, and the delegate's binding is returned as
        // is.
        return DeviceSmartViewBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
