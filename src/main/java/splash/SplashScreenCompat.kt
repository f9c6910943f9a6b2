package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The launch splash screen, through core-splashscreen (before API 31). */
open class SplashScreenCompat(protected val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    /** Must run before the activity's super.onCreate. */
    open fun install() {
        splashScreen = activity.installSplashScreen()
    }

    fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        splashScreen?.setKeepOnScreenCondition(condition)
    }
}
