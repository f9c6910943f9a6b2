package actions

import android.os.Handler
import android.os.Looper
import com.lorvario.screenmirror.ui.splash.SplashFragment

/**
 * [kind] 24: the splash's wait for its app-open ad. While no ad has come it checks again every
 * half second, up to ten times, then leaves the splash itself.
 */
class ActionRunnable(private val kind: Int, private val fragment: SplashFragment) : Runnable {
    override fun run() {
        if (fragment.appOpenAd == null && fragment.retryCount < 10 && fragment.isAdded) {
            fragment.retryCount++
            Handler(Looper.getMainLooper()).postDelayed(this, 500L)
        } else if (fragment.appOpenAd == null) {
            fragment.navigateToNextScreen()
        }
    }
}
