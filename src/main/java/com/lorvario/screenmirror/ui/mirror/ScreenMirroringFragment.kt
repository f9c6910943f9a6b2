/*
 * Shows the screen-mirroring hub that leads to the smart-TV and web-browser mirroring screens. For
 * non-premium users, init preloads an interstitial and chooses a banner ad unit from
 * AdState.adsRemoteConfigs, then loadBannerAd places a fresh AdView in flAds. Browser, device,
 * back, help and system back are bound to ScreenMirroringClickAction codes, and handleDestination
 * turns codes 0 and 1 into navigation actions. showAdThen and onResume share AdState.isAdShowing,
 * so the banner container is hidden on resume while an interstitial is marked as showing.
 */
package com.lorvario.screenmirror.ui.mirror

import android.util.DisplayMetrics
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import lorvario.miracast.screenmirroring.casttotv.R
import app.ads.InterstitialAdManager
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import app.mirror.ui.ScreenMirroringClickAction
import app.ads.AdState
import app.ui.fragment.AdHolder
import app.cast.ui.FragmentScreenMirroringBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenMirroringFragment(
    private val preUtil: PrefUtil,
    private val glide: RequestManager
) : AdHolder<FragmentScreenMirroringBinding>(FragmentScreenMirroringBinding::inflate) {

    override fun init(view: View) {
        FirebaseInstance.logEvent("ScreenMirroring_show")
        // Premium users skip every ad step here; flAds is left as laid out, and onResume still
        // shows or hides it.
        if (!preUtil.isPremium) {

            val adInterId = getString(R.string.admob_inter_ids)
            getString(R.string.admob_native_screen_mir)

            InterstitialAdManager.preloadInterstitial(adInterId, activity, object : AdLoadListener {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad(message: String) {}
                override fun onPreloaded() {}
            })

            val inlineKey = "ScreenM_Screen_Banner_Inline"
            val bannerConfig = AdState.adsRemoteConfigs[inlineKey]


            val fallbackBanner = getString(R.string.admob_banner_inline_id)

            // Banner choice: empty config map loads the resource id; an entry for the inline key
            // that is on loads its id; an entry that is off hides flAds; a non-empty map without
            // the key loads the resource fallback.
            if (AdState.adsRemoteConfigs.isEmpty()) {
                val safeBannerId = getString(R.string.admob_banner_inline_id)
                loadBannerAd(safeBannerId)
            } else {
                bannerConfig?.let {
                    if (it.isOn) {
                        loadBannerAd(it.id)
                    } else {
                        binding.flAds.gone()
                    }
                } ?: run {
                    loadBannerAd(fallbackBanner)
                }
            }
        }

        with(binding) {
            // Codes: 0 browser, 1 device, 3 back, 4 help, 6 system back;
            // ScreenMirroringClickAction decides what each code triggers.
            clBrowser.setPreventDoubleClickScaleView(action = ScreenMirroringClickAction(this@ScreenMirroringFragment, 0))

            clDeivce.setPreventDoubleClickScaleView(action = ScreenMirroringClickAction(this@ScreenMirroringFragment, 1))

            ivBack.setPreventDoubleClick(action = ScreenMirroringClickAction(this@ScreenMirroringFragment, 3))

            ivQuestion.setPreventDoubleClick(action = ScreenMirroringClickAction(this@ScreenMirroringFragment, 4))

            onSubscribeSystemBack(ScreenMirroringClickAction(this@ScreenMirroringFragment, 6))

            glide.load(R.drawable.bg_home).into(ivBg)
        }
    }

    /**
     * Each call builds a new AdView with the given unit id and swaps it into flAds, replacing any
     * earlier banner.
     */
    private fun loadBannerAd(id: String) {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // The size is the fixed MEDIUM_RECTANGLE (300×250 dp), whatever the screen width.
        val adWidth = AdSize.MEDIUM_RECTANGLE
        val adRequest = AdRequest.Builder().build()

        // With no context (fragment detached) adView is null, and every later step, including the
        // coroutine body, does nothing.
        val adView = context?.let { AdView(it) }

        adView?.setAdSize(adWidth)
        adView?.setAdUnitId(id)


        // removeAllViews runs first so repeated calls leave exactly one banner at index 0 in
        // flAds.
        CoroutineScope(Dispatchers.Main).launch {
            adView?.let {
                binding.flAds.removeAllViews()
                binding.flAds.addView(it, 0)
                it.loadAd(adRequest)
            }
        }
    }

    override fun onResume() {
        when {
            // Checked on every resume, so returning from an interstitial that left the flag set
            // keeps the banner container hidden.
            AdState.isAdShowing -> binding.flAds.gone()
            else -> binding.flAds.show()
        }
        super.onResume()
    }

    override fun onSubscribeObserver(view: View) {
    }

    fun showAdThen(action: () -> Unit) {
        // Same flow as the smart-TV screen's showAdThen, plus a premium check so premium users
        // always get action at once.
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isAdShowing && !preUtil.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, object : AdFullScreenListener {
                override fun onAdDismissedFullScreenContent() { action() }
                override fun onAdShowedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent() {
                    AdState.isAdShowing = false
                    action()
                }
                override fun onAdClick() {}
                override fun onAdImpression() {}
            })
        } else {
            action()
            AdState.isAdShowing = false
        }
    }

    /**
     * Code 0 navigates to the device smart-view screen and 1 to the web-browser mirror screen; any
     * other code does nothing.
     */
    fun handleDestination(i: Int) {
        when (i) {
            0 -> {
                // safeNav gets this screen's destination id along with the action id.
                safeNav(
                    R.id.screenMirroringFragment,
                    R.id.action_screenMirroringFragment_to_deviceSmartViewFragment
                )
            }

            1 -> {
                safeNav(
                    R.id.screenMirroringFragment,
                    R.id.action_screenMirroringFragment_to_webBrowserMirrorFragment,
                )
            }
        }
    }
}
