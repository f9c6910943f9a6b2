package com.bumptech.glide

import androidx.fragment.app.Fragment
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback
import io.ktor.network.sockets.SocketAddress
import io.ktor.network.sockets.toJavaAddress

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

    /** A ktor socket address as a java.net one. */
    @JvmStatic
    fun u0(address: SocketAddress): java.net.SocketAddress = address.toJavaAddress()
}
