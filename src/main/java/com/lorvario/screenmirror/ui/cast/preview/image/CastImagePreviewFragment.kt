/*
 * Shows a horizontally snapping strip of images and casts the current one to a connected device at
 * its address on port 8080. The images come either from the whole loaded media list or from one
 * folder, chosen by the ids in the fragment arguments. init first resolves mediaList, currentIndex
 * and previewViewModel.media, and every later step reads that shared list and index: the cast URL,
 * the adapter, and the previous and next buttons. The stop button, view teardown and lifecycle
 * destruction all cancel job. discoveryManagerConfig is lateinit and must be assigned before init
 * runs.
 */
package com.lorvario.screenmirror.ui.cast.preview.image

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.cast.callbacks2.ComponentFragment
import app.cast.audio.CastActionLambda
import castnav.QuanoVelNavHelper
import config.ConfigKeys
import app.viewmodel.MediaViewModel
import app.cast.ui.FragmentCastImagePreviewBinding
import kotlinx.coroutines.Job
import ui.adapters.MediaLanguageAdapter
import setup.ScreenSetup

class CastImagePreviewFragment(
    val glide: RequestManager, prefUtil: PrefUtil
) : ComponentFragment<FragmentCastImagePreviewBinding>(
    FragmentCastImagePreviewBinding::inflate, 3
) {
    private var mediaToPreviewId: Int? = null
    private var folderToPreviewId: Long? = null
    private var previewAdapter: MediaLanguageAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    var job: Job? = null
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    /**
     * Index into mediaList of the image being shown. It stays -1 when the chosen media isn't in
     * the list, because indexOf returns -1.
     */
    @JvmField var currentIndex = -1
    val previewViewModel: MediaViewModel by viewModels()
    private val snapHelper = LinearSnapHelper()
    var mediaList: List<Media> = ArrayList()
    /**
     * Keeps insertion order and holds no duplicates, so adding the same Media twice leaves one
     * entry.
     */
    val selectedMedia = LinkedHashSet<Media>()

    override fun init(view: View) {
        FirebaseInstance.logEvent("MirroringPhoto_show")
        binding.ivPlay.isSelected = true
        // A missing key reads back as -1, which skips the matching branch. With no arguments
        // bundle at all, both ids are null, and null differs from -1, so both branches run.
        folderToPreviewId = arguments?.getLong("KEY_ID_FOLDER_TO_PREVIEW", -1)
        mediaToPreviewId = arguments?.getInt("KEY_ID_MEDIA_TO_PREVIEW", -1)
        previewViewModel.let { vm ->
            if (mediaToPreviewId != -1) {
                // Whole-library case: the index is looked up in the full list of loaded items.
                mediaList = imageViewModel.mediaItems as List<Media>
                vm.media = imageViewModel.findMediaById(mediaToPreviewId)
                currentIndex = mediaList.indexOf(vm.media)
                vm.media?.let { selectedMedia.add(it) }
            }
            // This branch runs after the one above. When both ids are given, the folder's list
            // replaces the full list and the index is recomputed against it.
            if (folderToPreviewId != -1L) {
                if (mediaToPreviewId == -1) {
                    imageViewModel.findFolderById(folderToPreviewId)?.let { folder ->
                        mediaList = folder.mediaList
                        // With no media id, the folder's first image is shown at index 0.
                        vm.media = mediaList[0]
                        currentIndex = 0
                        selectedMedia.add(mediaList[0])
                    }
                } else {
                    mediaToPreviewId?.let { mediaId ->
                        imageViewModel.findFolderById(folderToPreviewId)?.let { folder ->
                            mediaList = folder.mediaList
                            vm.media = imageViewModel.findMediaById(mediaId)
                            currentIndex = mediaList.indexOf(vm.media)
                            vm.media?.let { selectedMedia.add(it) }
                        }
                    }
                }
            }
        }
        try {
            discoveryManagerConfig.castImage("http://" + MainActivity.ipAddress + ":8080/" + mediaList[currentIndex].pathCast)
        } catch (e: Exception) {
        }
        // This reads the lateinit discoveryManagerConfig outside the try, so an unassigned field
        // throws here.
        binding.ivCast.isSelected = discoveryManagerConfig.isDeviceConnected
        ScreenSetup.begin(this)

        // A thumbnail tap goes to CastActionLambda kind 2: free-pick count, then cast.
        previewAdapter = MediaLanguageAdapter(glide, CastActionLambda(2, this), 0)
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )

        binding.rcvListMediaPreview.let {
            it.setLayoutManager(layoutManager)
            it.setAdapter(previewAdapter)
            snapHelper.attachToRecyclerView(it)
            // The adapter and the navigation buttons share the same mediaList that init picked.
            previewAdapter?.submitList(mediaList)
        }
        ConfigKeys.refreshPreview(this)
        ScreenSetup.complete(this)

        val adBannerId = getString(R.string.admob_banner_screen_cast_media)
        val interId = getString(R.string.admob_inter_ids)

        // The interstitial is preloaded only when a network connection is present, and the
        // listener ignores all three callbacks.
        context?.let { ctx ->
            if (ctx.haveNetworkConnection()) {
                InterstitialAdManager.preloadInterstitial(
                    interId, activity,
                    object : app.ads.listener.AdLoadListener { override fun onAdLoaded() {}; override fun onAdFailedToLoad(message: String) {}; override fun onPreloaded() {} })
            }
        }

        BannerAdManager().apply {
            this.activity = this@CastImagePreviewFragment.activity
            this.placement = adBannerId
            this.remoteKey = "ScreenM_ScreenCast_Banner"
            this.container = binding.flBanner
            this.lifecycleOwner = lifecycle
            this.strategy = { }
            this.loadAndShowBannerAds()
        }
        onSubscribeSystemBack {
            findNavController().popBackStack()
        }
        binding.ivBack.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        binding.ivPlay.setPreventDoubleClick {
            // The press flips the play selection, then runs the same begin/complete pair used
            // during init.
            binding.ivPlay.isSelected = !binding.ivPlay.isSelected
            ScreenSetup.begin(this)
            ScreenSetup.complete(this)
        }
        binding.ivStop.setPreventDoubleClick {
            // Stop cancels any running job and shows play as unselected. With no job, the ?. skips
            // the cancel.
            job?.cancel()
            binding.ivPlay.isSelected = false
        }
        // Stops at the first item: from index 0 the press does nothing, and from 3 it moves to 2
        // and updates the view model's media before the refresh.
        binding.ivPrevious.setPreventDoubleClick(action = {
            if (currentIndex > 0) {
                val newIndex = currentIndex - 1
                currentIndex = newIndex
                previewViewModel.media = mediaList[newIndex]
                ConfigKeys.refreshLayout(this)
            }
        })
        // Bounded by size - 1: with 5 items, index 4 is the last, and further presses are ignored.
        binding.ivNext.setPreventDoubleClick(action = {
            if (currentIndex < mediaList.size - 1) {
                val newIndex = currentIndex + 1
                currentIndex = newIndex
                previewViewModel.media = mediaList[newIndex]
                ConfigKeys.refreshLayout(this)
            }
        })
        binding.ivCast.setPreventDoubleClick {
            QuanoVelNavHelper.handle(this)
        }
        // Cancels job when the fragment itself is destroyed, in addition to onDestroyView.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                job?.cancel()
            }
        })
        QuanoVelNavHelper.handle(this)
        QuanoVelNavHelper.track(this)

    }

    /**
     * Runs whenever the view is destroyed, even if the fragment instance lives on, so job is
     * cancelled at each view teardown.
     */
    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    override fun onSubscribeObserver(view: View) = Unit

}
