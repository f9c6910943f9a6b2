/*
 * Shows the media of one folder in a three-column grid, picking the folder by the type and folder
 * id from the fragment arguments. Video folders are matched in the current value of the filtered
 * folder list, and image folders through findFolderById. In both cases the found folder fills the
 * title and the adapter. The cast icon only mirrors whether discoveryManagerConfig reports a
 * connected device, so that lateinit field must be assigned before init.
 */
package com.lorvario.screenmirror.ui.cast.screen.folder.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import app.cast.ui.FragmentElteRixBinding
import app.cast.callbacks2.ComponentFragment
import ui.media.MediaAdapter
import app.ads.InterstitialAdManager
import app.ads.BannerAdManager

class ElteRixFragment(
    private val glide: RequestManager
) : ComponentFragment<FragmentElteRixBinding>(
    FragmentElteRixBinding::inflate, 5
) {
    var type: String? = null
    var folderId: Long? = null
    /**
     * Stays null when the type matches neither branch, the id is -1, or no folder matches.
     */
    private var folder: MediaFolder? = null
    private var mediaAdapter: MediaAdapter? = null
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    override fun init(view: View) {
        // A missing key gives "", which matches neither branch of the when below.
        type = arguments?.getString("KEY_TYPE_CAST", "")
        folderId = arguments?.getLong("KEY_ID_FOLDER_TO_DETAIL", -1)
        when (type) {
            "TYPE_VIDEO" -> {
                if (folderId != -1L) {
                    FirebaseInstance.logEvent("DetailAlbumVideo_show")
                    val viewModel = imageViewModel
                    val id = folderId
                    // Video folders are searched in the loaded folder list
                    val videoFolder = if (id == null) {
                        null
                    } else {
                        // Only the LiveData's current value is read. If it is still unset or
                        // empty, videoFolder is null and the grid receives no list.
                        val folders = viewModel.filteredFolderList as androidx.lifecycle.MutableLiveData<List<MediaFolder>>
                        if (!folders.value.isNullOrEmpty()) {
                            // firstOrNull keeps the first folder whose idFolder equals id, so a
                            // later folder with the same id is never chosen.
                            folders.value?.firstOrNull { it.idFolder == id }
                        } else {
                            null
                        }
                    }
                    videoFolder?.let {
                        folder = it
                        binding.txtNameFolder.text = it.nameFolder
                    }
                }
            }
            "TYPE_IMAGE" -> {
                if (folderId != -1L) {
                    FirebaseInstance.logEvent("DetailAlbumPhoto_show")
                    imageViewModel.findFolderById(folderId)?.let {
                        folder = it
                        binding.txtNameFolder.text = it.nameFolder
                    }
                }
            }
        }
        mediaAdapter = MediaAdapter(
            glide, type, elterix.callbacks.ElteRixLambda(this, 3)
        )
        with(binding.rcvMedia) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mediaAdapter
            // folder?.mediaList passes null when no folder was found.
            mediaAdapter?.submitList(folder?.mediaList)
        }
        val adBannerId = getString(R.string.admob_banner_screen_cast_media)
        val interId = getString(R.string.admob_inter_ids)

        // The interstitial is preloaded only when a network connection is present, and its
        // callbacks are ignored.
        context?.let { ctx ->
            if (ctx.haveNetworkConnection()) {
                InterstitialAdManager.preloadInterstitial(
                    interId, activity,
                    object : app.ads.listener.AdLoadListener { override fun onAdLoaded() {}; override fun onAdFailedToLoad(message: String) {}; override fun onPreloaded() {} })
            }
        }

        BannerAdManager().apply {
            this.activity = this@ElteRixFragment.activity
            this.placement = adBannerId
            this.remoteKey = "ScreenM_ScreenCast_Banner"
            this.container = binding.flBanner
            this.lifecycleOwner = lifecycle
            this.strategy = { }
            this.loadAndShowBannerAds()
        }

        binding.apply {
            onSubscribeSystemBack {
                findNavController().popBackStack()
            }
            ivBack.setPreventDoubleClick {
                findNavController().popBackStack()
            }
            ivCast.setPreventDoubleClick {
                // A press only re-reads the connection state into the selected flag, the same
                // value set once below during setup.
                ivCast.isSelected = discoveryManagerConfig.isDeviceConnected
            }
            ivCast.isSelected = discoveryManagerConfig.isDeviceConnected
        }
    }

    override fun onSubscribeObserver(view: View) = Unit
}
