/*
 * Shows a four-page onboarding pager and, for non-premium users, a native ad in binding.flNative.
 * init runs nested setup steps in a fixed order: it fills the adapter's title, description and
 * image lists, binds that adapter to the ViewPager2, sets up ads and the system-back handler, then
 * wires the next button. The native ad id comes from the AdState remote config entry when one
 * exists, otherwise from a string resource. onResume checks premium status again on every return
 * to hide or show the ad container.
 */
package com.lorvario.screenmirror.ui.onBoarding

import android.view.LayoutInflater
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.onboarding.ui.NativeAdLoader
import app.ui.fragment.AdHolder
import databinding.OnBoardingBinding
import app.ads.listener.AdLoadListener
import app.dispatch.SwitchFunction

import lorvario.miracast.screenmirroring.casttotv.R

import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pager.OnBoardingAdapter

class OnBoardingFragment(
    private val glide: RequestManager,
    val prefUtil: PrefUtil
) : AdHolder<OnBoardingBinding>(
    OnBoardingBinding::inflate
) {

    /**
     * Created in setupAdapter and read by setupViewPager, so it stays null until init has run.
     */
    private var adapter: OnBoardingAdapter? = null

    /**
     * Inflates the native layout with no parent, then on an IO coroutine builds a NativeAdLoader
     * and has it fill binding.flNative. The apply block passes the loader's own properties back
     * into its loadNativeAd call. Nothing is loaded when the fragment has no activity.
     */
    private fun loadNativeAd(id: String) {
        val adLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_ads_native_250, null)
        activity?.let { activity ->
            CoroutineScope(Dispatchers.IO).launch {
                NativeAdLoader(
                    activity = activity,
                    adId = id,
                    adContainer = binding.flNative,
                    adLayout = adLayout,
                ).apply {
                    loadNativeAd(activity, adId, adContainer, adLayout)
                }
            }
        }
    }

    override fun init(view: View) {
        FirebaseInstance.logEvent("Onbroading_Show")
        fun onSetUpUI() {
            fun setupAdapter() {
                // When isOpenLanguage is set, the change-language flag is cleared before the pages
                // are built.
                if (prefUtil.isOpenLanguage) {
                    prefUtil.isChangeLanguage = false
                }
                adapter = OnBoardingAdapter(
                    fragment = this@OnBoardingFragment,
                    glide = glide
                )
                // Each list is cleared and then refilled with four entries in matching order.
                // Entry 0 of titles, descriptions and images is the connected-devices page, entry
                // 3 the remote-control page.
                adapter?.apply {
                    titles.clear()
                    titles.addAll(
                        listOf(
                            getString(R.string.text_connected_devices),
                            getString(R.string.text_experience_the_big_screen),
                            getString(R.string.text_mirror_screen_to_tv_cast),
                            getString(R.string.text_remote_tv_control)
                        )
                    )
                    descriptions.clear()
                    descriptions.addAll(
                        listOf(
                            getString(R.string.text_tv_and_phone_must_be_connected_to_the_same_wifi),
                            getString(R.string.text_enjoy_play_game_football_match),
                            getString(R.string.text_cast_video_photo_youtube_to_tv),
                            getString(R.string.text_supports_many_types_of_tvs)
                        )
                    )
                    // The first three images are raw resources and the last is a drawable.
                    images.clear()
                    images.addAll(
                        listOf(
                            R.raw.img_on_boarding_1,
                            R.raw.img_on_boarding_2,
                            R.raw.img_on_boarding_3,
                            R.drawable.img_on_boarding_4
                        )
                    )
                }
            }

            fun setupViewPager() {
                binding.viewPager.apply {
                    // The qualified name is needed because a plain adapter inside apply refers to
                    // the ViewPager2's own property.
                    adapter = this@OnBoardingFragment.adapter
                    // With state saving off, the pager does not keep its saved view state when the
                    // view is recreated.
                    isSaveEnabled = false
                }
            }

            fun setUpAds() {
                fun initNativeAds() {
                    // Cases: premium hides the container; empty config loads the resource id; an
                    // entry with isOn loads the entry's id; an entry that is off hides the
                    // container; no entry falls back to the resource id.
                    if (!AdState.isPremium) {
                        val adId = getString(R.string.admob_native_on_boarding)
                        AdState.adsRemoteConfigs.let { ads ->
                            if (ads.isEmpty()) {
                                loadNativeAd(
                                    adId
                                )
                            } else {
                                val adsData = ads["ScreeM_OnBroading_Native"]
                                adsData?.let {
                                    if (it.isOn) {
                                        loadNativeAd(
                                            adsData.id
                                        )
                                    } else {
                                        binding.flNative.gone()
                                    }
                                } ?: loadNativeAd(adId)
                            }
                        }
                    } else {
                        binding.flNative.gone()
                    }

                }

                fun registerOnPageChange(viewPager: ViewPager2) {
                    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                        }
                    })
                }

                // System back finishes the whole activity instead of stepping back through pages.
                onSubscribeSystemBack {
                    activity?.finish()
                }
                initNativeAds()
                registerOnPageChange(binding.viewPager)

                // Preload the interstitial ad
                val adId = getString(R.string.admob_inter_ids)
                // All three callbacks are empty, so a failed preload goes unnoticed here.
                InterstitialAdManager.preloadInterstitial(adId, activity, object : AdLoadListener {
                    override fun onPreloaded() {}
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(error: String) {}
                })
            }

            fun initClick() {
                binding.tvNextPage.setPreventDoubleClick {
                    // Moves forward one page; on the last page it finishes onboarding and leads on
                    // (SwitchFunction kind 8).
                    SwitchFunction(binding, 8, this@OnBoardingFragment).invoke()
                }
            }
            // Order matters: the adapter must exist before setupViewPager binds it to the pager.
            setupAdapter()
            setupViewPager()
            setUpAds()
            initClick()
        }
        onSetUpUI()
    }

    override fun onSubscribeObserver(view: View) {}

    override fun onResume() {
        // This runs before super.onResume, so a premium change made while away is reflected when
        // the screen returns.
        if (AdState.isPremium) {
            binding.flNative.gone()
        } else binding.flNative.show()
        super.onResume()
    }

}
