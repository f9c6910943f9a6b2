package com.lorvario.screenmirror.ui.cast

import adcallbacks.InterstitialCallback
import android.view.View
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.cast.callbacks2.CastBindingInflater
import app.cast.callbacks2.CastFragmentActions
import app.cast.callbacks2.CastSelectionHandler
import app.cast.callbacks2.ComponentFragment
import app.cast.callbacks2.TabSelectionListener
import app.cast.ui.FragmentCastBinding
import app.media.scanMedia
import app.media.scanVideo
import app.media2.MediaPickerCallbacks
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.n_2
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.NativeAdListener
import rd.h_2
import rd.i_2
import rd.j_2
import v2.PagerDataObserver

/**
 * Hosts a two-tab pager of photos or videos, chosen by the KEY_TYPE_CAST argument, together with
 * the banner, the interstitial preload and the cast button.
 */
class CastFragment(private val glide: n_2) :
    ComponentFragment<FragmentCastBinding>(
        CastBindingInflater
    ) {
    private var castType: String? = null
    private var tabTitles: List<String> = ArrayList()
    private lateinit var pagerAdapter: MediaPickerCallbacks

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    override fun init(view: View) {
        castType = arguments?.getString("KEY_TYPE_CAST")
        // Only TYPE_IMAGE and TYPE_VIDEO are handled. A missing or other value leaves tabTitles
        // empty and the title unchanged, and starts no scan.
        when (castType) {
            "TYPE_IMAGE" -> {
                tabTitles = listOf(
                    getString(R.string.text_all_photos),
                    getString(R.string.text_album_photos)
                )
                binding.tvTitle.text = getString(R.string.text_cast_photos)
                // Skipped when the fragment has no context, so no scan starts then.
                context?.let {
                    // The lists are emptied before the scan is launched, so items from an earlier
                    // scan are not shown alongside the new results.
                    imageViewModel.mediaList.value = emptyList()
                    imageViewModel.folderList.value = emptyList()
                    imageViewModel.mediaItems.clear()
                    val result = ArrayList<Any?>()
                    val waitFolder = HashMap<Any?, Any?>()
                    val folderHashMap = HashMap<Any?, Any?>()
                    val albumHashMap = HashMap<Any?, Any?>()
                    val tempFolderItem = kotlin.jvm.internal.t_2()
                    // The scan runs on the IO dispatcher to keep storage work off the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        scanMedia(
                            it,
                            result,
                            imageViewModel,
                            albumHashMap,
                            tempFolderItem,
                            waitFolder,
                            folderHashMap
                        )
                    }
                }
            }

            "TYPE_VIDEO" -> {
                tabTitles = listOf(
                    getString(R.string.text_all_video),
                    getString(R.string.text_album_video)
                )
                binding.tvTitle.text = getString(R.string.text_cast_video)
                context?.let {
                    imageViewModel.mediaList.value = emptyList()
                    val hashMap = HashMap<Any?, Any?>()
                    // Passed as a Ref holder, so scanVideo receives a reference whose list it can
                    // replace, not only append to.
                    val arrayList: Ref.ObjectRef<ArrayList<Any?>> =
                        Ref.ObjectRef<ArrayList<Any?>>().apply {
                            element = ArrayList()
                        }
                    val hashMap2 = HashMap<Any?, Any?>()
                    val hashMap3 = HashMap<Any?, Any?>()
                    val videoItemWithThumbnail = kotlin.jvm.internal.t_2()
                    imageViewModel.filteredMediaItems.clear()
                    CoroutineScope(Dispatchers.IO).launch {
                        scanVideo(
                            it,
                            arrayList,
                            imageViewModel,
                            hashMap,
                            videoItemWithThumbnail,
                            hashMap2,
                            hashMap3
                        )
                    }
                }
            }
        }

        pagerAdapter = MediaPickerCallbacks(
            this,
            castType,
            glide,
            onItemClick = CastSelectionHandler(this, 0),
            onVideoItemClick = CastSelectionHandler(this, 1),
            onImageItemClick = CastFragmentActions(this, 0)
        )

        binding.apply {
            viewPager.apply {
                adapter = pagerAdapter
                // With saving disabled, the pager does not restore its page after recreation and
                // starts again from the first page.
                isSaveEnabled = false
            }

            // Links the tabs to the pager the way TabLayoutMediator.attach() does
            val tabLayoutMediator =
                j_2(tabLayout, viewPager, NativeAdListener(5, this@CastFragment))

            // Attaching twice throws. The adapter must already be set on viewPager above, or the
            // else branch throws.
            if (tabLayoutMediator.e) {
                throw IllegalStateException("TabLayoutMediator is already attached")
            } else {
                tabLayoutMediator.d = viewPager.adapter
                if (tabLayoutMediator.d != null) {
                    tabLayoutMediator.e = true
                    viewPager.registerOnPageChangeCallback(h_2(tabLayout))
                    tabLayout.addOnTabSelectedListener(
                        i_2(
                            viewPager,
                            true
                        )
                    )
                    tabLayoutMediator.d.registerAdapterDataObserver(
                        PagerDataObserver(
                            tabLayoutMediator
                        )
                    )
                    tabLayoutMediator.a()
                    // Moves the tab indicator to the pager's current page so the tabs and the
                    // pager start in step.
                    tabLayout.setScrollPosition(viewPager.currentItem, 0.0f, true, true, true)
                    tabLayout.addOnTabSelectedListener(TabSelectionListener())
                } else {
                    throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                }
            }

            val bannerAdId = getString(R.string.admob_banner_screen_cast_media)
            val placementInter = getString(R.string.admob_inter_ids)
            // The interstitial is preloaded only with a network connection. The banner load is
            // attempted either way.
            if (context?.haveNetworkConnection() == true) {
                InterstitialAdManager.loadInterstitial(placementInter, activity, InterstitialCallback(0))
            }

            val bannerAdManager = BannerAdManager()
            bannerAdManager.activity = activity
            bannerAdManager.placement = bannerAdId
            bannerAdManager.remoteKey = "ScreenM_ScreenCast_Banner"
            bannerAdManager.container = flBanner
            bannerAdManager.lifecycleOwner = lifecycle
            bannerAdManager.strategy = CastFragmentActions(this@CastFragment, 9)
            bannerAdManager.loadAndShowBannerAds()

            onSubscribeSystemBack(CastFragmentActions(this@CastFragment, 5))

            ivBack.setPreventDoubleClickScaleView(action = CastFragmentActions(this@CastFragment, 7))

            ivCast.setPreventDoubleClickScaleView(action = CastFragmentActions(this@CastFragment, 8))

            // Reflects the connection state at the time init runs.
            ivCast.isSelected = discoveryManagerConfig.isDeviceConnected()
        }
    }

    override fun onSubscribeObserver(view: View) {

    }
}
