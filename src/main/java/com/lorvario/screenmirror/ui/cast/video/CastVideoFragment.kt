/*
 * Shows the cast screen for a video: it picks the starting video and its list from the fragment
 * arguments, casts it to the connected device, and offers playback, volume, seek and next/previous
 * controls plus a horizontal list of the other videos. The chosen item lives in currentMedia and
 * selectedIndex, which the companion helpers and the click actions change. After each change of
 * currentMedia, updateTitle and castCurrentVideo(buildCastUrl()) run in that order. The cast URL
 * points at a local HTTP server on port 8080 and uses a path shortened from the file's storage
 * path. Banner and interstitial ads are loaded during init.
 */
package com.lorvario.screenmirror.ui.cast.video

import app.cast.audio.CastActionLambda
import ui.adapters.MediaLanguageAdapter
import app.ads.AdState
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.callbacks2.ComponentFragment
import app.cast.callbacks2.FullScreenAdCallback
import adcallbacks.InterstitialCallback
import cast.video.CastVideoClickAction
import cast.video.MediaControlReady
import cast.video.NavigateAction
import cast.video.PlayPauseAction
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.showDialogDisconnect
import com.connectsdk.service.capability.MediaControl
import databinding.FragmentCastVideoBinding
import app.cast.callbacks.VolumeCallback
import app.viewmodel.MediaViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject

class CastVideoFragment : ComponentFragment<FragmentCastVideoBinding>(FragmentCastVideoBinding::inflate, 7) {

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun openConnectScreen(fragment: CastVideoFragment) {
            // When a device is connected, a disconnect dialog is shown instead of navigating; with
            // no context the call does nothing.
            if (fragment.discoveryManagerConfig.isDeviceConnected) {
                val context = fragment.context
                if (context != null) {
                    context.showDialogDisconnect(CastVideoClickAction(fragment, 1), app.lazy.ValueSupplier.CANCEL_ACTION)
                }
            } else {
                fragment.safeNav(R.id.castVideoFragment, R.id.action_castVideoFragment_to_castConnectFragment)
            }
        }

        @JvmStatic
        fun onMediaSelected(fragment: CastVideoFragment, position: Int, media: Media) {
            // Without a connected device, picking an item only opens the connect screen and leaves
            // the current selection unchanged.
            if (fragment.discoveryManagerConfig.isDeviceConnected) {
                FirebaseInstance.logEvent("MirroringVideo_ChooseVideo_Click")
                // The state must be updated before buildCastUrl runs, because that method reads
                // currentMedia.
                fragment.selectedIndex = position
                fragment.currentMedia = media
                fragment.previewViewModel.media = media
                fragment.updateTitle()
                fragment.castCurrentVideo(fragment.buildCastUrl())
            } else {
                fragment.safeNav(R.id.castVideoFragment, R.id.action_castVideoFragment_to_castConnectFragment)
            }
        }

        @JvmStatic
        fun seekTo(fragment: CastVideoFragment, position: Long) {
            // This does nothing while mediaControl is null.
            fragment.mediaControl?.seek(position, VolumeCallback(8))
        }

