/*
 * The launcher activity, which shows a splash screen, applies a saved language, and sets up
 * navigation. On Wi-Fi it looks up the device's IP address first; if none is found it shows a
 * toast and stops before creating the notification channel or the navigation graph. Otherwise it
 * creates a notification channel on API 26 and above, starts the in-app billing connection, and
 * sets the navigation graph with splashFragment as its start destination. The IP address is stored
 * in the companion object so other code can read it.
 */
package com.lorvario.screenmirror.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import lorvario.miracast.screenmirroring.casttotv.R
import callbacks.BaseCastActivity
import app.dispatch.SwitchFunction
import listeners.TaggedCallback
import com.lorvario.screenmirror.util.IapCommon
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.Utils
import com.lorvario.screenmirror.util.getLanguageFromJson
import com.lorvario.screenmirror.util.haveNetworkConnectionWifi
import dagger.hilt.android.AndroidEntryPoint
import notifications.NotificationSupport
import channels.NotificationChannelFactory
import splash.SplashScreenApi31
import splash.SplashScreenCompat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class MainActivity : BaseCastActivity(1) {
    companion object {
        /**
         * Lives in the companion, so it outlives this activity instance; when the device is not on
         * Wi-Fi it keeps whatever value it last held.
         */
        var ipAddress: String? = null
    }

    @Inject
    lateinit var prefUtil: PrefUtil

    var navController: NavController? = null
    private val viewModelLazy = lazy { getSystemService(NOTIFICATION_SERVICE) }

    override fun attachBaseContext(newBase: Context?) {
        val code = newBase?.getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE)?.getString("currentLanguage", null)
        if (code != null) {
            val language = getLanguageFromJson(code)
            if (language != null) {
                val countryCode = language.countryCode
                // An empty or null country code skips the locale change entirely.
                if (countryCode != null && countryCode.isNotEmpty()) {
                    val context = ContextWrapper(newBase)
                    val locale = Locale(countryCode)
                    Locale.setDefault(locale)

                    val configuration = context.resources?.configuration
                    configuration?.setLocale(locale)
                    configuration?.setLayoutDirection(locale)
                    configuration?.let {
                        context.createConfigurationContext(it)
                    }

                    // The locale takes effect by updating newBase's resources in place, since
                    // newBase itself is what reaches super below.
                    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                }
            }
        }

        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenApi31(this)
        } else {
            SplashScreenCompat(this)
        }
        splashScreen.install()

        super.onCreate(savedInstanceState)

        splashScreen.setKeepOnScreenCondition(TaggedCallback(9))

        setContentView(R.layout.activity_main)

        // Only a Wi-Fi connection triggers the IP lookup; a null result returns early, leaving
        // navController null and no graph set.
        if (haveNetworkConnectionWifi(this)) {
            ipAddress = Utils.findIPAddress(applicationContext)
            if (ipAddress == null) {
                Toast.makeText(applicationContext, getString(R.string.connect_to_a_wifi_device_or_hotspot), Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Notification channels exist only from API 26, and the lazy NotificationManager is
        // fetched only on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSupport.prepare()
            val notificationChannel = NotificationChannelFactory.create()
            (viewModelLazy.value as NotificationManager).createNotificationChannel(notificationChannel)
        }

        // The cast fails if fragmentContainer does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        val navInflater = navController?.navInflater
        val graph = navInflater?.inflate(R.navigation.nav_graph)

        IapCommon.startConnect(prefUtil, this@MainActivity) { SwitchFunction(mutableListOf<Any>(), 1, this).invoke() }

        // The start destination is set before the graph is assigned, because assigning the graph
        // to the controller navigates to its start destination.
        graph?.setStartDestination(R.id.splashFragment)
        if (graph != null) {
            navController?.graph = graph
        }
    }
}
