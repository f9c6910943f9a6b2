/*
 * Hosts YouTube in a WebView and turns watch pages into cast requests. init wires the toolbar
 * buttons to WebView navigation and installs a back handler that walks the WebView history before
 * leaving the screen. It then installs a WebViewClient that stops YouTube watch URLs before they
 * load. With a connected device, currentUrl is set and loadVideoInfo runs after an optional
 * interstitial; without one, the user is sent to the connect screen. The last intercepted URL is
 * stored in preferences so a repeat load of that exact URL is let through, and the loading dialog
 * that loadVideoInfo shows is built at the end of init.
 */
package com.lorvario.screenmirror.ui.cast.youtube

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.showDialogDisconnect
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback
import app.cast.ui.FragmentYoutubeBinding
import app.ui.fragment.AdHolder
import app.ui.fragment.EntryPointInjector
import app.youtube.LoadVideoInfo
import app.youtube.YoutubeBindingInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YoutubeFragment : AdHolder<FragmentYoutubeBinding>(YoutubeBindingInflater) {

    companion object {
        const val STATE_IDLE = 0

    }

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig
    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * Built at the end of init and shown by loadVideoInfo; while it is still null, the safe call
     * there skips showing it.
     */
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Page that the cast actions work on; updated on every finished page load and before each cast
     * or connect navigation.
     */
    var currentUrl: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // init reads discoveryManagerConfig and prefUtil, so injection has to be done by the time
        // the view is set up.
        EntryPointInjector.inject(this)
    }

    override fun init(view: View) {
        FirebaseInstance.logEvent("Youtube_show")
        binding.ivBack.setPreventDoubleClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.ivConnect.setPreventDoubleClick {
            onConnectClicked()
        }
        binding.ivPre.setPreventDoubleClick {
            binding.webView.goBack()
        }
        binding.ivNext.setPreventDoubleClick {
            binding.webView.goForward()
        }
        binding.ivReload.setPreventDoubleClick {
            binding.webView.reload()
        }
        binding.ivHome.setPreventDoubleClick {
            binding.webView.loadUrl("https://www.youtube.com")
        }
        binding.ivCast.setPreventDoubleClick {
            // Captured before the branch so both the cast path and the connect path see the page
            // the user is currently on.
            currentUrl = binding.webView.url.toString()
            if (discoveryManagerConfig.isDeviceConnected) {
                showInterAds {
                    loadVideoInfo()
                }
            } else {
                currentUrl = binding.webView.url.toString()
                safeNavBundle(R.id.youtubeFragment,
                    R.id.action_youtubeFragment_to_castConnectFragment,
                    bundleOf(VIEW_WEB_MIRROR to DATA_WEB_MIRROR))
            }
        }
        binding.ivQuestion.setPreventDoubleClick {
            safeNav(R.id.youtubeFragment, R.id.action_youtubeFragment_to_castIntructionFragment)
        }
        Log.d("TAGBDBNMBSMDS", "kkkk")
        // Registered with this fragment as lifecycle owner, so it handles back only while the
        // fragment is started and is dropped when it is destroyed. At the start of the history, a
        // user who has not rated goes to the rating dialog, a premium user who has rated leaves at
        // once, and any other user who has rated sees the interstitial before the activity
        // finishes.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if(binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (isAdded) {
                    if (prefUtil.isRate) {
                        if (prefUtil.isPremium) {
                            Log.d("TAGBDBNMBSMDS", "onSubscribeSystemBack:  finish")
                            activity?.finish()
                        } else {
                            showInterAds {
                                Log.d("TAGBDBNMBSMDS", "onSubscribeSystemBack:  finish")
                                activity?.finish()
                            }
                        }

                    } else {
                        safeNav(
                            R.id.youtubeFragment,
                            R.id.action_youtubeFragment_to_ratingDialogFragment
                        )
                    }
                } else {
                    // When this fragment is no longer added, its parent fragment is removed
                    // instead of finishing the activity.
                    activity?.supportFragmentManager?.beginTransaction()?.remove(requireParentFragment())?.commit()
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Keeps the URL of the last fully loaded page, so the cast button has a URL even
                // when no watch page was intercepted.
                currentUrl = url

            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Log.d("TAGBDBNMBSMDS", "onPageStarted: $url")
                // Any YouTube watch page that differs from the last stored one is stopped and
                // sent to casting.
                val urlLastWeb = prefUtil.getString(PrefKeys.LAST_WEBVIEW)
                // Example: a page whose URL contains both youtube and watch, differing from the
                // stored value, is stopped and cast; if the stored value equals that exact URL,
                // the page loads normally.
                if (url.contains("youtube") && url.contains("watch") && urlLastWeb != url ) {
                    // The cast icon reflects the connection state at the moment of interception.
                    binding.ivCast.isSelected = discoveryManagerConfig.isDeviceConnected
                    // Loading stops here so the watch page does not open in the browser while the
                    // cast or connect path runs.
                    binding.webView.stopLoading()
                    if (discoveryManagerConfig.isDeviceConnected) {
                        currentUrl = url
                        showInterAds {
                            loadVideoInfo()
                        }
                    } else {
                        currentUrl = url
                        safeNavBundle(R.id.youtubeFragment,
                            R.id.action_youtubeFragment_to_castConnectFragment,
                            bundleOf(VIEW_WEB_MIRROR to DATA_WEB_MIRROR))
                    }
                    // Stored after either branch, so the next load of this same URL, for example
                    // from reload, is not intercepted again.
                    prefUtil.putString(PrefKeys.LAST_WEBVIEW, url)

                }
            }

        }
        // The home page contains no watch path, so this first load is never intercepted.
        binding.webView.loadUrl("https://www.youtube.com")
        val loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
        // Not cancelable, so the user cannot dismiss it while the video info loads; the
        // transparent window leaves only the inflated layout visible.
        loadingDialog = AlertDialog.Builder(activity)
            .setView(loadingView)
            .setCancelable(false)
            .create()
            .apply {
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
        // The loading layout must contain its progress bar and text, as its view binding requires
        var missingId = R.id.imgLoading
        // missingId names the first view that fails the check: imgLoading is checked first, then
        // tvLoading.
        if (ViewBindings.findChildViewById<ProgressBar>(loadingView, R.id.imgLoading) != null) {
            missingId = R.id.tvLoading
            if (ViewBindings.findChildViewById<TextView>(loadingView, R.id.tvLoading) != null) {
                // The cast throws ClassCastException if the root of the loading layout is not a
                // RelativeLayout.
                loadingView as RelativeLayout
                // Reached only when both views exist, so with a broken layout the connect icon is
                // not updated and init ends in the throw below.
                binding.ivConnect.isSelected = discoveryManagerConfig.isDeviceConnected
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + loadingView.resources.getResourceName(missingId))
    }

    override fun onSubscribeObserver(view: View) {
    }

    /** Shows the loading dialog and reads the video of currentUrl off the main thread. */
    private fun loadVideoInfo() {
        loadingDialog?.show()
        @Suppress("UNCHECKED_CAST")
        // The fragment's own scope: the load is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = LoadVideoInfo(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Connected: asks to disconnect, and on confirm disconnects; when disConnectDevice returns
     * null, the connect screen opens. Dismissing the dialog does nothing. Not connected: opens the
     * connect screen directly.
     */
    private fun onConnectClicked() {
        if (discoveryManagerConfig.isDeviceConnected) {
            context?.showDialogDisconnect({
                discoveryManagerConfig.disConnectDevice {}?.apply {
                } ?: safeNav(R.id.youtubeFragment, R.id.action_youtubeFragment_to_castConnectFragment)
            }, {

            })
        } else {
            safeNav(R.id.youtubeFragment, R.id.action_youtubeFragment_to_castConnectFragment)
        }
    }

    /**
     * Runs onFinish after the interstitial through FullScreenAdCallback, or at once when no ad is
     * due or either premium flag is set. isAdShowing is raised before the ad is shown and lowered
     * after the direct run.
     */
    private fun showInterAds(onFinish: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium && !prefUtil.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(activity, FullScreenAdCallback(onFinish, 1))
        } else {
            onFinish.invoke()
            AdState.isAdShowing = false

        }
    }
}
