package splash

import android.app.Activity

/** The launch splash screen on API 31 and above, where core-splashscreen uses the platform's. */
class SplashScreenApi31(activity: Activity) : SplashScreenCompat(activity)
