package androidx.fragment.app

import android.app.Activity
import app.ads.AdState
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.lorvario.screenmirror.ui.splash.SplashFragment

/**
 * A callback shared by several screens; [kind] selects which one it is. Kind 4: the splash's
 * consent step is over (form dismissed, or not needed): ads start when consent allows them.
 */
class f_2(private val fragment: Fragment, private val kind: Int, private val activity: Activity) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        when (kind) {
            4 -> {
                val splash = fragment as SplashFragment
                val consentHelper = app.ads.ConsentHelper(activity)
                if (consentHelper.canRequestAds()) {
                    AdState.canRequestAds = true
                }
                splash.initializeAds()
            }
        }
    }
}
