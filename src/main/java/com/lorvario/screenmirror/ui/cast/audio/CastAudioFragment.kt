/*
 * Plays one audio item on a connected TV and shows a list of audio items below it. init reads the
 * chosen MediaAudio and its list position from the arguments, sets up ads and button handlers, and
 * casts at once. To cast, it hands the item's title and an HTTP URL from buildMediaUrl to
 * discoveryManagerConfig.castAudio. The companion holds operations that take the fragment as an
 * argument: switching tracks, seeking, running an action behind an interstitial or purchase
 * dialog, and choosing between disconnect and connect. playAudioAt keeps mediaAudio, listPosition
 * and the title view in step. The sorted list arrives through applySorting in onSubscribeObserver.
 */
package com.lorvario.screenmirror.ui.cast.audio

import adcallbacks.InterstitialCallback
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdState
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.cast.callbacks.VolumeCallback
import app.cast.callbacks2.ComponentFragment
import app.cast.callbacks2.FullScreenAdCallback
import app.cast.audio.CastAudioAction
import app.cast.audio.CastAudioBindingInflater
import app.cast.audio.CastAudioLambda
import app.cast.audio.CastActionLambda
import app.cast.audio.MediaControlAttacher
import app.cast.audio.PlayPauseAction
import app.cast.audio.PreviewNavigationAction
import app.media.applySorting
import app.cast.ui.CastAudioBinding
import app.iap.IapDialog
import app.ui.fragment.ActionCallback
import app.ui.list.MediaAdapter
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.model.MediaAudio
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.showDialogDisconnect
import com.connectsdk.service.capability.MediaControl
import app.lazy.ValueSupplier
import java.text.SimpleDateFormat
import java.util.ArrayList
import javax.inject.Inject

