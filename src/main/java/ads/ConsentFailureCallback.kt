package ads

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** Consent info could not be updated: goes on as if the form was dismissed with that error. */
class ConsentFailureCallback(private val onConsentGathered: ConsentForm.OnConsentFormDismissedListener) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        onConsentGathered.onConsentFormDismissed(formError)
    }
}
