/*
 * Device picker for casting. It starts Connect SDK discovery when Wi-Fi is up and receives device
 * events as a DiscoveryManagerListener. Those events are fed into a DeviceAdapter shown in a
 * RecyclerView, and Util.runOnUI moves each update onto the main thread before it touches the
 * adapter or views. If the adapter is still empty ten seconds after init, or discovery fails,
 * CastConnectRunnable(this, 0) runs. The two reset buttons restart the shared DiscoveryManager and
 * call initDiscovery again. Alongside, the screen preloads an interstitial and fills flBanner with
 * a native ad chosen by remote config, and routes back, tutorial and web-mirror taps through safe
 * navigation, with web mirror gated by showAdThen.
 */
package com.lorvario.screenmirror.ui.connect

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.invisible
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.visible
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.config.ServiceDescription
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.bridge.CastConnectBindingInflater
import app.bridge.CastConnectRunnable
import app.cast.callbacks2.ComponentFragment
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import app.cast.audio.CastActionLambda
import app.cast.ui.CastConnectBinding
import devicelist.DeviceAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listens to the shared DiscoveryManager itself; initDiscovery adds the listener and onDestroyView
 * removes it.
 */
class CastConnectFragment : ComponentFragment<CastConnectBinding>(CastConnectBindingInflater, 8), DiscoveryManagerListener {

    companion object {
        const val STATE_IDLE = 0

    }

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * Holds the found devices; discovery callbacks add, remove and refresh its rows, and the
     * 10-second check reads its device list.
     */
    lateinit var adapter: DeviceAdapter

