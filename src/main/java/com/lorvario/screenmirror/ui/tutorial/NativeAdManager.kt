package com.lorvario.screenmirror.ui.tutorial

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.onboarding.ui.NativeAdLoader

/** The YouTube tutorial's native ad: loads [adUnitId] into [container] with [adView]'s layout. */
object NativeAdManager {
    fun load(activity: FragmentActivity, adUnitId: String?, adView: View, container: FrameLayout) {
        NativeAdLoader(activity, adUnitId ?: "", container, adView)
            .apply { loadNativeAd(activity, adId, adContainer, adLayout) }
    }
}
