/*
 * Banner-ad callback for the home screen: once an ad loads it posts a DispatchRunnable onto the UI
 * thread, load failures are ignored, and a click marks AdState.adClicked.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvario.screenmirror.ui.home.HomeFragment;

import app.ads.AdState;
import app.ads.BannerAdCallback;
import app.dispatch2.DispatchRunnable;

public final class HomeAdListener implements BannerAdCallback {
    public final HomeFragment homeFragment;
    public final FragmentActivity fragmentManager;
    public final View rootView;

    public HomeAdListener(View view, FragmentActivity fragmentManager, HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        this.fragmentManager = fragmentManager;
        this.rootView = view;
    }

    @Override // app.ads.BannerAdCallback
    public void onAdLoaded() {
        HomeFragment homeFragment = this.homeFragment;
        // getActivity is null once the fragment is detached, and then the loaded ad is not
        // dispatched at all.
        Activity activity = homeFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(this.fragmentManager, homeFragment, this.rootView, 8));
        }
    }

    @Override // app.ads.BannerAdCallback
    public void onAdFailedToLoad() {
    }

    @Override // app.ads.BannerAdCallback
    public void onAdClick() {
        String tag = AdState.openAppAdId;
        // Shared static flag, set on every click and never cleared here.
        AdState.adClicked = true;
    }
}
