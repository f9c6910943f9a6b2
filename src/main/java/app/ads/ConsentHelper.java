/*
 * Fetches the UMP SDK's ConsentInformation for a context once, at construction, and exposes only
 * whether ads may be requested, answered from the consent state that object currently holds.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentHelper {

    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
