package listeners

import androidx.core.splashscreen.SplashScreen

/** Splash keep-on-screen condition; [tag] 9 (MainActivity) lets the splash go at once. */
class TaggedCallback(private val tag: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}
