package splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvario.screenmirror.ui.splash.SplashFragment

/** After fetch-and-activate, reads the ad configs and flags, whether the fetch succeeded or not. */
class FetchCompleteListener(
    private val fragment: SplashFragment,
    private val remoteConfig: FirebaseRemoteConfig,
    private val kind: Int
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        fragment.getListRemoteConfigAds(remoteConfig)
    }
}
