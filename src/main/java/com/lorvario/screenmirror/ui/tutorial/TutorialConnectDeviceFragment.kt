/*
 * Shows a four-page connection tutorial with a page indicator, a caption, next and start buttons,
 * and an optional native ad. The page callback keeps currentPage, the dots, the caption and the
 * button visibility in step with the pager. The next button and a one-shot delayed slide change
 * pages through setCurrentItem. Every exit goes through runAfterAd, which may show an interstitial
 * first. backHome cancels the pending slide before popping the back stack.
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
import app.cast.ui.TutorialConnectDeviceBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TutorialConnectDeviceFragment : AdHolder<TutorialConnectDeviceBinding>(TutorialConnectDeviceBinding::inflate) {
    /**
     * Filled in init before the adapter is built; the adapter and the page callback both index
     * into it.
     */
    @JvmField val tutorials = ArrayList<Tutorial>()
    private lateinit var tutorialAdapter: TutorialPagerAdapter

    /**
     * Index of the shown page, written by the page callback and advanced by the next button and
     * the delayed slide.
     */
    @JvmField var currentPage = 0

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Uses the main looper, so the delayed slide runs on the UI thread and can touch views.
     */
    @JvmField val autoSlideHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointInjector.inject(this)
    }

    override fun init(view: View) {
        //firebase
        FirebaseInstance.logEvent("HowConnectDevice_Show")

        //init view
        binding.ivBack.setPreventDoubleClick {
            runAfterAd(::backHome)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                binding.dotSlideView.updateCurrentPage(position)
                binding.tvContent.text = tutorials[position].content
                // With four pages, position 3 is the last one, so next is hidden and start is
                // shown; any earlier position shows next and hides start.
                if (position == tutorials.size - 1) {
                    binding.tvNextPage.gone()
                    binding.tvStart.show()
                } else {
                    binding.tvNextPage.show()
                    binding.tvStart.gone()
                }
            }
        })

        binding.tvNextPage.setPreventDoubleClick {
            // Advances the index directly instead of waiting for the callback; from page 2 it
            // moves to 3 and swaps the buttons at once.
            currentPage += 1
            binding.viewPager.setCurrentItem(currentPage, true)
            if (currentPage == tutorials.size - 1) {
                binding.tvNextPage.gone()
                binding.tvStart.show()
            }
        }

        binding.tvStart.setPreventDoubleClick {
            runAfterAd(::backHome)
        }

        // Registered with this fragment as the lifecycle owner, so the callback is removed when
        // the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            runAfterAd(::backHome)
        }

        //init begin data
        tutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_1, getString(R.string.ensure_your_phone_and_tv_are_connect)))
        tutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_2, getString(R.string.to_connect_to_your_tv_or_device)))
        tutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_3, getString(R.string.select_device_you_want_to_connect)))
        tutorials.add(Tutorial(R.drawable.img_banner_tutorial_connect_4, getString(R.string.connect_successful)))

        //init adapter
        tutorialAdapter = TutorialPagerAdapter(tutorials, glide)
        binding.viewPager.apply {
            adapter = tutorialAdapter
            // With state saving off, the pager does not restore an earlier current item when it is
            // recreated.
            isSaveEnabled = false
        }

        // Posted once and never re-posted, so 3000 ms after init it moves at most one page, and
        // only if the pager is not already on the last page.
        autoSlideHandler.postDelayed({
            if (currentPage < tutorials.size - 1) {
                currentPage += 1
                binding.viewPager.setCurrentItem(currentPage, true)
            }
        }, 3000)

        // While an ad is flagged as showing, the native slot is hidden. Otherwise an empty config
        // map, or a map with no entry for this screen, falls back to the default unit id.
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

    override fun onDestroyView() {
        // Drops the pending slide so it cannot touch the binding after the view is gone.
        autoSlideHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    //region native ad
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

    //region ads
    fun runAfterAd(action: () -> Unit) {
        // An interstitial is attempted only when the manager allows it and neither premium flag is
        // set. In that case isAdShowing is set first and the action goes to FullScreenAdCallback.
        // Otherwise the action runs at once and isAdShowing is cleared.
        if (InterstitialAdManager.shouldShowInterstitial()
            && !AdState.isPremium
            && !prefUtil.isPremium
        ) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback(action, 12))
        } else {
            action()
            AdState.isAdShowing = false
        }
    }
    //endregion

    //region back
    private fun backHome() {
        autoSlideHandler.removeCallbacksAndMessages(null)
        findNavController().popBackStack()
    }
    //endregion

    override fun onResume() {
        // Checked again on every resume, so the slot stays hidden while premium or an interstitial
        // is flagged and reappears otherwise.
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