    override fun init(view: View) {
        FirebaseInstance.logEvent("Connect_show")
        initDiscovery()
        // No TV within 10 s (or no Wi-Fi): the not-found panel.
        view.postDelayed({ if (this.view === view && adapter.devices.isEmpty()) CastConnectRunnable(this, 0).run() }, 10_000)
        // Preload results are ignored here; showAdThen later asks InterstitialAdManager whether an
        // ad should show.
        InterstitialAdManager.preloadInterstitial(getString(R.string.admob_inter_ids), activity, object : AdLoadListener {
            override fun onAdLoaded() {}; override fun onAdFailedToLoad(message: String) {}; override fun onPreloaded() {}
        })
        if (!AdState.isPremium) {
            val nativeAdConnectLang = getString(R.string.admob_native_connect_mir)
            // Choice of native unit: with no remote configs at all, the built-in connect unit;
            // otherwise the ScreenM_Connect_Native entry decides, where on uses its id, off hides
            // flBanner, and a missing entry falls back to the built-in unit.
            if (AdState.adsRemoteConfigs.isEmpty()) {
                loadNativeAd(nativeAdConnectLang)
            } else {
                AdState.adsRemoteConfigs["ScreenM_Connect_Native"]?.let {
                    if (it.isOn) {
                        loadNativeAd(it.id)
                    } else {
                        binding.flBanner.gone()
                    }
                } ?: run {
                    loadNativeAd(nativeAdConnectLang)
                }
            }
        } else {
            binding.flBanner.gone()
        }


        // Each device tap clears isAdShowing and hands the device and its ready callback to
        // CastActionLambda(4, this).
        adapter = DeviceAdapter{ device, onReady ->
            AdState.isAdShowing = false
            CastActionLambda(4, this).invoke(device, onReady)
        }
        binding.rvDevice.apply {
            layoutManager= LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = this@CastConnectFragment.adapter
        }
        // System back and the header back button follow one rule: connected goes to the connection
        // adapter screen with CONNECT, otherwise to the more screen with CONNECTED.
        onSubscribeSystemBack {
            // The flag is cleared on the first back, so only one back event is logged until
            // something sets it again.
            if(FirebaseInstance.isInScreenTmp){
                FirebaseInstance.isInScreenTmp = false
                FirebaseInstance.logEvent("Connect_back_system")
            }
            if (discoveryManagerConfig.isDeviceConnected) {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_connectionAdapter,
                    bundleOf(FROM_CONNECT to CONNECT),
                )
            } else {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_more,
                    bundleOf(FROM_CONNECT to CONNECTED)
                )
            }
        }
        binding.ivBack.setPreventDoubleClick {
            if(FirebaseInstance.isInScreenTmp){
                FirebaseInstance.isInScreenTmp = false
                FirebaseInstance.logEvent("Connect_back_header")
            }
            if (discoveryManagerConfig.isDeviceConnected) {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_connectionAdapter,
                    bundleOf(FROM_CONNECT to CONNECT),
                )
            } else {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_more,
                    bundleOf(FROM_CONNECT to CONNECTED)
                )
            }
        }
        binding.rlCastToWeb.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_castToWeb")

            showAdThen {
                navigateToWebMirror()
            }
        }
        binding.deviceNotFoundBinding.rlCastToWebNotFound.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_castToWeb")
            showAdThen {
                navigateToWebMirror()
            }
        }

        // The connect callback is replaced by a no-op and isResetFound is set before discovery is
        // stopped, started and attached to this screen again through initDiscovery.
        binding.deviceNotFoundBinding.rlResetNotFound.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_reset")
            adapter.onProcessConnectCallback={}
            adapter.onProcessConnectCallback={}
            adapter.isResetFound=true
            activity.switch {
                DiscoveryManager.getInstance()?.stop()
                DiscoveryManager.getInstance()?.start()
                initDiscovery()
                true
            }
            binding.apply {
                rvDevice.visible()
            }
        }
        binding.ivQuestion.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_tutorial")
            mSafeNav {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_castIntructionFragment,
                    bundleOf(KEY_TUTORIAL to VALUE_SDK30),

                    )
            }
        }
        binding.tvWatchTutorial.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_tutorial")
            mSafeNav {
                safeNavBundle(
                    R.id.castConnectFragment,
                    R.id.action_castConnectFragment_to_castIntructionFragment,
                    bundleOf(KEY_TUTORIAL to VALUE_SDK30),
                )
            }
        }

        // Unlike the not-found reset, this one first hides the list and plays the searching
        // animation; rvDevice is made visible again once the switch call returns.
        binding.tvReset.setPreventDoubleClick {
            FirebaseInstance.logEvent("Connect_reset")
            adapter.onProcessConnectCallback={}
            adapter.onProcessConnectCallback={}
            adapter.isResetFound=true
            binding.apply {
                rvDevice.gone()
                deviceNotFoundBinding.apply {
                    ltSearching.visible()
                    ltSearching.playAnimation()
                }
            }
            activity.switch {
                DiscoveryManager.getInstance()?.stop()
                DiscoveryManager.getInstance()?.start()
                initDiscovery()
                true
            }
            binding.apply {
                rvDevice.visible()
            }
        }
    }

    /**
     * Discovery starts only when a network whose type name contains WIFI in any case, such as WIFI
     * but not MOBILE, is connected. With Wi-Fi, DiscoveryManager is initialised, the shared config
     * is set up with the context and this screen is added as listener; errors in that step are
     * swallowed.
     */
    fun initDiscovery() {
        var isWifiConnected = false
        try {
            val connectManager =
                activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            for (ni in connectManager.allNetworkInfo) {
                if (ni.typeName.contains("WIFI", true)) {
                    if (ni.isConnected) {
                        isWifiConnected = true
                    }
                }
            }
        } catch (e: Exception) {
            System.err.println(e.toString())
        }
        if (isWifiConnected) {
            try {
                DiscoveryManager.init(activity)
                context?.apply {
                    discoveryManagerConfig.initDiscovery(this)
                }
                DiscoveryManager.getInstance().addListener(this)
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // The shared DiscoveryManager would call back into a screen without views; init adds this
        // screen again, and the manager then hands it every device found so far.
        DiscoveryManager.getInstance().removeListener(this)
        super.onDestroyView()
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Log.e("Cast_Connect", "onDeviceAdded")
        Util.runOnUI {
            println("TAGGGG sps ${device?.alias}")
            val isAirplay = device?.serviceDescription?.serviceFilter?.toString() == ServiceDescription.PROTOCOL_AIRPLAY
            // Passing the current count as the position appends each new device after the existing
            // ones; the whole list is then redrawn.
            adapter.addDevice(device!!, adapter.getDeviceCount())
            adapter.notifyDataSetChanged()
            // The list is shown (and the not-found panel of an earlier search hidden) once the
            // adapter holds at least one device. Otherwise the searching animation keeps playing.
            if (adapter.devices.size > 0) {
                binding.apply {
                    rvDevice.visible()
                    deviceNotFoundBinding.apply {
                        ltSearching.gone()
                        rlDeviceNotFound.gone()
                    }
                }
            } else {
                binding.apply {
                    rvDevice.gone()
                    deviceNotFoundBinding.apply {
                        ltSearching.visible()
                        ltSearching.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Only the adapter is updated; the list and the not-found panel keep their visibility even if
     * the last device goes.
     */
    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Log.e("Cast_Connect", "onDeviceRemoved: ")
        Util.runOnUI {
            adapter.removeDevice(device)
        }
    }

    /**
     * No position is known for the changed device, so every row is rebound.
     */
    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Log.e("Cast_Connect", "onDeviceUpdated: ")
        Util.runOnUI {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A failed discovery runs the same CastConnectRunnable(this, 0) as the 10-second timeout, on
     * the main thread.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        Log.e("Cast_Connect", "onDiscoveryFailed: ")
        Util.runOnUI(CastConnectRunnable(this, 0))
    }

    override fun onSubscribeObserver(view: View){
    }

    /**
     * The bundle key and value are literal strings here, while the other navigations on this
     * screen use constants.
     */
    fun navigateToWebMirror() {
        safeNavBundle(
            R.id.castConnectFragment,
            R.id.action_castConnectFragment_to_webBrowserMirrorFragment,
            bundleOf("KEY_FROM_CAST_CONNECT_TO_WEB_MIRROR" to "VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR"),
        )
    }

    /**
     * Runs onAfterAd after the interstitial is dismissed or fails to show, or at once when no ad
     * is due or AdState.isPremium is set; prefUtil.isPremium is not consulted here. isAdShowing is
     * lowered only on show failure and on the direct path.
     */
    fun showAdThen(onAfterAd: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, object :
                AdFullScreenListener {
                override fun onAdDismissedFullScreenContent() {
                    onAfterAd.invoke()
                }
                override fun onAdShowedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent() {
                    AdState.isAdShowing = false
                    onAfterAd.invoke()
                }
                override fun onAdClick() {}
                override fun onAdImpression() {}
            })
        } else {
            onAfterAd.invoke()
            AdState.isAdShowing = false
        }
    }

    /**
     * The ad layout is attached to flBanner right away, so its shimmer stays up until an ad is
     * bound; each call adds one more layout.
     */
    private fun loadNativeAd(adUnit: String) {
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_ads_native_200, null)
        binding.flBanner.addView(footerView)
        // The loader calls requireContext, which throws when the fragment is detached; the
        // activity check runs before the loader starts.
        activity?.let {
            CoroutineScope(Dispatchers.Main).launch {
                addNative1Ad(this@CastConnectFragment, adUnit, footerView)
            }
        }
    }

    /**
     * Builds an AdLoader for nativeId that binds a loaded ad into adView only while the host
     * activity is alive and the fragment is attached and at least RESUMED.
     */
    private fun addNative1Ad(fragment: Fragment, nativeId: String, adView: View) {
        fun showNativeAd(nativeAd: NativeAd) {
            (fragment.activity as? FragmentActivity)?.apply {
                // An ad that arrives while the screen is paused, finishing or detached is dropped
                // and not kept for later.
                if (isFinishing || isDestroyed || fragment.isDetached || lifecycle.currentState < Lifecycle.State.RESUMED) return
            } ?: return
            // When adView is not a NativeAdView, every binding step below is skipped through the
            // safe calls.
            val adViewTmp = (adView as? NativeAdView)
            adViewTmp?.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.headline
            adViewTmp?.findViewById<TextView>(R.id.ad_body)?.text = nativeAd.body
            adViewTmp?.findViewById<MaterialButton>(R.id.ad_call_to_action)?.text = nativeAd.callToAction
            adViewTmp?.findViewById<ShimmerFrameLayout>(R.id.shimmer_ads_1)?.gone()
            adViewTmp?.let {
                it.findViewById<CardView>(R.id.adLayout)?.visible()
                try {
                    // The asset views are registered on the NativeAdView first, and setNativeAd is
                    // called last once they are filled.
                    it.headlineView = it.findViewById(R.id.ad_headline)
                    it.bodyView = it.findViewById(R.id.ad_body)
                    it.callToActionView = it.findViewById(R.id.ad_call_to_action)
                    it.iconView = it.findViewById(R.id.ad_app_icon)
                    it.mediaView = it.findViewById(R.id.video_view)
                    it.advertiserView = it.findViewById(R.id.ad_advertiser)

                    (it.headlineView as TextView).text = nativeAd.headline
                    // Missing optional assets: body, call to action and advertiser are made
                    // invisible, while a missing icon is made gone.
                    if (nativeAd.body == null) {
                        it.bodyView?.invisible()
                    } else {
                        it.bodyView?.visible()
                        (it.bodyView as TextView).text = nativeAd.body
                    }
                    if (nativeAd.callToAction == null) {
                        it.callToActionView?.invisible()
                    } else {
                        it.callToActionView?.visible()
                        (it.callToActionView as TextView).text = nativeAd.callToAction
                    }
                    if (nativeAd.icon == null) {
                        it.iconView?.gone()
                    } else {
                        (it.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                        it.iconView?.visible()
                    }
                    if (nativeAd.advertiser == null) {
                        it.advertiserView?.invisible()
                    } else {
                        it.advertiserView?.visible()
                        (it.advertiserView as TextView).text = nativeAd.advertiser
                    }
                    it.setNativeAd(nativeAd)
                } catch (_: Exception) {
                }
            }
        }

        val adLoader = AdLoader.Builder(fragment.requireContext(), nativeId)
            .forNativeAd { nativeAd ->
                showNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                // A load failure hides the bannerNative container, unless the screen is no longer
                // resumed, in which case nothing changes.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    (fragment.activity as? FragmentActivity)?.apply {
                        if (isFinishing || isDestroyed || fragment.isDetached || lifecycle.currentState < Lifecycle.State.RESUMED) return
                    } ?: return
                    adView.findViewById<LinearLayout>(R.id.bannerNative)?.gone()
                }

                override fun onAdLoaded() {
                    (fragment.activity as? FragmentActivity)?.apply {
                        if (isFinishing || isDestroyed || fragment.isDetached || lifecycle.currentState < Lifecycle.State.RESUMED) return
                    } ?: return
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression() {
                }
            })
            .build()

        // One load request per call, with a default request and no extra targeting.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
