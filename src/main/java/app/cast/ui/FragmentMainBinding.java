/*
 * Inflates the main screen and binds its pager, the banner frame and the four bottom tabs, each
 * with an icon and a line view. inflate always inflates detached, attaches manually when asked,
 * and then calls bind. bind looks up the ten views in a fixed order, stops at the first absent one
 * and throws the NullPointerException that missing builds. Only after all ten are found is the
 * root cast to LinearLayout and the binding made, so bind never returns a partly filled binding.
 */
package app.cast.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of fragment_main: the tab pager, the bottom tabs and the banner slot. */
public final class FragmentMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flAdsBanner;
    public final ImageView ivHome;
    public final ImageView ivPremium;
    public final ImageView ivRemote;
    public final ImageView ivSetting;
    public final View lineHome;
    public final View linePremium;
    public final View lineRemote;
    public final View lineSetting;
    public final ViewPager2 viewPager;

    /**
     * Stores its arguments as given. bind is the path that ensures each one is non-null before
     * this runs.
     */
    public FragmentMainBinding(LinearLayout rootView, FrameLayout flAdsBanner, ImageView ivHome, ImageView ivPremium, ImageView ivRemote, ImageView ivSetting, View lineHome, View linePremium, View lineRemote, View lineSetting, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flAdsBanner = flAdsBanner;
        this.ivHome = ivHome;
        this.ivPremium = ivPremium;
        this.ivRemote = ivRemote;
        this.ivSetting = ivSetting;
        this.lineHome = lineHome;
        this.linePremium = linePremium;
        this.lineRemote = lineRemote;
        this.lineSetting = lineSetting;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView on it throws
     * NullPointerException.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the next line, while the non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentMainBinding bind(View root) {
        // findViewById searches root and its descendants, so a null result means the id is absent
        // from this tree.
        FrameLayout flAdsBanner = root.findViewById(R.id.flAdsBanner);
        // missing returns the exception rather than throwing it, so each throw stays visible at
        // its check and the compiler sees that branch end.
        if (flAdsBanner == null) throw missing(root, R.id.flAdsBanner);
        ImageView ivHome = root.findViewById(R.id.ivHome);
        if (ivHome == null) throw missing(root, R.id.ivHome);
        ImageView ivPremium = root.findViewById(R.id.ivPremium);
        if (ivPremium == null) throw missing(root, R.id.ivPremium);
        ImageView ivRemote = root.findViewById(R.id.ivRemote);
        if (ivRemote == null) throw missing(root, R.id.ivRemote);
        ImageView ivSetting = root.findViewById(R.id.ivSetting);
        if (ivSetting == null) throw missing(root, R.id.ivSetting);
        View lineHome = root.findViewById(R.id.lineHome);
        if (lineHome == null) throw missing(root, R.id.lineHome);
        View linePremium = root.findViewById(R.id.linePremium);
        if (linePremium == null) throw missing(root, R.id.linePremium);
        View lineRemote = root.findViewById(R.id.lineRemote);
        if (lineRemote == null) throw missing(root, R.id.lineRemote);
        View lineSetting = root.findViewById(R.id.lineSetting);
        if (lineSetting == null) throw missing(root, R.id.lineSetting);
        ViewPager2 viewPager = root.findViewById(R.id.viewPager);
        if (viewPager == null) throw missing(root, R.id.viewPager);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
        // only after every lookup has succeeded.
        return new FragmentMainBinding((LinearLayout) root, flAdsBanner, ivHome, ivPremium, ivRemote, ivSetting, lineHome, linePremium, lineRemote, lineSetting, viewPager);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName gives the id in package:type/entry form, so the message names the view
        // instead of a raw integer.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
