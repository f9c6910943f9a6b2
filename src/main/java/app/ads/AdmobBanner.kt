package app.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.getAdSize
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Banner wrapper; activity, bannerView and lifecycle may each be null, and every step needing one
 * is skipped when it is.
 */
data class AdmobBanner(
    val activity: Activity?,
    val idDefault: String,
    val adsUnitName: String,
    val collapsePosition: String,
    val bannerView: ViewGroup?,
    val lifecycle: Lifecycle?,
    val actionNavToIapSc: () -> Unit
) {
    var adView: AdView? = null

    fun loadAndShowBannerAds(id: String) {
        // Purchased users get the container hidden and no AdView or request is made.
        if (AdState.isAppPurchased) {
            Log.e("banner_ads", "loadAndShowBannerAds: not show is purchase")
            bannerView?.gone()
            return
        }
        Log.d("banner_ads", "id no remote: $id")
        val adSize = activity?.getAdSize()
        val extras = Bundle()
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // Each call builds a fresh AdView and replaces the previous reference.
        adView = activity?.let { AdView(it) }
        adView?.let { adSize?.let { adSize1 ->
            it.setAdSize(adSize1)
        } }
        adView?.adUnitId = id
        CoroutineScope(Dispatchers.Main).launch {
            adView?.loadAd(adRequest)
        }
        // Ties resume and pause to the lifecycle; each call registers another observer.
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                adView?.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                adView?.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                adView?.removeAllViews()
                CoroutineScope(Dispatchers.Main).cancel()
            }
        })

    }

    /**
     * Replaces the banner content with the purchase promo, which opens the purchase screen through
     * actionNavToIapSc with double taps guarded.
     */
    fun showIapBanner() {
        bannerView?.apply {
            removeAllViews()
            val iapView = LayoutInflater.from(context).inflate(R.layout.layout_banner_iap, null)
            addView(iapView)

            FirebaseInstance.logEvent("Banner_IAP_Show")

            setPreventDoubleClick {
                actionNavToIapSc()
            }
        }
    }
}
