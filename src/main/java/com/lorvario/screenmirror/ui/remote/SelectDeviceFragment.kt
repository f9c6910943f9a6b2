/*
 * Lists TV brands for the remote feature. Tapping any brand logs an event and passes 6 to the
 * onClick callback set through newInstance. Back first goes through showInterAds, which shows an
 * interstitial when the ad manager allows it and neither premium flag is set. Back then either
 * pops the navigation stack or, when no interstitial is loaded, no ad was shown before and the
 * user is not premium, opens an IapDialog whose result pops the stack. init wires the listeners
 * and preloads the interstitial for non-premium users.
 */
package com.lorvario.screenmirror.ui.remote

import android.view.View

import androidx.navigation.fragment.findNavController

import app.ads.AdState
import app.ads.InterstitialAdManager
import databinding.FragmentSelectDeviceBinding
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import app.iap.IapDialog

import lorvario.miracast.screenmirroring.casttotv.R

import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectDeviceFragment : Hilt_SelectDeviceFragment<FragmentSelectDeviceBinding>(
    FragmentSelectDeviceBinding::inflate
) {
    /**
     * Every brand passes 6. The default does nothing when the fragment is created without
     * newInstance.
     */
    var onClick: (Int) -> Unit = {}
    var isShowDialog = false

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    private fun gotoConnect() {
        FirebaseInstance.logEvent("ChooseTV_TV_Click")
        // All brand rows send the same value, so the receiver cannot tell which brand was picked.
        onClick.invoke(6)
    }

    private fun initListener() {
        binding.apply {
            ivBack.setPreventDoubleClick {
                FirebaseInstance.logEvent("ChooseTV_Back_Click")
                // The navigation block runs after the ad is dismissed or fails to show, or at once
                // when no ad is shown.
                showInterAds {
                    // The dialog appears only if all three conditions hold. With a loaded
                    // interstitial, a previously shown ad or a premium user, back simply pops the
                    // stack.
                    if (InterstitialAdManager.interstitialAd == null &&
                        !Constants.isShowAdsBefore && !AdState.isPremium
                    ) {
                        val dialog = IapDialog().apply {
                            resultCallback = {
                                this@SelectDeviceFragment.findNavController().popBackStack()
                            }
                            showWatchAds = false
                        }
                        activity?.let { dialog.show(it.supportFragmentManager, "purchaseDialogFragment") }
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }

            // Samsung uses the scaling variant of the double-click guard, and the other brands use
            // the plain one.
            clSamsung.setPreventDoubleClickScaleView { gotoConnect() }
            clSony.setPreventDoubleClick { gotoConnect() }
            clLG.setPreventDoubleClick { gotoConnect() }
            clTCL.setPreventDoubleClick { gotoConnect() }
            clChromecast.setPreventDoubleClick { gotoConnect() }
            clPanasonic.setPreventDoubleClick { gotoConnect() }
            clAndroidTV.setPreventDoubleClick { gotoConnect() }
        }
    }

    private fun showInterAds(onAction: () -> Unit) {
        // All three conditions must hold: the manager's own rule allows it, and both
        // AdState.isPremium and prefUtil.isPremium are false.
        val canShow = InterstitialAdManager.shouldShowInterstitial() &&  !AdState.isPremium && ! prefUtil.isPremium
        if (canShow) {
            // The flag is set before showing and cleared in both the dismiss and fail callbacks,
            // so it is only true while the ad is up.
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(
                activity,
                object : AdFullScreenListener {
                    override fun onAdDismissedFullScreenContent() {
                        AdState.isAdShowing = false
                        onAction.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent() {
                        AdState.isAdShowing = false
                        onAction.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {}

                    override fun onAdImpression() {}

                    override fun onAdClick() {}
                }
            )
        } else {
            // Without an ad, the action runs first and the flag is reset afterwards.
            onAction.invoke()
            AdState.isAdShowing = false
        }
    }

    override fun init(view: View) {
        initListener()
        FirebaseInstance.logEvent("RemoteTV_show")

        // Only prefUtil.isPremium is checked here, whereas showInterAds also checks
        // AdState.isPremium.
        if (!prefUtil.isPremium) {
            val adId = getString(R.string.admob_inter_ids)
            InterstitialAdManager.preloadInterstitial(
                id = adId,
                context = activity,
                listener = object : AdLoadListener {
                    override fun onPreloaded() {}
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(error: String) {
                    }
                }
            )
        }
    }

    override fun onSubscribeObserver(view: View) {}

    companion object {
        /**
         * The callback is assigned after construction, so it is not part of the fragment's
         * arguments.
         */
        fun newInstance(onClick: (Int) -> Unit) = SelectDeviceFragment().apply {
            this.onClick = onClick
        }
    }
}
