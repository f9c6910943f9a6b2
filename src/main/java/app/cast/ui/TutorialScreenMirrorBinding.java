/*
 * Keeps the views of a tutorial with two panes, each with its own ViewPager2, page indicator,
 * content text and next and start texts, plus two tab layouts with labels, a back image and a
 * FrameLayout. Inflation is left to TutorialScreenMirrorBindingInflater.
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
import com.lorvario.screenmirror.util.customView.DotSliderView;
import com.lorvario.screenmirror.util.customView.DotSliderView2;
import tutorial.TutorialScreenMirrorBindingInflater;

/** View binding of fragment_tutorial_screen_mirror (Smart TV and Browser panes); tutorial.TutorialScreenMirrorBindingInflater looks the views up. */
public final class TutorialScreenMirrorBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clTabBrowser;
    public final ConstraintLayout clTabSmartTv;
    /**
     * The indicators differ in type: pageIndicator is a DotSliderView2 and pageIndicatorBrowser a
     * DotSliderView, so code moving between them must mind the class.
     */
    public final DotSliderView2 pageIndicator;
    public final DotSliderView pageIndicatorBrowser;
    public final FrameLayout flNative;
    public final ImageView ivBack;
    /**
     * Text fields come in pairs, one unsuffixed and one with the Browser suffix, for content, next
     * page and start.
     */
    public final TextView tvBrowser;
    public final TextView tvContent;
    public final TextView tvContentBrowser;
    public final TextView tvNextPage;
    public final TextView tvNextPageBrowser;
    public final TextView tvSmartTv;
    public final TextView tvStart;
    public final TextView tvStartBrowser;
    public final ViewPager2 viewPagerBrowser;
    public final ViewPager2 viewPagerSmartTv;

    /**
     * Many parameters share a type (eight TextViews, two ViewPager2s, three ConstraintLayouts), so
     * passing two of them in the wrong order still compiles and binds the wrong view.
     */
    public TutorialScreenMirrorBinding(ConstraintLayout rootView, ConstraintLayout clTabBrowser, ConstraintLayout clTabSmartTv, DotSliderView2 pageIndicator, DotSliderView pageIndicatorBrowser, FrameLayout flNative, ImageView ivBack, TextView tvBrowser, TextView tvContent, TextView tvContentBrowser, TextView tvNextPage, TextView tvNextPageBrowser, TextView tvSmartTv, TextView tvStart, TextView tvStartBrowser, ViewPager2 viewPagerBrowser, ViewPager2 viewPagerSmartTv) {
        this.rootView = rootView;
        this.clTabBrowser = clTabBrowser;
        this.clTabSmartTv = clTabSmartTv;
        this.pageIndicator = pageIndicator;
        this.pageIndicatorBrowser = pageIndicatorBrowser;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.tvBrowser = tvBrowser;
        this.tvContent = tvContent;
        this.tvContentBrowser = tvContentBrowser;
        this.tvNextPage = tvNextPage;
        this.tvNextPageBrowser = tvNextPageBrowser;
        this.tvSmartTv = tvSmartTv;
        this.tvStart = tvStart;
        this.tvStartBrowser = tvStartBrowser;
        this.viewPagerBrowser = viewPagerBrowser;
        this.viewPagerSmartTv = viewPagerSmartTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Hands the arguments straight to the inflater singleton and returns its result.
     */
    public static TutorialScreenMirrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return TutorialScreenMirrorBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
