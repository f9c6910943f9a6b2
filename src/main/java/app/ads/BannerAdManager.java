/*
 * Collects banner settings in public fields. On each loadAndShowBannerAds call it builds a new
 * AdmobBanner from them and decides how the slot is filled. A premium user gets a hidden
 * container, and without a confirmed network connection the banner's showIapBanner is used.
 * Otherwise, if there are no remote configs or no entry for the banner's adsUnitName,
 * AdmobBanner's own loader runs with its idDefault. With a matching entry, an enabled config loads
 * an AdView for the configured id through ShowBannerAdSuspend, and a disabled one hides the
 * container.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.lorvario.screenmirror.model.AdsRemoteConfig;
import com.lorvario.screenmirror.util.ViewExtensionsKt;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.observer.LifecycleObserverWrapper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.Logger2;

public final class BannerAdManager {

    /**
     * These fields are passed into the AdmobBanner at the start of each call, so set them
     * beforehand; changing them afterwards does not affect a banner already built.
     */
    public Activity activity;
    public String placement = "";
    public String remoteKey = "";
    public String collapsePosition = "";
    public ViewGroup container;
    public Lifecycle lifecycleOwner;
    /**
     * Defaults to a no-op that returns Unit.
     */
    public Function0<Unit> strategy = () -> Unit.INSTANCE;

    public final void loadAndShowBannerAds() {
        AdmobBanner admobBanner = new AdmobBanner(activity, placement, remoteKey, collapsePosition, container, lifecycleOwner, strategy);

        Activity possibleActivity = admobBanner.activity;
        Boolean isNetworkAvailable = null;
        if (possibleActivity != null) {
            // Stays null when the banner has no activity; areEqual(null, TRUE) is false, so a
            // missing activity is handled the same way as no network.
            isNetworkAvailable = ViewExtensionsKt.haveNetworkConnection(possibleActivity);
        }

        if (Intrinsics.areEqual(isNetworkAvailable, Boolean.TRUE) && !AdState.isPremium) {
            if (AdState.adsRemoteConfigs.isEmpty()) {
                admobBanner.loadAndShowBannerAds(admobBanner.idDefault);
            } else {
                // A lookup miss leaves unit null, which triggers the idDefault fallback further
                // down.
                AdsRemoteConfig remoteConfig = (AdsRemoteConfig) AdState.adsRemoteConfigs.get(admobBanner.adsUnitName);
                Unit unit = null;
                if (remoteConfig != null) {
                    String adsId = remoteConfig.getId();

                    Log.d("TaBBNVNVNVNVNV", "a");
                    if (!AdState.isPremium) {
                        Logger2.logMessage("id remote: ", adsId, "banner_ads");

                        AdSize adSize = null;
                        if (possibleActivity != null) {
                            adSize = ViewExtensionsKt.getAdSize(possibleActivity);
                        }
                        Bundle extras = new Bundle();
                        Log.d("TaBBNVNVNVNVNV", "b");
                        Log.d("TaBBNVNVNVNVNV", String.valueOf(remoteConfig.isCollapse()));

                        if (remoteConfig.isOn()) {
                            if (remoteConfig.isCollapse()) {
                                // The AdMob adapter reads the "collapsible" extra as the collapse
                                // anchor. It is added only when the config asks for collapse, and
                                // it takes collapsePosition as given, which defaults to empty.
                                extras.putString("collapsible", admobBanner.collapsePosition);
                            }
                            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

                            // bannerView must be set before the coroutine starts, since
                            // ShowBannerAdSuspend loads into it; with no activity it stays null
                            // and the request is never sent.
                            admobBanner.bannerView = possibleActivity != null ? new AdView(possibleActivity) : null;
                            if (adSize != null && admobBanner.bannerView != null) {
                                admobBanner.bannerView.setAdSize(adSize);
                            }
                            if (admobBanner.bannerView != null) {
                                admobBanner.bannerView.setAdUnitId(adsId);
                            }
                            int i = 0;

                            // Runs on the main dispatcher so the AdView is used from the UI
                            // thread; the coroutine starts the load and then attaches a mode-1
                            // BannerAdListener.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowBannerAdSuspend(admobBanner, adRequest, null));
                            Lifecycle lifecycle = admobBanner.lifecycle;
                            if (lifecycle != null) {
                                // Added only on the remote-config path and only when a lifecycle
                                // was given; mode 3 selects the wrapper's behaviour for this
                                // banner.
                                lifecycle.addObserver(new LifecycleObserverWrapper(3, admobBanner));
                            }
                        } else {
                            ViewGroup viewGroup = admobBanner.bannerContainer;
                            if (viewGroup != null) {
                                ViewExtensionsKt.gone(viewGroup);
                            }
                        }
                    } else {
                        Log.e("banner_ads", "loadAndShowBannerAds: not show is purchase using remote config");
                        ViewGroup viewGroup2 = admobBanner.bannerContainer;
                        if (viewGroup2 != null) {
                            ViewExtensionsKt.gone(viewGroup2);
                        }
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    boolean isConnected = isNetworkAvailable;
                    admobBanner.loadAndShowBannerAds(admobBanner.idDefault);
                }
            }
        } else {
            Log.e("banner_ads", "loadAndShowBannerAds: not load is purchase " + AdState.isPremium);
            // isPremium is checked again because this branch is also reached by a non-premium user
            // who has no network or no activity.
            if (AdState.isPremium) {
                ViewGroup viewGroup3 = admobBanner.bannerContainer;
                if (viewGroup3 != null) {
                    ViewExtensionsKt.gone(viewGroup3);
                }
            } else {
                admobBanner.showIapBanner();
            }
        }
    }
}
