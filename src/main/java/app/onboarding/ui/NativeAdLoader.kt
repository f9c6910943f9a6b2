package app.onboarding.ui

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.BannerAdCallback
import app.ads.NativeAdHelper

/**
 * Loads one native ad for [adId] and shows it in [adContainer] with the custom [adLayout]
 * (layout_ads_native_250); a failed load leaves the container as it is.
 */
class NativeAdLoader(
    val activity: FragmentActivity,
    val adId: String,
    val adContainer: FrameLayout,
    val adLayout: View,
) {
    fun loadNativeAd(activity: FragmentActivity, adId: String, adContainer: FrameLayout, adLayout: View) {
        NativeAdHelper.loadNativeAd(activity, object : BannerAdCallback {
            override fun onAdLoaded() {
                activity.runOnUiThread { NativeAdHelper.showNativeAd(activity, adContainer, adLayout) }
            }

            override fun onAdFailedToLoad() {}

            override fun onAdClick() {}
        }, adId)
    }
}
