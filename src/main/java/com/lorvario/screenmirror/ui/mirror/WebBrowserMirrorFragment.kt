/*
 * Runs a screen that starts mirroring the device screen to a web browser and shows the URL and PIN
 * viewers need. init preloads an interstitial, loads a banner and wires the back, copy, share and
 * start controls. Starting asks for screen-capture permission through mediaProjectionLauncher and,
 * once granted, starts MirrorService in the foreground with the grant and castSource.
 * onSubscribeObserver re-emits MirrorService.uiState into eventFlow and collects it while the view
 * is STARTED, so updateUiState redraws the button, PIN and URL. updateUiState also swaps the start
 * control's click listener between the mirroring and idle states.
 */
package com.lorvario.screenmirror.ui.mirror

import app.ads.AdState
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.mirror.ui.ShareOrCopyAction
import app.mirror.ui.WebBrowserClickListener
import app.mirror.ui.WebBrowserMirrorAction
import app.ui.fragment.AdHolder
import app.ui.fragment.EntryPointInjector
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import dagger.hilt.android.AndroidEntryPoint
import app.cast.ui.FragmentWebbrowerMirrorBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import settings.SettingsSource
import model.MirrorUiState
import notification.FallbackNotifier
import notification.ForegroundNotifier
import settings.SettingsStore

