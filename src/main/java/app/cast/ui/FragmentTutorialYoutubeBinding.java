/*
 * Holds the views of a tutorial pager screen in final fields set once by the constructor. These
 * are a ViewPager2, a DotSliderView2, the frame flNative, a back button and three labels. inflate
 * forwards its arguments to YoutubeBindingInflater through INSTANCE and returns whatever binding
 * it builds, so this class inflates and looks up nothing itself.
 */
package app.cast.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvario.screenmirror.util.customView.DotSliderView2;
import tutorial.YoutubeBindingInflater;

/** View binding of fragment_tutorial_youtube; tutorial.YoutubeBindingInflater looks the views up. */
public final class FragmentTutorialYoutubeBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final DotSliderView2 dotSlideView;
    public final FrameLayout flNative;
    public final ImageView ivBack;
    public final TextView tvContent;
    public final TextView tvNextPage;
    public final TextView tvStart;
    public final ViewPager2 viewPager;

    /**
     * Carries no nullness annotations, so Kotlin callers see these fields as platform types. No
     * check runs on the arguments.
     */
    public FragmentTutorialYoutubeBinding(ConstraintLayout rootView, DotSliderView2 dotSlideView, FrameLayout flNative, ImageView ivBack, TextView tvContent, TextView tvNextPage, TextView tvStart, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotSlideView = dotSlideView;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvNextPage = tvNextPage;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The three arguments pass through unchanged, and the delegate's binding is returned as
        // is.
        return YoutubeBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
