package splash

import com.lorvario.screenmirror.ui.splash.SplashFragment

/** Leaves the splash after its delay ([kind] 1: the premium path, which loads no ad). */
class DelayedNavigation(private val fragment: SplashFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.navigateToNextScreen()
    }
}