class CastAudioFragment :
    ComponentFragment<CastAudioBinding>(CastAudioBindingInflater, 1) {

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    /**
     * Null until assigned from outside this class; while it is null, seekTo does nothing.
     */
    @JvmField var mediaControl: MediaControl? = null
    var listPosition: Int = defaultIndex
    var mediaAudio: MediaAudio? = null

    /**
     * Runs on the main looper; every pending message and callback on it is removed in
     * onDestroyView.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Formats a time as two-digit minutes and seconds.
     */
    val timeFormat = SimpleDateFormat("mm:ss")
    var playState: MediaControl.PlayStateStatus? = null
    private var position: Long = 0
    /** Length of the audio on the TV (ms); bounds the forward seek. */
    var duration: Long = 0L
    val audioItems = ArrayList<MediaAudio>()
    val selectedItems = mutableSetOf<MediaAudio>()

    lateinit var audioAdapter: MediaAdapter

    override fun init(view: View) {
        FirebaseInstance.logEvent("MirroringAudio_show")
        mediaAudio = arguments?.getParcelable("mediaAudio")
        // Requires non-null arguments, or the !! throws; a Bundle without the key yields 0.
        listPosition = arguments?.getInt("listPosition")!!
        // The title comes from mediaAudio, which is null when the argument is absent, and then the
        // title is blank.
        updateTitle()
        val bannerAdId = getString(R.string.admob_banner_screen_cast_media)
        val placementInter = getString(R.string.admob_inter_ids)
        if (context?.haveNetworkConnection() == true) {
            InterstitialAdManager.preloadInterstitial(placementInter, activity, InterstitialCallback(1))
        }
        val bannerAdManager = BannerAdManager()
        bannerAdManager.activity = activity
        bannerAdManager.placement = bannerAdId
        bannerAdManager.remoteKey = "ScreenM_ScreenCast_Banner"
        bannerAdManager.container = binding.flBanner
        bannerAdManager.lifecycleOwner = lifecycle
        bannerAdManager.strategy = CastAudioAction(this,2)
        bannerAdManager.loadAndShowBannerAds()
        onSubscribeSystemBack(CastAudioAction(this,7))

        binding.apply {
            ivBack.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,9))
            ivStop.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,10))
            ivIncrease.setPreventDoubleClickScaleView(action = CastAudioAction(this@CastAudioFragment,11))
            ivReduce.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,12))
            ivPreTime.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,13))
            ivNextTime.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,14))
            ivConnect.setPreventDoubleClick(action = CastAudioAction(this@CastAudioFragment,15))

            ivPlay.setPreventDoubleClick(1000L, action = PlayPauseAction(this@CastAudioFragment))
            ivNext.setPreventDoubleClick(action = PreviewNavigationAction(this@CastAudioFragment, binding, 3))
            ivPre.setPreventDoubleClick(action = PreviewNavigationAction(this@CastAudioFragment, binding, 7))

            // The connection state is read only here, so the icon shows the state from when the
            // screen opened.
            if (discoveryManagerConfig.isDeviceConnected) {
                binding.ivConnect.setImageResource(R.drawable.ic_device_connected)
            } else {
                binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
            }
            // Casting starts as soon as the view is set up; with no mediaAudio or no title,
            // castAudioToDevice does nothing.
            castAudioToDevice(buildMediaUrl())
        }

        audioAdapter = MediaAdapter(CastActionLambda(0, this))

        binding.rvAudio.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = audioAdapter
        }
        val url = buildMediaUrl()
        Log.d("TGABDBN", url)
    }

    override fun onDestroyView() {
        // Pending posts are dropped before the view goes, so queued work cannot reach binding
        // afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onSubscribeObserver(view: View) {
        this.activity?.let {
            imageViewModel.applySorting(
                activity = it,
                onSortedList = CastAudioLambda(this,2)
            )
        }
    }

    fun castAudioToDevice(mediaUrl: String) {
        // Nothing is cast when mediaAudio or its title is null; the MediaControlAttacher receives
        // this fragment, so the cast result can reach it.
        mediaAudio?.title?.let {
            discoveryManagerConfig.castAudio(
                it,
                mediaUrl,
                MediaControlAttacher(this)
            )
        }
    }

    // URL under which the receiving device fetches the audio file from this phone
    fun buildMediaUrl(): String {
        val localIp = MainActivity.ipAddress
        // The path below the external storage root, which WebService serves from.
        val root = Environment.getExternalStorageDirectory().path + "/"
        val securedPath = if (mediaAudio?.path?.startsWith(root) == true){
            mediaAudio?.path?.substring(root.length).toString()
        }else{
            // A path outside root keeps only what follows the first "sdcard/", so
            // "/mnt/sdcard/Music/a.mp3" gives "Music/a.mp3". Without that marker, or with a null
            // mediaAudio, the result is empty and the URL ends right after the port.
            mediaAudio?.path?.substringAfter("sdcard/", "").orEmpty()
        }
        return "http://$localIp:8080/$securedPath"
    }

    companion object {
        const val defaultIndex: Int = 0

        /**
         * Order matters: mediaAudio must be replaced before buildMediaUrl and castAudioToDevice
         * read it. When no device is connected, nothing is changed and the user is sent to the
         * connect screen instead.
         */
        fun playAudioAt(fragment: CastAudioFragment, listPosition: Int, audio: MediaAudio) {
            if (fragment.discoveryManagerConfig.isDeviceConnected) {
                fragment.listPosition = listPosition
                fragment.mediaAudio = audio
                fragment.updateTitle()
                fragment.castAudioToDevice(fragment.buildMediaUrl())
            }else{
                fragment.safeNav(R.id.castAudioFragment2, R.id.action_castAudioFragment2_to_castConnectFragment)
            }
        }

        fun seekTo(fragment: CastAudioFragment, positionSeek: Long) {
            // Skipped silently while mediaControl is null.
            fragment.mediaControl?.seek(positionSeek, VolumeCallback(5))
        }

        /**
         * There are three outcomes. If an interstitial should show, it is shown and onAction is
         * handed to its callback. Otherwise onAction runs at once if an ad is loaded,
         * Constants.isShowAdsBefore is set or the user is premium. If none of those hold, the
         * purchase dialog receives onAction, with no watch-ads option. Unlike
         * ListAudioFragment.showAds, this does not check isAdShowing first.
         */
        fun runWithPurchaseCheck(fragment: CastAudioFragment, onAction: () -> Unit) {
            val showInterstitial = InterstitialAdManager.shouldShowInterstitial()
            if (showInterstitial) {
                AdState.isAdShowing = true
                InterstitialAdManager.showInterstitial(
                    fragment.activity,
                    FullScreenAdCallback(onAction, 1)
                )
            } else {
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd != null || Constants.isShowAdsBefore || AdState.isPremium) {
                    onAction.invoke()
                } else {
                    // With no activity attached, neither the dialog nor onAction runs.
                    fragment.activity?.supportFragmentManager?.let {
                        IapDialog()
                            .apply {
                                resultCallback = ActionCallback(onAction, 1)
                                showWatchAds = false
                            }.show(it, "purchaseDialogFragment")
                    }
                }
            }
        }

        fun showDisconnectOrConnect(fragment: CastAudioFragment) {
            // When connected, the user is asked to confirm a disconnect; otherwise navigation goes
            // from castAudioFragment2 to the connect screen.
            if (fragment.discoveryManagerConfig.isDeviceConnected){
                fragment.context?.showDialogDisconnect(onDisconnect = CastAudioAction(fragment,1), ValueSupplier.CANCEL_ACTION)
            }else{
                fragment.safeNav(R.id.castAudioFragment2, R.id.action_castAudioFragment2_to_castConnectFragment)
            }
        }
    }

    fun updateTitle() {
        binding.tvTitle.text = mediaAudio?.title
    }
}
