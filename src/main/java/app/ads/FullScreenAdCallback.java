/*
 * Handles full-screen ad events for three callers, chosen by mode. Mode 0 serves an interstitial
 * for an AdFullScreenListener: it tracks AdState.isAdShowing, forwards each event, and clears
 * InterstitialPreloader.preloadedAd once the ad shows or fails to show. Mode 1 serves
 * AppOpenAdManager, keeping its isShowingAd flag and AdState.openAdShowing in step and reloading
 * after a dismiss. Any other mode serves SplashFragment. There, showing the ad hides the progress
 * bar and clears pending handler work, and a dismiss or a failure drops the ad and continues the
 * splash through a lifecycle observer.
 */
package app.ads;

import android.util.Log;
import android.widget.ProgressBar;

import com.lorvario.screenmirror.ui.splash.SplashFragment;
import com.lorvario.screenmirror.util.Constants;
import com.lorvario.screenmirror.util.ViewExtensionsKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

import app.ads.listener.AdFullScreenListener;
import databinding.FragmentSplashBinding;
import app.lazy.LifecycleObserverAdapter;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * The casts depend on it: 0 expects an AdFullScreenListener, 1 an AppOpenAdManager, and
     * anything else a SplashFragment.
     */
    public final int mode;
    public final Object target;

    public FullScreenAdCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                // Only mode 0 records the click in AdState.
                AdState.adClicked = true;
                ((AdFullScreenListener) this.target).onAdClick();
                return;
            case 1:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AdmobInterSplashToIap", "admob Interstitial onAdDismissedFullScreenContent");
                AdState.isAdShowing = false;
                Constants.INSTANCE.setFromSplash(false);
                System.currentTimeMillis();
                System.currentTimeMillis();
                ((AdFullScreenListener)this.target).onAdDismissedFullScreenContent();
                return;
            case 1:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // The shown app-open ad is dropped and loadAd is called at once, so the next ad is
                // requested as soon as this one closes.
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                AdState.openAdShowing = false;
                Log.d("openAppAds", "dismiss ads");
                appOpenAdManager.loadAd();
                return;
            default:
                AdState.splashAdShown = true;
                SplashFragment this$0 = (SplashFragment) this.target;
                this$0.appOpenAd = null;
                System.currentTimeMillis();
                // A newly added observer receives the lifecycle events up to the fragment's
                // current state right away, then later ones as they happen.
                this$0.getLifecycle().addObserver(new LifecycleObserverAdapter(3, this$0));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("AdmobInterSplashToIap", "admob Interstitial onAdFailedToShowFullScreenContent");
                ((AdFullScreenListener) this.target).onAdFailedToShowFullScreenContent();
                // preloadInterstitial only starts a load while preloadedAd is null, so clearing it
                // here and on show lets the next preload fetch a fresh ad.
                InterstitialPreloader.preloadedAd = null;
                return;
            case 1:
                String str = "Failed to show " + adError.getMessage();
                Log.d("openAppAds", str);
                // Unlike a dismiss, the ad is kept and no reload is started.
                AdState.openAdShowing = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                SplashFragment splashFragment = (SplashFragment) this.target;
                splashFragment.appOpenAd = null;
                // A show failure continues the splash the same way a dismiss does, but without
                // setting splashAdShown.
                Constants.INSTANCE.setShowAdsBefore(false);
                splashFragment.getLifecycle().addObserver(new LifecycleObserverAdapter(3, splashFragment));
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                Log.d("AdmobInterSplashToIap", "admob Interstitial onAdImpression");
                ((AdFullScreenListener) this.target).onAdImpression();
                return;
            // Splash mode ignores impressions; mode 1 reaches default and only calls super.
            case 2:
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AdmobInterSplashToIap", "admob Interstitial onAdShowedFullScreenContent");
                AdState.isAdShowing = true;
                ((AdFullScreenListener) this.target).onAdShowedFullScreenContent();
                InterstitialPreloader.preloadedAd = null;
                return;
            case 1:
                Log.d("openAppAds", "show ads");
                AppOpenAdManager.isShowingAd = true;
                AdState.openAdShowing = true;
                return;
            default:
                Constants.INSTANCE.setShowAdsBefore(false);
                SplashFragment this$0 = (SplashFragment) this.target;
                ProgressBar progressBar = ((FragmentSplashBinding) this$0.getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.gone(progressBar);
                // A null token removes every pending callback and message on the fragment's
                // handler, so nothing queued there earlier will run.
                this$0.handler.removeCallbacksAndMessages((Object) null);
                this$0.appOpenAd = null;
                return;
        }
    }
}
