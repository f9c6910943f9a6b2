package com.lorvario.screenmirror.util

import android.app.Activity

object GDPRUtils {
    /**
     * Whether GDPR applies, as the consent SDK stores it (IAB TCF key IABTCF_gdprApplies): 0 no,
     * 1 yes, null when nothing is stored yet.
     */
    @JvmStatic
    fun isGDPR2(activity: Activity): Int? {
        val preferences = activity.getSharedPreferences(activity.packageName + "_preferences", Activity.MODE_PRIVATE)
        return if (preferences.contains("IABTCF_gdprApplies")) preferences.getInt("IABTCF_gdprApplies", 0) else null
    }
}
