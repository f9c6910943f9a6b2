/*
 * Routes AdMob banner events to one of two kinds of target, chosen by mode. Modes 0 and 1 are
 * attached by LoadBannerAdSuspend and ShowBannerAdSuspend, and treat target as an AdmobBanner. For
 * those modes a click sets AdState.adClicked, a failure logs and calls showIapBanner, and a load
 * posts a BannerLoadedTask of the same mode to the activity's UI thread. Any other mode treats
 * target as a BannerAdCallback and forwards each event to it.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class BannerAdListener extends AdListener {
    /**
     * 0 and 1 require target to be an AdmobBanner and any other value a BannerAdCallback; a
     * mismatch fails with ClassCastException when the first event arrives.
     */
    public final int mode;
    public final Object target;

    public BannerAdListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdState.adClicked = true;
                return;
            case 1:
                super.onAdClicked();
                AdState.adClicked = true;
                return;
            default:
                super.onAdClicked();
                ((BannerAdCallback) this.target).onAdClick();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                Logger2.logMessage("onAdFailedToLoad: ", loadAdError.getMessage(), "banner_ads");
                ((AdmobBanner)this.target).showIapBanner();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                Logger2.logMessage("onAdFailedToLoad: ", loadAdError.getMessage(), "banner_ads");
                ((AdmobBanner)this.target).showIapBanner();
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // Only this branch logs the numeric error code, and it uses Log rather than
                // Logger2.
                Log.d("AdmobNative", "onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                ((BannerAdCallback) this.target).onAdFailedToLoad();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                AdmobBanner this$0 = (AdmobBanner) this.target;
                Activity activity = this$0.activity;
                // The container is a view, so attaching the banner is posted to the UI thread;
                // with no activity the loaded ad is never attached.
                if (activity != null) {
                    activity.runOnUiThread(new BannerLoadedTask(this$0, 0));
                }
                return;
            case 1:
                AdmobBanner this$02 = (AdmobBanner) this.target;
                Activity activity2 = this$02.activity;
                if (activity2 != null) {
                    activity2.runOnUiThread(new BannerLoadedTask(this$02, 1));
                }
                return;
            default:
                super.onAdLoaded();
                ((BannerAdCallback) this.target).onAdLoaded();
                return;
        }
    }
}
