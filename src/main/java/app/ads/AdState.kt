package app.ads

import com.lorvario.screenmirror.model.AdsRemoteConfig

/**
 * Process-wide ad and purchase state; Java reads and writes the fields as statics. One name per
 * idea (the first commit read the same flags under many names):
 * - [isPremium]: the user has bought premium (also read as isPurchased, isAppPurchased,
 *   skipInterstitial, isAdReady/interstitialStatus, adsDisabled, adsRemoved, isAdFree, ...).
 *   Written after a purchase is acknowledged and from the purchases query at start; PrefUtil.isPremium
 *   keeps it across runs.
 * - [isAdShowing]: a full-screen ad is on screen or being shown (also interstitialShowing,
 *   fullScreenShowing, interstitialRequested, isInterstitialShowing, ...).
 * - [adsRemoteConfigs]: the Remote Config "ads" entries by space name (also remoteConfigs,
 *   adsConfigs, adConfigs).
 */
object AdState {
    @JvmField
    var isPremium = false

    @JvmField
    var isAdShowing = false

    /** An ad was clicked; the app-open ad on return is skipped after an ad click. */
    @JvmField
    var adClicked = false

    /** The return-to-app ad is on screen. */
    @JvmField
    var openAdShowing = false

    /** The splash's app-open ad has been shown and dismissed. */
    @JvmField
    var splashAdShown = false

    @JvmField
    var isSplashShowing = false

    /** The consent check allows ad requests. */
    @JvmField
    var canRequestAds = false

    /** Remote Config turned the return-to-app ad on, with [openAppAdId]. */
    @JvmField
    var showOpenAppOnReturn = false

    @JvmField
    var openAppAdId = ""

    @JvmField
    val adsRemoteConfigs: MutableMap<String, AdsRemoteConfig> = HashMap()
}
