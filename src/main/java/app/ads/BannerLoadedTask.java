/*
 * Runs on the UI thread after a banner loads and puts the banner's AdView into its container: the
 * container is emptied, made visible and given bannerView. Any exception in those steps makes the
 * banner call showIapBanner instead. Both modes do the same work and differ only in logging. Mode
 * 0 logs through Log, while other modes call showIapBanner first and then log through Logger2. A
 * null container leaves the ad unattached.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.lorvario.screenmirror.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class BannerLoadedTask implements Runnable {

    /**
     * BannerAdListener passes 0 for LoadBannerAdSuspend's banners and 1 for ShowBannerAdSuspend's.
     */
    public final int mode;
    public final AdmobBanner banner;

    public BannerLoadedTask(AdmobBanner admobBanner, int i) {
        this.mode = i;
        this.banner = admobBanner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AdmobBanner this$0 = this.banner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    Log.e("banner_ads", "onAdLoaded: loaded");
                } catch (Exception e) {
                    Log.e("banner_ads", "onAdLoaded: " + e.getMessage());
                    this$0.showIapBanner();
                    return;
                }
                ViewGroup viewGroup = this$0.bannerContainer;
                try {
                    if (viewGroup != null) {
                        // Emptying the container first stops an earlier banner from staying next
                        // to the new one when the container is reused.
                        viewGroup.removeAllViews();
                    }
                    if (viewGroup != null) {
                        ViewExtensionsKt.show(viewGroup);
                    }
                    if (viewGroup != null) {
                        // addView throws IllegalStateException if bannerView already has a parent;
                        // the catch then falls back to showIapBanner.
                        viewGroup.addView(this$0.bannerView);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    Log.e("banner_ads", "onAdLoaded: " + e2.getMessage());
                    this$0.showIapBanner();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    Log.e("banner_ads", "onAdLoaded: loaded");
                } catch (Exception e3) {
                    this$0.showIapBanner();
                    Logger2.logMessage("onAdLoaded: ", e3.getMessage(), "banner_ads");
                    return;
                }
                ViewGroup viewGroup2 = this$0.bannerContainer;
                try {
                    if (viewGroup2 != null) {
                        viewGroup2.removeAllViews();
                    }
                    if (viewGroup2 != null) {
                        ViewExtensionsKt.show(viewGroup2);
                    }
                    if (viewGroup2 != null) {
                        viewGroup2.addView(this$0.bannerView);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    this$0.showIapBanner();
                    Logger2.logMessage("onAdLoaded: ", e4.getMessage(), "banner_ads");
                    return;
                }
        }
    }
}
