package language

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.onboarding.ui.NativeAdLoader
import com.lorvario.screenmirror.ui.language.LanguageFragment

/** The language screen's native ad: loads [adUnitId] into the fragment's flNative with [adLayout]. */
class NativeAdLoad(
    private val activity: FragmentActivity,
    private val adUnitId: String,
    private val fragment: LanguageFragment,
    private val adLayout: View,
) {
    fun loadNative() {
        NativeAdLoader(activity, adUnitId, fragment.binding.flNative, adLayout)
            .apply { loadNativeAd(activity, adId, adContainer, adLayout) }
    }
}
