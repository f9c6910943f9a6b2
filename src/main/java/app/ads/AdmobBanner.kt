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
import kotlinx.coroutines.launch

/**
 * Banner wrapper; activity, bannerContainer and lifecycle may each be null, and every step needing one
 * is skipped when it is.
 */
data class AdmobBanner(
    @JvmField val activity: Activity?,
    @JvmField val idDefault: String,
    @JvmField val adsUnitName: String,
    @JvmField val collapsePosition: String,
    @JvmField val bannerContainer: ViewGroup?,
    @JvmField val lifecycle: Lifecycle?,
    val actionNavToIapSc: () -> Unit
) {
    @JvmField var bannerView: AdView? = null

    fun loadAndShowBannerAds(id: String) {
        // Purchased users get the container hidden and no AdView or request is made.
        if (AdState.isPremium) {
            Log.e("banner_ads", "loadAndShowBannerAds: not show is purchase")
            bannerContainer?.gone()
            return
        }
        Log.d("banner_ads", "id no remote: $id")
        val adSize = activity?.getAdSize()
        val extras = Bundle()
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // Each call builds a fresh AdView and replaces the previous reference.
        bannerView = activity?.let { AdView(it) }
        bannerView?.let { adSize?.let { adSize1 ->
            it.setAdSize(adSize1)
        } }
        bannerView?.adUnitId = id
        CoroutineScope(Dispatchers.Main).launch(block = LoadBannerAdSuspend(this, adRequest, null) as suspend CoroutineScope.() -> Unit)
        // Ties resume and pause to the lifecycle; each call registers another observer.
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                bannerView?.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                bannerView?.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                bannerView?.removeAllViews()
                bannerView?.destroy()
            }
        })

    }

    /**
     * Replaces the banner content with the purchase promo, which opens the purchase screen through
     * actionNavToIapSc with double taps guarded.
     */
    fun showIapBanner() {
        bannerContainer?.apply {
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
