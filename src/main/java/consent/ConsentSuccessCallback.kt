package consent

import android.app.Activity
import app.ads.ConsentHelper
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Consent info is up to date: shows the consent form where one is required, then calls [onConsentGathered]. */
class ConsentSuccessCallback(
    private val consentManager: ConsentHelper,
    private val activity: Activity,
    private val onConsentGathered: ConsentForm.OnConsentFormDismissedListener,
    private val kind: Int
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGathered)
    }
}
