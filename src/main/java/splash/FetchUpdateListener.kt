/*
 * Listens for real-time Remote Config updates. Each update is activated before the fragment
 * rereads its ad settings, and errors are only logged.
 */
package splash

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvario.screenmirror.ui.splash.SplashFragment

/** A real-time config update: activates it and reads the ad configs again. */
class FetchUpdateListener(
    private val fragment: SplashFragment,
    private val remoteConfig: FirebaseRemoteConfig
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // The reread runs on completion whether or not activation succeeded, so the fragment sees
        // the newly activated values when activation worked.
        remoteConfig.activate().addOnCompleteListener { fragment.getListRemoteConfigAds(remoteConfig) }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Log.w("FetchUpdateListener", "Config update error", error)
    }
}