        // Shows an interstitial first when one may be shown, otherwise runs the action right away
        @JvmStatic
        fun showInterstitialThen(fragment: CastVideoFragment, action: CastVideoClickAction) {
            // The flag is set before the ad is shown, so another call made while the ad is up
            // skips the ad and runs its action directly.
            if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isAdShowing) {
                AdState.isAdShowing = true
                InterstitialAdManager.showInterstitial(fragment.activity, FullScreenAdCallback(action, 5))
            } else {
                // The action runs first and the flag is cleared afterwards.
                action.invoke()
                AdState.isAdShowing = false
            }
        }
    }

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    @Inject
    lateinit var glide: RequestManager

    var currentMedia: Media? = null
    /**
     * This stays null until something assigns it, and seeking does nothing until then.
     */
    @JvmField var mediaControl: MediaControl? = null
    var playState: MediaControl.PlayStateStatus? = null
    var mediaPosition: Long = 0L
    var adapter: MediaLanguageAdapter? = null
    var selectedIndex: Int = 0

    var mediaIdToPreview: Int? = null

    var folderIdToPreview: Long? = null

    /**
     * Runs on the main thread. onDestroyView clears everything posted to it.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    @SuppressLint("SimpleDateFormat")
    val timeFormat = SimpleDateFormat("mm:ss")

    /**
     * Entries may be null. The list is replaced by the filtered items or by a folder's items in
     * init.
     */
    var mediaList: List<Media?> = ArrayList()

    val previewViewModel: MediaViewModel by viewModels()

    val itemSet = LinkedHashSet<Any>()

    override fun init(view: View) {
        FirebaseInstance.logEvent("MirroringVideo_show")
        val bannerId = getString(R.string.admob_banner_screen_cast_media)
        val interstitialId = getString(R.string.admob_inter_ids)

        // The interstitial is preloaded only when a network connection is present.
        if (context?.haveNetworkConnection() == true) {
            InterstitialAdManager.preloadInterstitial(interstitialId, activity, InterstitialCallback(5))
        }

        BannerAdManager().apply {
            activity = this@CastVideoFragment.activity
            placement = bannerId
            remoteKey = "ScreenM_ScreenCast_Banner"
            container = binding.flBanner
            lifecycleOwner = lifecycle
            strategy = CastVideoClickAction(this@CastVideoFragment, 2)
        }.loadAndShowBannerAds()

        // -1 is the default that means no folder or media was passed.
        folderIdToPreview = arguments?.getLong("KEY_ID_FOLDER_TO_PREVIEW", -1L)
        mediaIdToPreview = arguments?.getInt("KEY_ID_MEDIA_TO_PREVIEW", -1)

        // A media id alone selects from the whole filtered list, and its position there becomes
        // the selected index.
        if (mediaIdToPreview != -1) {
            mediaList = imageViewModel.filteredMediaItems as List<Media?>
            previewViewModel.media = imageViewModel.findFilteredMediaById(mediaIdToPreview)
            currentMedia = previewViewModel.media
            selectedIndex = mediaList.indexOf(previewViewModel.media)
        }

        Log.d("TABDNSVSBDKSKD", mediaIdToPreview.toString())

        if (folderIdToPreview != -1L) {
            // With a folder and no media id, the folder's first item becomes the selection at
            // index 0.
            if (mediaIdToPreview == -1) {
                val mediaFolder = imageViewModel.findFilteredFolderById(folderIdToPreview)
                if (mediaFolder != null) {
                    mediaList = mediaFolder.mediaList
                    previewViewModel.media = mediaList[0]
                    currentMedia = previewViewModel.media
                    selectedIndex = DEFAULT_POSITION
                }
            } else {
                // With both ids, the folder's list is used, and the media is looked up by id and
                // then located in that list.
                val mediaId = mediaIdToPreview
                if (mediaId != null) {
                    val mediaFolder = imageViewModel.findFilteredFolderById(folderIdToPreview)
                    if (mediaFolder != null) {
                        mediaList = mediaFolder.mediaList
                        previewViewModel.media = imageViewModel.findFilteredMediaById(mediaId)
                        currentMedia = previewViewModel.media
                        selectedIndex = mediaList.indexOf(previewViewModel.media)
                    }
                }
            }
        }

        // The thumbnail and title show whatever selection the branches above settled on.
        glide.load(currentMedia?.path).into(binding.ivThumbnail)
        updateTitle()
        onSubscribeSystemBack(CastVideoClickAction(this, 7))

        binding.ivBack.setPreventDoubleClick(action = CastVideoClickAction(this, 9))

        binding.ivStop.setPreventDoubleClick(action = CastVideoClickAction(this, 10))

        binding.ivIncrease.setPreventDoubleClickScaleView(action = CastVideoClickAction(this, 11))

        binding.ivReduce.setPreventDoubleClick(action = CastVideoClickAction(this, 12))

        binding.ivPreTime.setPreventDoubleClick(action = CastVideoClickAction(this, 13))

        binding.ivNextTime.setPreventDoubleClick(action = CastVideoClickAction(this, 14))

        binding.ivConnect.setPreventDoubleClick(action = CastVideoClickAction(this, 15))

        binding.ivPlay.setPreventDoubleClick(1000L, PlayPauseAction(this))

        binding.ivNext.setPreventDoubleClick(action = NavigateAction(this, binding, 3))

        binding.ivPre.setPreventDoubleClick(action = NavigateAction(this, binding, 7))

        // The icon reflects the connection state only at init time.
        if (discoveryManagerConfig.isDeviceConnected) {
            binding.ivConnect.setImageResource(R.drawable.ic_device_connected)
        } else {
            binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
        }
        // Casting starts right away for the selection resolved above.
        castCurrentVideo(buildCastUrl())
        adapter = MediaLanguageAdapter(glide, CastActionLambda(3, this), 1)

        binding.rvAudio.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@CastVideoFragment.adapter
        }

        // The list is submitted before the scroll so that the selected position exists in the
        // adapter.
        adapter?.submitList(mediaList)

        binding.rvAudio.scrollToPosition(selectedIndex)

        Log.d("TAGDNBNVNB", buildCastUrl())
    }

    override fun onDestroyView() {
        // Pending callbacks are dropped before the view goes away, so none of them runs against a
        // destroyed binding.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onSubscribeObserver(view: View) {}

    fun castCurrentVideo(videoUrl: String) {
        // Nothing is cast when there is no current media or the media has no name.
        currentMedia?.let { media ->
            media.name?.let { mediaName ->
                discoveryManagerConfig.castVideo(mediaName, videoUrl, MediaControlReady(this))
            }
        }
    }

    // Builds the address of the current file on the local HTTP server
    fun buildCastUrl(): String {
        val url = if (currentMedia?.path?.contains("storage/emulated/0") == true) {
            currentMedia?.path?.substring(
                20,
                currentMedia?.path!!.length
            )
        } else if (currentMedia?.path?.contains("sdcard/") == true) {
            // For sdcard paths, everything up to and including "sdcard/" is removed, so
            // "/sdcard/DCIM/v.mp4" becomes "DCIM/v.mp4". Any other path is kept as it is, and a
            // null path yields "null" in the URL.
            currentMedia?.path?.substringAfter("sdcard/")
        } else {
            currentMedia?.path
        }
        return "http://${MainActivity.ipAddress}:8080/$url"
    }

    fun updateTitle() {
        // A null media or name clears the title.
        binding.tvTitle.text = currentMedia?.name
    }
}
