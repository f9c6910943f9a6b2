package com.bumptech.glide

import androidx.fragment.app.Fragment
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback

/** App helpers the minifier merged into this class (only the members called). */
object d_2 {
    /** Runs [action] after an interstitial when one is due, else at once. */
    @JvmStatic
    fun s0(fragment: Fragment, action: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(fragment.activity, FullScreenAdCallback(action, 0))
        } else {
            action.invoke()
        }
    }

    /** The connection to the WhisperLink registrar (Fire TV); its stand-in has no service to reach. */
    @JvmStatic
    fun S(): d5.b_2 = d5.b_2()

    /** The description of the service a Fling player connection reaches (its service id). */
    @JvmStatic
    fun l0(params: app.connection.ClientConnectionParams): Any = params.serviceId
}
