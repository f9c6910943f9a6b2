/*
 * Shows two tutorial carousels on one screen, a five-page smart-TV guide and a four-page
 * web-browser guide, each in its own ViewPager2. Two tabs switch which pager is visible, and an
 * optional native ad sits below them. Each carousel keeps its own list, adapter, page index and
 * slide handler, and its page callbacks keep that index and its next button in step with the
 * pager. Next taps, tab switches and every exit pass through runAfterAd, so any of them may be
 * preceded by an interstitial. backHome and onDestroyView cancel both pending slides.
 */
package com.lorvario.screenmirror.ui.tutorial

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.content.Context
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import adapters.TutorialPagerAdapter
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback
import app.onboarding.ui.NativeAdLoader
import app.ui.fragment.AdHolder
import app.ui.fragment.EntryPointInjector
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Tutorial
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.show
import dagger.hilt.android.AndroidEntryPoint
import app.cast.ui.TutorialScreenMirrorBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tutorial.TutorialPageListener

@AndroidEntryPoint
class TutorialScreenMirrorFragment : AdHolder<TutorialScreenMirrorBinding>(TutorialScreenMirrorBinding::inflate) {

    /**
     * Smart-TV pages, filled in init before connectAdapter is built.
     */
    @JvmField val connectTutorials = ArrayList<Tutorial>()
    private lateinit var connectAdapter: TutorialPagerAdapter
    /**
     * Smart-TV page index, set by its page callback and advanced by tvNextPage and the delayed
     * slide.
     */
    @JvmField var currentPage = 0
    @JvmField val connectSlideHandler = Handler(Looper.getMainLooper())

