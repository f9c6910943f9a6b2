/*
 * Shows a list of audio items for casting and lets actions run after an optional interstitial ad.
 * init preloads an interstitial when online, loads the banner into flBanner, attaches a
 * MediaAdapter to rvAudio, and binds the back and connect buttons. The sorted list reaches
 * ListAudioCallback through applySorting in onSubscribeObserver. showAds is the path for running
 * an action either behind an interstitial or immediately.
 */
package com.lorvario.screenmirror.ui.cast.audio

import adcallbacks.InterstitialCallback
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdState
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.cast.callbacks2.ComponentFragment
import app.cast.callbacks2.FullScreenAdCallback
import app.cast.audio.CastActionLambda
import app.cast.audio.FragmentListAudioBindingInflater
import app.cast.audio.ListAudioActions
import app.cast.audio.ListAudioCallback
import app.media.applySorting
import app.cast.ui.FragmentListAudioBinding
import app.ui.list.MediaAdapter
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import javax.inject.Inject

class ListAudioFragment :
    ComponentFragment<FragmentListAudioBinding>(FragmentListAudioBindingInflater, 2) {

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    lateinit var audioAdapter: MediaAdapter

    override fun init(view: View) {
        FirebaseInstance.logEvent("CastAudio_show")
        val bannerAdId = getString(R.string.admob_banner_screen_cast_media)
        val placementInter = getString(R.string.admob_inter_ids)
        // Without a network connection, no interstitial preload is requested here.
        if (context?.haveNetworkConnection() == true) {
            InterstitialAdManager.preloadInterstitial(placementInter, activity, InterstitialCallback(2))
        }
        val bannerAdManager = BannerAdManager()
        bannerAdManager.activity = activity
        bannerAdManager.placement = bannerAdId
        bannerAdManager.remoteKey = "ScreenM_ScreenCast_Banner"
        bannerAdManager.container = binding.flBanner
        bannerAdManager.lifecycleOwner = lifecycle
        bannerAdManager.strategy = ListAudioActions(this, 3)
        bannerAdManager.loadAndShowBannerAds()

        // The adapter's click callback receives this fragment.
        audioAdapter = MediaAdapter(CastActionLambda(1, this))

        binding.rvAudio.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = audioAdapter
        }

        onSubscribeSystemBack(ListAudioActions(this,5))

        binding.apply {
            ivBack.setPreventDoubleClick(action = ListAudioActions(this@ListAudioFragment,7))

            ivConnect.setPreventDoubleClick(action = ListAudioActions(this@ListAudioFragment,8))

            // The icon is chosen once here, from the connection state at init.
            if (discoveryManagerConfig.isDeviceConnected) {
                binding.ivConnect.setImageResource(R.drawable.ic_device_connected)
            } else {
                binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
            }
        }
    }

    override fun onSubscribeObserver(view: View) {
        // With no activity attached, applySorting is not called and the list keeps whatever the
        // adapter already shows.
        this.activity?.let {
            imageViewModel.applySorting(activity = it, onSortedList = ListAudioCallback(this,5))
        }
    }

    fun showAds(onAction: () -> Unit) {
        val showInterstitial = InterstitialAdManager.shouldShowInterstitial()
        // The isAdShowing check stops a second interstitial from opening over one that is already
        // showing; the flag is set before the ad is shown.
        if (showInterstitial && !AdState.isAdShowing) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback(onAction, 2))
        } else {
            // onAction runs before isAdShowing is cleared, so inside onAction the flag still holds
            // its earlier value.
            onAction.invoke()
            AdState.isAdShowing = false
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
