package app.ads

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.getDialogLoadingAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Process-wide single cached interstitial plus load state, also read and written by
 * FullScreenCallback.
 */
object InterstitialAdManager {
    @JvmField var interstitialAd: InterstitialAd? = null
        @JvmField var isLoading = false
        var adUnitId: String = ""
        var loadingDialog: Dialog? = null

        /**
         * Toggles Constants.isShowAdsBefore, so with an ad cached the calls return true, false,
         * true and so on. The event is logged whenever the flag was false, even with no ad.
         */
        fun shouldShowInterstitial(): Boolean {
            return if (!Constants.isShowAdsBefore) {
                FirebaseInstance.logEvent("AdsInter_Show")
                if (interstitialAd != null) {
                    Log.d("TAGBCNNCNC", "a")
                    Constants.isShowAdsBefore = true
                    true
                } else {
                    Log.d("TAGBCNNCNC", "b")
                    Constants.isShowAdsBefore = false
                    false
                }
            } else {
                Constants.isShowAdsBefore = false
                Log.d("TAGBCNNCNC", "c")
                false
            }
        }


        fun preloadInterstitial(
            id: String,
            context: FragmentActivity?,
            listener: AdLoadListener
        ) {
            // An empty id falls back to the fixed unit id below.
            if (id.isEmpty()){
                adUnitId = "ca-app-pub-0000000000000000/0000000000"
            }else{
                adUnitId = id
            }
            // adUnitId is updated even when context is null.
            if (context == null) {
                return
            }
            // An in-flight load also fails fast, and the listener still gets onAdFailedToLoad.
            if (AdState.isPremium || isLoading) {
                Log.e("AdmobInter", " isAppPurchased = ${AdState.isPremium}")
                listener.onAdFailedToLoad("isAppPurchased = ${AdState.isPremium}")
                return
            }
            // A cached ad is reused, and the listener gets onPreloaded without a new request.
            if (interstitialAd == null) {
                isLoading = true
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    InterstitialLoadCallback(listener, 0)
                )
            } else {
                Log.d("AdmobInter", "admob Interstitial onPreloaded")
                listener.onPreloaded()
            }
        }

        fun showInterstitial(
            context: FragmentActivity?,
            listener: AdFullScreenListener,
        ) {
            // The dialog is built from the current context and released once the ad is shown.
            if (loadingDialog == null) {
                loadingDialog = context?.getDialogLoadingAds()
            }
            if (context == null || interstitialAd == null) {
                return
            }
            // Attached before show so all events route through the interstitial branch.
            interstitialAd?.fullScreenContentCallback =
                FullScreenCallback(
                    context,
                    0,
                    listener
                )
            if (loadingDialog != null) {
                // Shows the loading dialog for 1500 ms, then the ad. The finally block shows the
                // ad even if the dialog throws, and the failed dialog is nulled so the next call
                // builds a new one.
                CoroutineScope(Dispatchers.Main).launch {
                    if (context.isFinishing) {
                        loadingDialog = null
                        return@launch
                    }
                    try {
                        try {
                            // An already-showing dialog skips the delay, and the ad shows at once.
                            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                                loadingDialog?.show()
                                delay(1500)
                                loadingDialog?.dismiss()
                            }
                        } catch (e: Exception) {
                            loadingDialog = null
                            Log.e("AdmobInter", "show dialog " + e.message)
                        }
                    } finally {
                        loadingDialog = null
                        interstitialAd?.show(context)
                    }
                }
            } else {
                interstitialAd?.show(context)
            }
        }
    }