@AndroidEntryPoint
class WebBrowserMirrorFragment(val prefUtil: PrefUtil) :
    AdHolder<FragmentWebbrowerMirrorBinding>(FragmentWebbrowerMirrorBinding::inflate) {

    /**
     * The injected fields are lateinit and are filled by EntryPointInjector in onAttach, so
     * reading them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsStore: SettingsStore

    @Inject
    lateinit var mjpegSettings: SettingsSource

    @Inject
    lateinit var glide: RequestManager

    /**
     * No replay and no buffer: with no active subscriber, emit returns at once and the state is
     * dropped, so only the STARTED collector in onSubscribeObserver ever sees it.
     */
    internal val eventFlow = MutableSharedFlow<Any>()

    private val eventCollector = eventFlow.asSharedFlow()

    /**
     * Read from the fragment arguments in init and passed to MirrorService as the
     * "androidtv_source" extra.
     */
    var castSource: String = ""

    /**
     * Resolved on the first read of value; the nullable cast lets a null result through but throws
     * if the result is some other type.
     */
    val clipboardManager = lazy { WebBrowserMirrorAction(this, 0)() as ClipboardManager? }

    override fun init(view: View) {
        FirebaseInstance.logEvent("WebBrowser_show")
        // A missing key yields the default empty string, but when arguments itself is null the
        // safe call gives null and toString() turns it into the text "null".
        castSource = arguments?.getString("KEY_FROM_CAST_CONNECT_TO_WEB_MIRROR", "").toString()
        val nativeAdId = getString(R.string.admob_inter_ids)
        val bannerCode = getString(R.string.admob_banner_screen_cast_tv_web)
        // The interstitial is preloaded only with a network connection, and its listener ignores
        // every outcome.
        if (context?.haveNetworkConnection() == true) {
            InterstitialAdManager.preloadInterstitial(nativeAdId, activity, object : AdLoadListener {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad(message: String) {}
                override fun onPreloaded() {}
            })
        }

        // The banner manager is tied to this lifecycle; when its strategy lambda runs, it hides
        // the static ivBanner image and shows the flBanner container.
        BannerAdManager().apply {
            this.activity = this@WebBrowserMirrorFragment.activity
            placement = bannerCode
            remoteKey = "ScreenM_ScreenM_Banner"
            lifecycleOwner = lifecycle
            container = binding.flBanner
            strategy = {
                binding.ivBanner.visibility = View.GONE
                binding.flBanner.visibility = View.VISIBLE
            }
        }.loadAndShowBannerAds()

        // This image fills ivBanner until the banner strategy hides it.
        glide.load(R.drawable.img_banner_mirror_web).into(binding.ivBanner)
        binding.apply {
            onSubscribeSystemBack { WebBrowserMirrorAction(this@WebBrowserMirrorFragment, 3)() }
            ivBack.setPreventDoubleClick { WebBrowserMirrorAction(this@WebBrowserMirrorFragment, 5)() }

            tvCoppy.setPreventDoubleClickScaleView(action = ShareOrCopyAction(this@WebBrowserMirrorFragment, this, 0))

            tvShare.setPreventDoubleClickScaleView(action = ShareOrCopyAction(this@WebBrowserMirrorFragment, this, 1))

            tvStart.setOnClickListener(WebBrowserClickListener(this@WebBrowserMirrorFragment, 1))

        }
    }

    /**
     * Without an activity nothing happens; ActivityNotFoundException from launching the capture
     * intent is shown through FallbackNotifier instead.
     */
    fun startScreenCapture() {
        if (activity != null) {
            try {
                FirebaseInstance.logEvent("WebBrowser_Start_Click")
                val mediaProjectionManager = requireContext().getSystemService<MediaProjectionManager>()!!
                mediaProjectionLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
            } catch (e: ActivityNotFoundException) {
                FallbackNotifier.show(requireContext())
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists while the fragment is being
     * created, which registerForActivityResult requires. Any result other than RESULT_OK (a
     * refused prompt, for example) starts nothing.
     */
    val mediaProjectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it: ActivityResult ->
        if (activity != null) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = Intent(requireContext(), MirrorService::class.java).apply {
                    action = "START"
                    putExtra("resultCode", it.resultCode)
                    putExtra("data", it.data)
                    putExtra("androidtv_source", castSource)
                }
                // A foreground start is used because the intent carries the capture grant that the
                // service needs.
                ContextCompat.startForegroundService(requireContext(), data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the notification is shown again each time the screen returns
        // to the foreground.
        ForegroundNotifier.show(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointInjector.inject(this)
    }

    override fun onSubscribeObserver(view: View) {
        // Because of repeatOnLifecycle, the current state is requested again each time the view
        // reaches STARTED.
        launchWithViewLifecycle {
            MirrorService.requestState()
        }
        // Started before the forwarder below, so the collector is usually already subscribed when
        // the first state is re-emitted.
        eventCollector.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event is MirrorUiState) updateUiState(event)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        launchWithViewLifecycle {
            MirrorService.uiState.collect { state ->
                eventFlow.emit(state)
            }
        }
    }

    // Repeats the block on the view lifecycle while it is at least in the given state.
    private fun launchWithViewLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        onError: (Exception) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Only errors thrown while launching are caught here, such as viewLifecycleOwner having no
        // view; failures inside block happen later in the coroutine and bypass this catch.
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(minActiveState, block)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }

    // Shows an interstitial first when one is ready, otherwise runs the action right away.
    fun ensureAdCompleteThenRun(action: () -> Unit) {
        // The flag is set before showing, so a second call made while the ad is up skips the
        // interstitial and runs its action directly.
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isAdShowing) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, object : AdFullScreenListener {
                override fun onAdDismissedFullScreenContent() { action() }
                override fun onAdShowedFullScreenContent() {}
                // A failed show clears the flag and still runs the action, so the user's request
                // is never lost.
                override fun onAdFailedToShowFullScreenContent() {
                    AdState.isAdShowing = false
                    action()
                }
                override fun onAdClick() {}
                override fun onAdImpression() {}
            })
        } else {
            action()
            AdState.isAdShowing = false
        }
    }

    /**
     * Suspends because the server port and the PIN are read from flows.
     */
    private suspend fun updateUiState(state: MirrorUiState) {
        binding.apply {
            tvStart.visibility = View.VISIBLE
            // The enabled state is simply the inverse of isDisabled.
            if (state.isDisabled) {
                tvStart.isEnabled = false
            } else {
                tvStart.isEnabled = true
            }
            // While mirroring, the button becomes an outlined stop control with click mode 0 and
            // the PIN appears; otherwise it returns to the filled start control with mode 1 and
            // the PIN is hidden.
            if (state.isMirroring) {
                tvStart.text = getString(R.string.stop_mirroring)
                tvStart.setBackgroundResource(R.drawable.bg_stroke_blue_8dp)
                tvStart.setTextColor(activity?.let { AppCompatResources.getColorStateList(it, R.color.blue) })
                Log.d("TAGHDYFNNNCC", "a1")
                tvStart.setOnClickListener(WebBrowserClickListener(this@WebBrowserMirrorFragment, 0))
                // The PIN that MirrorService's server checks, read from the same store.
                tvPin.text = getString(R.string.mirror_web_pin, settingsStore.pinCode.first())
                tvPin.visibility = View.VISIBLE
            } else {
                tvPin.visibility = View.GONE
                Log.d("TAGHDYFNNNCC", "a2")
                tvStart.setBackgroundResource(R.drawable.bg_blue_8dp)
                tvStart.text = getString(R.string.start)
                tvStart.setTextColor(activity?.let { AppCompatResources.getColorStateList(it, R.color.white) })
                tvStart.setOnClickListener(WebBrowserClickListener(this@WebBrowserMirrorFragment, 1))
            }
            // With no devices, tvUrl is left as it was and keeps any earlier URL.
            if (state.devices.isEmpty()) {
                Log.d("TABHVBJBDND", "em")

            } else {
                // The device with the highest score is chosen; for scores 3, 7, 5 the one scoring
                // 7 wins, and because the sort is stable, the earlier entry wins a tie.
                state.devices.sortedByDescending { it.score }.first().let { device ->
                    Log.d("TABHVBJBDND", "emlll")
                    val address = device.address.hostAddress
                    val serverPort = mjpegSettings.serverPort.first()
                    binding.tvUrl.text = "http://$address:$serverPort"
                }
            }
        }
    }

    companion object {
        /** Shows a service state on [fragment]'s screen (the static form the app/mirror/ui helpers call). */
        suspend fun updateUiState(fragment: WebBrowserMirrorFragment, state: MirrorUiState) = fragment.updateUiState(state)
    }
}
