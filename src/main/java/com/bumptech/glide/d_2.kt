package com.bumptech.glide

import androidx.fragment.app.Fragment
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback
import com.evernote.android.job.util.support.PersistableBundleCompat
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParserException

/** App helpers the minifier merged into this class (only the members called). */
object d_2 {
    /** Runs [action] after an interstitial when one is due, else at once. */
    @JvmStatic
    fun s0(fragment: Fragment, action: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(fragment.activity, FullScreenAdCallback(action, 0))
        } else {
            action.invoke()
        }
    }

    /** android-job's map XML (a saved PersistableBundleCompat) read into a map of its values. */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun n0(input: InputStream): HashMap<String, Any?> {
        val bundle = PersistableBundleCompat.fromXml(input.readBytes().toString(Charsets.UTF_8))
        return bundle.keySet().associateWithTo(HashMap()) { bundle.get(it) }
    }
}
