/*
 * Holds the views of the browser mirroring screen in final fields set by the constructor. These
 * are a banner frame, two image views and five labels, among them tvUrl and tvPin. inflate
 * delegates to WebBrowserBindingInflater through INSTANCE and returns its binding unchanged, so
 * this class does no inflation or lookup of its own.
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
import app.mirror.ui.WebBrowserBindingInflater;

/** View binding of R.layout.fragment_webbrower_mirror; inflated by WebBrowserBindingInflater. */
public final class FragmentWebbrowerMirrorBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout flBanner;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivBanner;
    @NonNull public final TextView tvCoppy;
    @NonNull public final TextView tvPin;
    @NonNull public final TextView tvShare;
    @NonNull public final TextView tvStart;
    @NonNull public final TextView tvUrl;

    public FragmentWebbrowerMirrorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBanner,
            @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull TextView tvCoppy,
            @NonNull TextView tvPin, @NonNull TextView tvShare, @NonNull TextView tvStart, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.tvCoppy = tvCoppy;
        this.tvPin = tvPin;
        this.tvShare = tvShare;
        this.tvStart = tvStart;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentWebbrowerMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null by its annotation. The arguments pass through unchanged, so the
        // delegate decides how a null parent combines with attachToParent.
        return WebBrowserBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
