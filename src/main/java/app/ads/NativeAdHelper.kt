package app.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lorvario.miracast.screenmirroring.casttotv.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds at most one loaded ad. Each successful load replaces it, and every show call reuses it
 * until the next load.
 */
object NativeAdHelper {
    var nativeAd: NativeAd? = null

    /**
     * Loads a native ad for the given unit id. The ad is stored in nativeAd before onAdLoaded
     * runs, so the callback can show it right away. A purchased app returns without calling either
     * callback.
     */
    @JvmStatic fun loadNativeAd(activity: FragmentActivity, callback: BannerAdCallback, id: String) {
        // Kiểm tra nếu app đã mua IAP thì không hiển thị quảng cáo
        if (AdState.isPremium) return  // Don't show ads if the app has been purchased IAP

        // The application context is used so the loader does not hold on to the activity.
        val builder = AdLoader.Builder(activity.applicationContext, id)
        builder.forNativeAd {
            nativeAd = it
            callback.onAdLoaded()
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)

        // Only failure is reported here. Success arrives through forNativeAd above.
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdFailedToLoad()
            }
        }).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * The media and icon slots in the layout act as containers, and fresh views are created inside
     * them. Binding the same adView twice adds a second child to each. The layout must contain an
     * ad_headline TextView, or the cast below throws.
     */
    fun bindNativeAd(ad: NativeAd, adView: NativeAdView) {
        val mediaContainer: ViewGroup? = adView.findViewById(R.id.ad_media)
        if (mediaContainer != null) {
            val mediaView = MediaView(adView.context)
            // -1 is MATCH_PARENT for both width and height.
            mediaContainer.addView(mediaView, ViewGroup.LayoutParams(-1, -1))
            adView.mediaView = mediaView
        }

        val iconContainer: View? = adView.findViewById(R.id.ad_app_icon)
        if (iconContainer != null) {
            // A non-container icon placeholder is used as the icon view itself, so it must be an
            // ImageView for the cast further down.
            if (iconContainer is ViewGroup) {
                val iconView = ImageView(adView.context)
                iconContainer.addView(iconView, ViewGroup.LayoutParams(-1, -1))
                adView.iconView = iconView
            } else {
                adView.iconView = iconContainer
            }
        }

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = ad.headline
        adView.mediaView?.mediaContent = ad.mediaContent

        // A missing call-to-action, rating or advertiser uses INVISIBLE so the layout keeps its
        // space. A missing icon uses GONE and collapses.
        if (adView.callToActionView != null) {
            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                // Button extends TextView, so both branches set the same text.
                if (adView.callToActionView is Button) {
                    (adView.callToActionView as Button).text = ad.callToAction
                } else {
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
            }
        }

        if (adView.iconView != null) {
            if (ad.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
        }

        if (adView.starRatingView != null) {
            if (ad.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }
        }

        if (adView.advertiserView != null) {
            if (ad.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = ad.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
        }

        // The ad is attached last, after every asset view has been registered on adView.
        adView.nativeAd = ad
    }

    /**
     * Shows the cached ad. When nothing is cached, the container keeps whatever it already shows.
     */
    fun showNativeAd(
        activity: Activity, adContainer: FrameLayout?, customLayoutView: View?
    ) {
        // Logs true when the container is missing.
        Log.d("AdmobNative", "show: ${adContainer == null}")
        // Nếu app đã mua IAP thì không hiển thị quảng cáo
        if (adContainer == null || AdState.isPremium) return

        if (customLayoutView != null) {
            // Xử lý Native Ad với layout tùy chỉnh
            val adView = NativeAdView(activity)
            adView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            (customLayoutView.parent as ViewGroup?)?.removeView(customLayoutView)
            adView.addView(customLayoutView)
            nativeAd?.let {
                bindNativeAd(it, adView)
                // Old content is cleared only once there is an ad to replace it.
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }
        } else {
            // Xử lý Native Ad với layout mặc định
            val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_320_250, null) as NativeAdView
            nativeAd?.let {
                bindNativeAd(it, adView)
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }
        }
    }
}