    /**
     * Browser counterparts of the four smart-TV fields above, updated the same way through
     * viewPagerBrowser.
     */
    @JvmField val browserTutorials = ArrayList<Tutorial>()
    private lateinit var browserAdapter: TutorialPagerAdapter
    @JvmField var browserPage = 0
    @JvmField val browserSlideHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointInjector.inject(this)
    }

    override fun init(view: View) {
        //firebase
        FirebaseInstance.logEvent("HowScreenM_Show")

        //init view
        binding.ivBack.setPreventDoubleClick {
            runAfterAd(::backHome)
        }

        binding.viewPagerSmartTv.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // With five pages, position 4 hides tvNextPage and positions 0 to 3 show it.
                if (position == connectTutorials.size - 1) {
                    binding.tvNextPage.gone()
                } else {
                    binding.tvNextPage.show()
                }
            }
        })
        // A second callback on the same pager, given this fragment, the binding and 0; the browser
        // pager gets the same listener with 1.
        binding.viewPagerSmartTv.registerOnPageChangeCallback(TutorialPageListener(this, binding, 0))

        binding.viewPagerBrowser.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                browserPage = position
                // With four browser pages, position 3 hides tvNextPageBrowser and earlier
                // positions show it.
                if (position == browserTutorials.size - 1) {
                    binding.tvNextPageBrowser.gone()
                } else {
                    binding.tvNextPageBrowser.show()
                }
            }
        })
        binding.viewPagerBrowser.registerOnPageChangeCallback(TutorialPageListener(this, binding, 1))

        binding.tvNextPageBrowser.setPreventDoubleClick {
            // The page change sits inside runAfterAd, so every next tap passes the interstitial
            // check before the pager moves; the page callback then updates the button.
            runAfterAd {
                browserPage += 1
                binding.viewPagerBrowser.setCurrentItem(browserPage, true)
            }
        }

        binding.tvNextPage.setPreventDoubleClick {
            runAfterAd {
                currentPage += 1
                binding.viewPagerSmartTv.setCurrentItem(currentPage, true)
            }
        }

        binding.tvStart.setPreventDoubleClick {
            runAfterAd(::backHome)
        }

        binding.tvStartBrowser.setPreventDoubleClick {
            runAfterAd(::backHome)
        }

        // Switching tabs only toggles visibility, so each pager keeps its current page and index.
        binding.tvSmartTv.setPreventDoubleClick {
            runAfterAd {
                binding.viewPagerSmartTv.show()
                binding.viewPagerBrowser.gone()
            }
        }

        binding.tvBrowser.setPreventDoubleClick {
            runAfterAd {
                binding.viewPagerBrowser.show()
                binding.viewPagerSmartTv.gone()
            }
        }

        // Back goes through the interstitial check and then returns to the previous screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            runAfterAd(::backHome)
        }

        //init begin data
        connectTutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_1, getString(R.string.ensure_your_phone_and_tv_are_connect)))
        connectTutorials.add(Tutorial(R.drawable.img_banner_tutorial_smart_2, getString(R.string.them_click_smart_tv)))
        connectTutorials.add(Tutorial(R.drawable.img_banner_tutorial_smart_3, getString(R.string.button_to_start_screen_mirroring)))
        connectTutorials.add(Tutorial(R.drawable.img_banner_tutorial_smart_4, getString(R.string.enable_wireless_display_on_your_phone)))
        connectTutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_4, getString(R.string.connect_tv_successfully_enjoy_now)))

        //init adapter
        connectAdapter = TutorialPagerAdapter(connectTutorials, glide)
        binding.viewPagerSmartTv.apply {
            adapter = connectAdapter
            // With state saving off, the pager does not restore an earlier current item when it is
            // recreated.
            isSaveEnabled = false
        }

        // Runs once after 3000 ms and moves the smart-TV pager at most one page. The browser pager
        // has its own separate one-shot slide below.
        connectSlideHandler.postDelayed({
            if (currentPage < connectTutorials.size - 1) {
                currentPage += 1
                binding.viewPagerSmartTv.setCurrentItem(currentPage, true)
            }
        }, 3000)

        //begin data
        browserTutorials.add(Tutorial(R.drawable.img_banner_tutorial_web_1, getString(R.string.ensure_your_phone_and_tv_are_connect)))
        browserTutorials.add(Tutorial(R.drawable.img_banner_tutorial_web_2, getString(R.string.tap_on_screen_mirroring_click_web_browser)))
        browserTutorials.add(Tutorial(R.drawable.img_banner_tutorial_web_3, getString(R.string.enter_the_url_link_into_your_computer)))
        browserTutorials.add(Tutorial(R.drawable.img_banner_tutorial_web_4, getString(R.string.connect_successful_enjoy_now)))

        //adapter
        browserAdapter = TutorialPagerAdapter(browserTutorials, glide)
        binding.viewPagerBrowser.apply {
            adapter = browserAdapter
            isSaveEnabled = false
        }

        browserSlideHandler.postDelayed({
            if (browserPage < browserTutorials.size - 1) {
                browserPage += 1
                binding.viewPagerBrowser.setCurrentItem(browserPage, true)
            }
        }, 3000)

        // Uses the same selection as TutorialConnectDeviceFragment. The slot is hidden while an ad
        // is flagged as showing. Otherwise the ScreenM_HowToUse_Native entry's id is used if it is
        // on, the slot is hidden if it is off, and the default unit is used when the map is empty
        // or has no such entry.
        if (AdState.isAdShowing) {
            binding.flNative.gone()
        } else {
            val defaultAdId = getString(R.string.admob_native_tutorial)
            val remoteConfigs = AdState.adsRemoteConfigs
            if (remoteConfigs.isEmpty()) {
                loadNativeAd(defaultAdId)
            } else {
                // Remote config decides whether the native ad is shown and which unit it uses
                remoteConfigs["ScreenM_HowToUse_Native"]?.let { config ->
                    if (config.isOn) {
                        loadNativeAd(config.id)
                    } else {
                        binding.flNative.gone()
                    }
                } ?: loadNativeAd(defaultAdId)
            }
        }
    }

    //region ad
    private fun loadNativeAd(adUnitId: String) {
        // The layout is inflated before the activity check; if the fragment is detached, nothing
        // is loaded. The loader is built and run on the IO dispatcher.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ads_native_250, null)
        val activity = activity ?: return
        CoroutineScope(Dispatchers.IO).launch {
            NativeAdLoader(activity, adUnitId, binding.flNative, view).apply { loadNativeAd(activity, adId, adContainer, adLayout) }
        }
    }
    //endregion

    //region back
    private fun backHome() {
        // Both pending slides are removed before leaving the screen.
        connectSlideHandler.removeCallbacksAndMessages(null)
        browserSlideHandler.removeCallbacksAndMessages(null)
        findNavController().popBackStack()
    }
    //endregion

    companion object {
        const val initialPage = 0
    }

    //region ads
    fun runAfterAd(action: () -> Unit) {
        // An interstitial is attempted only when the manager allows it and neither premium flag is
        // set; isAdShowing is then set and the action goes to FullScreenAdCallback with 13.
        // Otherwise the action runs at once and isAdShowing is cleared.
        if (InterstitialAdManager.shouldShowInterstitial()
            && !AdState.isPremium
            && !prefUtil.isPremium
        ) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback(action, 13))
        } else {
            action()
            AdState.isAdShowing = false
        }
    }
    //endregion

    override fun onDestroyView() {
        // Drops both pending slides so neither can touch the binding after the view is destroyed.
        connectSlideHandler.removeCallbacksAndMessages(null)
        browserSlideHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        // Checked again on every resume, so the native slot stays hidden while premium or an
        // interstitial is flagged and is shown otherwise.
        if (AdState.isPremium || AdState.isAdShowing) {
            binding.flNative.gone()
        } else {
            binding.flNative.show()
        }
        super.onResume()
    }

    override fun onSubscribeObserver(view: View) {
    }
}
