package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_splash. */
public final class FragmentSplashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBackground;

    public FragmentSplashBinding(FrameLayout rootView, ImageView ivBackground) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
