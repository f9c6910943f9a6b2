package splash

import com.lorvario.screenmirror.ui.splash.SplashFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.haveNetworkConnection
import kotlinx.coroutines.CoroutineScope

/** Logs, off the main thread, whether the splash started with a validated internet connection. */
class InternetCheckTask(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        FirebaseInstance.logEvent(if (context.haveNetworkConnection()) "Splash_Internet_Check_Ok" else "Splash_Internet_Check_Fail")
    }
}
