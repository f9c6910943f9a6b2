/*
 * Shows the smart-TV casting entry screen. On init it logs a show event, preloads an interstitial
 * when online, loads a banner into flBanner and the header image, and binds start, back and system
 * back to DeviceSmartViewClickAction instances built from this fragment and an integer code.
 * showAdThen runs a callback either behind an interstitial or at once, coordinating through the
 * shared AdState.isAdShowing flag. openScreenCastSettings walks a chain of system intents and
 * falls back to a not-supported toast. The glide field is injected in onAttach, before init can
 * use it.
 */
package com.lorvario.screenmirror.ui.mirror

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.InterstitialAdManager
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import app.ads.AdState
import app.ads.BannerAdManager
import app.mirror.ui.DeviceSmartViewClickAction
import app.ui.fragment.AdHolder
import app.ui.fragment.EntryPointInjector
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import dagger.hilt.android.AndroidEntryPoint
import app.cast.ui.FragmentDeviceSmartViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class DeviceSmartViewFragment(private val preUtil: PrefUtil) : AdHolder<FragmentDeviceSmartViewBinding>(
    FragmentDeviceSmartViewBinding::inflate
) {
    /**
     * Filled in onAttach by EntryPointInjector.inject; as a lateinit property, reading it before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var glide: RequestManager

    override fun init(view: View) {
        FirebaseInstance.logEvent("SmartTV_show")
        val idInterInterstitial = getString(R.string.admob_inter_ids)
        val idBanner = getString(R.string.admob_banner_screen_cast_tv_web)

        // Preloading happens only while attached (context non-null) and online; all three listener
        // callbacks are empty, so a failed preload is silently ignored.
        context?.let { ctx ->
            if (ctx.haveNetworkConnection()) {
                InterstitialAdManager.preloadInterstitial(idInterInterstitial, activity, object : AdLoadListener {
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(message: String) {}
                    override fun onPreloaded() {}
                })
            }
        }


        // The manager is configured by property assignments inside apply before
        // loadAndShowBannerAds runs; strategy holds a lambda that hides flBanner, and
        // BannerAdManager decides when to call it.
        BannerAdManager().apply {
            activity = this@DeviceSmartViewFragment.activity
            placement = idBanner
            remoteKey = "ScreenM_ScreenM_Banner"
            lifecycleOwner = lifecycle
            container = binding.flBanner
            collapsePosition = "bottom"
            strategy = { binding.flBanner.gone() }
        }.loadAndShowBannerAds()

        glide.load(R.drawable.img_banner_smart_tv)
            .into(binding.ivBanner)

        with(binding) {
            // Each control gets its own integer code (1 start, 3 back, 5 system back), so what a
            // tap does is decided by DeviceSmartViewClickAction, not here.
            tvStart.setPreventDoubleClickScaleView(action = DeviceSmartViewClickAction(this@DeviceSmartViewFragment, 1))


            ivBack.setPreventDoubleClick(action = DeviceSmartViewClickAction(this@DeviceSmartViewFragment, 3))

            onSubscribeSystemBack(DeviceSmartViewClickAction(this@DeviceSmartViewFragment, 5))
        }

        Log.d("TGAHYSUDJSDB", preUtil.timeStart.toString())
        // Elapsed time uses integer division, so 125,900 ms since timeStart logs 125.
        Log.d(
            "TGAHYSUDJSDB",
            ((System.currentTimeMillis() - preUtil.timeStart) / 1000).toString()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointInjector.inject(this)
    }

    override fun onSubscribeObserver(view: View) {
    }

    /**
     * If an interstitial is due and none is on screen, the flag is set before showing so another
     * call cannot stack a second ad; action runs on dismissal, or after clearing the flag if
     * showing fails.
     */
    fun showAdThen(action: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isAdShowing) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, object : AdFullScreenListener {
                override fun onAdDismissedFullScreenContent() { action() }
                override fun onAdShowedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent() { AdState.isAdShowing = false; action() }
                override fun onAdClick() {}
                override fun onAdImpression() {}
            })
        } else {
            // action runs before the flag is cleared, so code inside it still sees the previous
            // value of AdState.isAdShowing.
            action()
            AdState.isAdShowing = false
        }
    }

    // Tries the Wi-Fi display settings, then Samsung's picker, then the cast settings.
    fun openScreenCastSettings() {
        // The first intent that starts wins and sets Constants.isUseSmartTv; only
        // ActivityNotFoundException from this first intent reaches the fallbacks, other exceptions
        // propagate.
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
            Constants.isUseSmartTv = true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // The inner catch takes any exception from the picker intent and tries the cast
            // settings; if that also throws, the outer catch shows the not-supported toast.
            try {
                try {
                    val intent = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                    startActivity(intent)
                    Constants.isUseSmartTv = true
                } catch (e: Exception) {
                    val intent = Intent("android.settings.CAST_SETTINGS")
                    startActivity(intent)
                    Constants.isUseSmartTv = true
                }
            } catch (e: Exception) {
                // Wrapped because getString throws IllegalStateException when the fragment is no
                // longer attached, which would otherwise crash here.
                try {
                    Toast.makeText(
                        activity, getString(R.string.not_support_device)
                        , Toast.LENGTH_LONG
                    ).show()
                } catch (ignored: Exception) {
                }
            }
        }

    }
}
