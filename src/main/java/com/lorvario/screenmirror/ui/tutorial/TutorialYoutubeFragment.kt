/*
 * Runs a five-page tutorial carousel in a ViewPager2, with a dot indicator, a caption, Next and
 * Start buttons, and a native ad slot. init fills the tutorial list, registers a page callback
 * that keeps pageIndex, the caption and the buttons in step with the visible page, and then
 * attaches the adapter. Every navigation action (back arrow, Next, Start and system back) goes
 * through runAfterPremiumCheck, so an interstitial may play before it. A main-thread handler
 * advances one page a single time after three seconds and is cleared in onDestroyView. Whether the
 * native ad loads depends on AdState's remote config, with a string-resource unit id as the
 * fallback.
 */
package com.lorvario.screenmirror.ui.tutorial

import android.os.Handler
import android.view.LayoutInflater
import android.content.Context
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import adapters.TutorialPagerAdapter
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.ui.FragmentTutorialYoutubeBinding
import app.cast.callbacks2.FullScreenAdCallback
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TutorialYoutubeFragment :
    AdHolder<FragmentTutorialYoutubeBinding>(FragmentTutorialYoutubeBinding::inflate) {

    /**
     * The adapter and the page callback share this list, so a position from one indexes the other
     * directly.
     */
    @JvmField val tutorials = ArrayList<Tutorial>()

    private var tutorialAdapter: TutorialPagerAdapter? = null

    /**
     * Holds the last position reported by onPageSelected, and is the base for both the Next button
     * and the delayed auto-advance.
     */
    @JvmField var pageIndex = 0

    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var glide: RequestManager

    /**
     * Bound to the main looper so the delayed runnable can change the ViewPager2 on the UI thread.
     */
    @JvmField val mainHandler = Handler(android.os.Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointInjector.inject(this)
    }

    override fun init(view: View) {
        FirebaseInstance.logEvent("HowYoutube_Show")

        with(binding) {

            ivBack.setPreventDoubleClick {
                runAfterPremiumCheck {
                    findNavController().navigateUp()
                }
            }

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dotSlideView.updateCurrentPage(position)
                    tvContent.text = tutorials[position].content
                    // The last page swaps Next for Start, so with five items only position 4 shows
                    // Start, and Next never asks for a page past the end.
                    if (position == tutorials.size - 1) {
                        tvNextPage.visibility = View.GONE
                        tvStart.visibility = View.VISIBLE
                    } else {
                        tvNextPage.visibility = View.VISIBLE
                        tvStart.visibility = View.GONE
                    }

                    pageIndex = position
                }
            })
            tvNextPage.setPreventDoubleClick {
                runAfterPremiumCheck {
                    viewPager.currentItem = pageIndex + 1
                }
            }
            tvStart.setPreventDoubleClick {
                runAfterPremiumCheck {
                    findNavController().navigateUp()
                }
            }

            // Because the fragment is the lifecycle owner, the callback is dropped with the
            // fragment and replaces the default system back action.
            activity?.onBackPressedDispatcher?.addCallback(this@TutorialYoutubeFragment) {
                runAfterPremiumCheck {
                    try {
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                    }
                }
            }



            tutorials.add(
                Tutorial(
                    R.drawable.img_banner_tutorial_connect_1,
                    getString(R.string.ensure_your_phone_and_tv_are_connect)
                )
            )

            tutorials.add(
                Tutorial(
                    R.drawable.img_banner_tutorial_youtube_2,
                    getString(R.string.connect_successful_phone_with_tv)
                )
            )
            tutorials.add(
                Tutorial(
                    R.drawable.img_banner_tutorial_youtube_3,
                    getString(R.string.select_youtube_and_choose)
                )
            )
            tutorials.add(
                Tutorial(
                    R.drawable.img_banner_tutorial_youtube_4,
                    getString(R.string.tap_source_button_to_open_cast_folder)
                )
            )
            tutorials.add(
                Tutorial(
                    R.drawable.img_banner_tutorial_youtube_5,
                    getString(R.string.connect_youtube_successfully_enjoy_now)
                )
            )

            tutorialAdapter = TutorialPagerAdapter(tutorials, glide)

            binding.viewPager.apply {
                adapter = tutorialAdapter
                // With saving off, a recreated view starts at page 0 and not at the restored page,
                // which matches pageIndex being 0 again.
                isSaveEnabled = false
            }
            // Runs once: after 3000 ms on page 0 it moves to page 1, and on the last page it does
            // nothing.
            mainHandler.postDelayed({
                if (pageIndex < tutorials.size - 1) {
                    binding.viewPager.currentItem = pageIndex + 1
                }
            }, 3000)

            // While an interstitial is up, the slot is hidden and no native ad is requested.
            if (!AdState.isAdShowing) {
                val fallbackNativeId =
                    getString(R.string.admob_native_tutorial)
                val nativeIds = AdState.adsRemoteConfigs
                // An empty remote config map falls back to the resource id.
                if (nativeIds.isEmpty()) {
                    loadNativeAd(fallbackNativeId)
                } else {
                    val nativeId1 =
                        nativeIds["ScreenM_HowToUse_Native"]
                    // An entry that is present but switched off hides the slot, and a missing
                    // entry uses the fallback id.
                    nativeId1?.let {
                        if (nativeId1.isOn) loadNativeAd(nativeId1.id)
                        else binding.flNative.gone()
                    } ?: loadNativeAd(fallbackNativeId)
                }
            } else {
                binding.flNative.gone()
            }

        }
    }

    // Shows an interstitial first when one is due and the user is not premium, then runs the action.
    fun runAfterPremiumCheck(afterPremium: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium && !prefUtil.isPremium) {
            // The flag is set before showing, so onResume and init keep the native slot hidden
            // until the ad callback runs the action.
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback(afterPremium, 14))
        } else {
            afterPremium()
            // When no ad is due, the action runs at once and the flag is cleared.
            AdState.isAdShowing = false
        }
    }

    override fun onResume() {
        val adId = InterstitialAdManager.adUnitId
        // The native container shows only for non-premium users with no interstitial on screen.
        if (!AdState.isPremium && !AdState.isAdShowing) {
            binding.flNative.show()
        } else {
            binding.flNative.gone()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Drops the pending auto-advance so it cannot reach the binding after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onSubscribeObserver(view: View) {
    }

    private fun loadNativeAd(idString: String?) {
        val layoutInflater = LayoutInflater.from(context)
        // The ad layout is inflated without a parent, and the load call gets both this view and
        // the flNative container.
        val adView = layoutInflater.inflate(R.layout.layout_ads_native_250, null)
        val activity = activity
        // Nothing loads when the fragment is detached; otherwise the load runs on the IO
        // dispatcher.
        if (activity != null) {
            CoroutineScope(Dispatchers.IO).launch {
                NativeAdManager.load(activity, idString, adView, binding.flNative)
            }
        }
    }
}
