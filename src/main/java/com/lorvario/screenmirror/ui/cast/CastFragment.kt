/*
 * Builds the picker screen for casting either photos or videos, chosen by the "KEY_TYPE_CAST"
 * argument. init picks the tab titles and heading for that type. It resets the matching lists on
 * the shared imageViewModel and starts a background scan that is given those lists and fresh
 * containers. It then wires a ViewPager2 with a MediaPickerCallbacks adapter to the TabLayout,
 * preloads an interstitial when online, loads a banner into flBanner, and binds the back and cast
 * buttons. castType has to be read before the adapter is built, because it is passed to the
 * adapter.
 */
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
import app.media.MediaScanner
import app.media.ScanMedia
import app.media2.MediaPickerCallbacks
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CastFragment(private val glide: RequestManager) :
    ComponentFragment<FragmentCastBinding>(
        CastBindingInflater, 0
    ) {
    var castType: String? = null
    private var tabTitles: List<String> = ArrayList()
    private lateinit var pagerAdapter: MediaPickerCallbacks

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    override fun init(view: View) {
        castType = arguments?.getString("KEY_TYPE_CAST")
        // Any other value, including a missing argument, leaves tabTitles as an empty list and the
        // title text unchanged, and starts no scan.
        when (castType) {
            "TYPE_IMAGE" -> {
                tabTitles = listOf(
                    getString(R.string.text_all_photos),
                    getString(R.string.text_album_photos)
                )
                binding.tvTitle.text = getString(R.string.text_cast_photos)
                // Skipped when the fragment has no context, so no scan starts and the view-model
                // lists keep whatever they already held.
                context?.let {
                    // Emptying the lists before scanning keeps results from an earlier scan from
                    // showing or mixing with the new ones.
                    imageViewModel.mediaList.value = emptyList<Media>()
                    imageViewModel.folderList.value = emptyList<MediaFolder>()
                    imageViewModel.mediaItems.clear()
                    val result = ArrayList<Media>()
                    val waitFolder = HashMap<Any, Any>()
                    val folderHashMap = HashMap<Any, Any>()
                    val albumHashMap = HashMap<Long, MediaFolder>()
                    // The maps and this IntRef are created fresh for each scan and handed to
                    // MediaScanner; IntRef is a mutable int box, so the callee can change its
                    // value in place.
                    val tempFolderItem = Ref.IntRef()
                    // The scan runs on the IO dispatcher in a scope created here, off the main
                    // thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        MediaScanner(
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
                    // For videos only the selection and filteredMediaItems are reset; mediaList
                    // and folderList are left as they were.
                    imageViewModel.selectedItems.value = emptyList<Media>()
                    val hashMap = HashMap<Long, MediaFolder>()
                    // ObjectRef is a mutable holder whose element starts as an empty ArrayList, so
                    // ScanMedia can fill or replace the list through it.
                    val arrayList: Ref.ObjectRef<ArrayList<Media>> =
                        Ref.ObjectRef<ArrayList<Media>>().apply {
                            element = ArrayList()
                        }
                    val hashMap2 = HashMap<Any, Any>()
                    val hashMap3 = HashMap<Any, Any>()
                    val videoItemWithThumbnail = Ref.IntRef()
                    imageViewModel.filteredMediaItems.clear()
                    CoroutineScope(Dispatchers.IO).launch {
                        ScanMedia(
                            it,
                            imageViewModel,
                            arrayList,
                            hashMap,
                            videoItemWithThumbnail,
                            hashMap2,
                            hashMap3
                        )
                    }
                }
            }
        }

        // Built after the when block so it receives the castType read above; each click handler
        // gets this fragment with its own int argument.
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
                // With saving disabled, the pager writes no state of its own to the saved instance
                // state and restores none, so it starts from this adapter each time the view is
                // created.
                isSaveEnabled = false
            }

            // Links the tabs to the pager; the strategy names each tab from tabTitles.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()
            tabLayout.addOnTabSelectedListener(TabSelectionListener())

            val bannerAdId = getString(R.string.admob_banner_screen_cast_media)
            val placementInter = getString(R.string.admob_inter_ids)
            // The interstitial is only preloaded when a connection exists; offline, no request is
            // made here.
            if (context?.haveNetworkConnection() == true) {
                InterstitialAdManager.preloadInterstitial(placementInter, activity, InterstitialCallback(0))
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

            // Read once when the view is built; onSubscribeObserver is empty, so nothing in this
            // class refreshes the selected state later.
            ivCast.isSelected = discoveryManagerConfig.isDeviceConnected
        }
    }

    override fun onSubscribeObserver(view: View) {

    }
}
