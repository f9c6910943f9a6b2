/*
 * Sets a fragment's injected fields according to its runtime type. Each call builds a Glide
 * request manager bound to the fragment and a PrefUtil over the THEME_PREFERENCES file. For the
 * YouTube and web-browser mirror screens, it also reads app-wide objects from the application's
 * SingletonComponent. The fragment must be attached, because requireContext and requireActivity
 * throw otherwise.
 */
package app.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.ui.cast.youtube.YoutubeFragment
import com.lorvario.screenmirror.ui.splash.WelcomeFragment
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponent
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.ui.mirror.DeviceSmartViewFragment
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import settings.SettingsStore

/**
 * Fills the @Inject fields of the @AndroidEntryPoint screens built on AdHolder (welcome and the
 * tutorials), which no generated Hilt base injects here: Glide bound to the screen and the app's
 * PrefUtil over THEME_PREFERENCES.
 */
object EntryPointInjector {
    /**
     * Glide and PrefUtil are built before the type check. A fragment of an unlisted type still
     * pays for both and gets nothing, and DeviceSmartViewFragment takes only Glide.
     */
    fun inject(fragment: Fragment) {
        val glide = Glide.with(fragment)
        // MODE_PRIVATE keeps the file to this app, and every screen handled here reads the same
        // named file.
        val preferences = fragment.requireContext().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        val prefUtil = PrefUtil(preferences, preferences.edit())
        when (fragment) {
            is WelcomeFragment -> {
                fragment.glide = glide
                fragment.prefUtil = prefUtil
            }
            is TutorialConnectDeviceFragment -> {
                fragment.glide = glide
                fragment.prefUtil = prefUtil
            }
            is TutorialScreenMirrorFragment -> {
                fragment.glide = glide
                fragment.prefUtil = prefUtil
            }
            is TutorialYoutubeFragment -> {
                fragment.glide = glide
                fragment.prefUtil = prefUtil
            }
            is YoutubeFragment -> {
                // The app's one DiscoveryManagerConfig, from the application's singleton component.
                val singleton = (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
                fragment.discoveryManagerConfig = singleton.discoveryConfig.get() as DiscoveryManagerConfig
                // YoutubeFragment gets PrefUtil but no Glide.
                fragment.prefUtil = prefUtil
            }
            is DeviceSmartViewFragment -> fragment.glide = glide
            is WebBrowserMirrorFragment -> {
                // The app's one SettingsStore, which MirrorService serves from as well.
                val singleton = (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
                fragment.settingsStore = singleton.settingsStore.get() as SettingsStore
                // mjpegSettings holds the same SettingsStore instance, so both fields see one set
                // of values.
                fragment.mjpegSettings = fragment.settingsStore
                fragment.glide = glide
            }
        }
    }
}
