/*
 * Holds the splash screen's frame layout root, background image and progress bar. It has no
 * inflate or bind, so its creator must pass views already found in that layout. getRoot returns
 * the frame layout exactly as given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_splash. */
public final class FragmentSplashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBackground;
    /** Shown while the splash waits; hidden when its app-open ad shows. */
    public final ProgressBar progressBar;

    public FragmentSplashBinding(FrameLayout rootView, ImageView ivBackground, ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
