/*
 * Snapshots a settings store into typed properties at construction. Each property looks up its
 * DataStore key's name in the store's cached map, and falls back to its default when the key is
 * absent or holds another type. Later changes to the store are not seen, so a new instance is
 * needed to read them.
 */
package app.prefs

import android.graphics.Color
import androidx.datastore.preferences.core.Preferences
import app.config.ConfigKeys
import app.defaults.Default
import com.google.android.gms.internal.ads.dl1

/** The settings saved in a [SettingsEntry.Store], each under its DataStore key's name, with its default. */
class SettingsConfig(store: SettingsEntry.Store) {
    /**
     * This has to stay declared before the properties: Kotlin runs initializers in order, and
     * flag, number and text read this map.
     */
    private val values = store.cache.map

    val mode = text(dl1.g, Default.NONE)
    val enabled = flag(dl1.h, false)
    val active = flag(dl1.i, false)
    val visible = flag(dl1.j, false)
    val extended = flag(dl1.k, false)
    val doNotTrack = flag(ConfigKeys.DO_NOT_TRACK_PREFERENCE_KEY, true)
    val showIndicator = flag(ConfigKeys.SHOW_INDICATOR_PREFERENCE_KEY, false)
    val showForeground = flag(ConfigKeys.SHOW_FOREGROUND_PREFERENCE_KEY, true)
    val textColor = number(ConfigKeys.TEXT_COLOR_PREFERENCE_KEY, Color.BLACK)
    val indicatorSize = number(ConfigKeys.INDICATOR_SIZE_PREFERENCE_KEY, 0)
    val swipeClose = flag(ConfigKeys.SWIPE_CLOSE_PREFERENCE_KEY, false)
    val closeTimeout = number(ConfigKeys.CLOSE_TIMEOUT_PREFERENCE_KEY, 0)
    val logLevel = number(ConfigKeys.LOG_LEVEL_PREFERENCE_KEY, 0)
    val eventsLogSize = number(ConfigKeys.EVENTS_LOG_SIZE_PREFERENCE_KEY, 0)
    val logsLogSize = number(ConfigKeys.LOGS_LOG_SIZE_PREFERENCE_KEY, 0)
    val backendLayer = flag(ConfigKeys.BACKEND_LAYER_PREFERENCE_KEY, false)
    /**
     * Absent keys take these defaults; an empty map gives backendPort 80 and textColor
     * Color.BLACK.
     */
    val backendPort = number(ConfigKeys.BACKEND_PORT_PREFERENCE_KEY, 80)
    val backendMessageSize = number(ConfigKeys.BACKEND_MESSAGE_SIZE_PREFERENCE_KEY, 50)
    val backendTlsVersion = number(ConfigKeys.BACKEND_TLS_VERSION_PREFERENCE_KEY, 0)
    val backendRequestTimeout = number(ConfigKeys.BACKEND_REQUEST_TIMEOUT_PREFERENCE_KEY, 30)
    val backendAdaptiveCertificates = flag(ConfigKeys.BACKEND_ADAPTIVE_CERTIFICATES_PREFERENCE_KEY, false)
    val backendUseServerMode = flag(ConfigKeys.BACKEND_USE_SERVER_MODE_PREFERENCE_KEY, true)
    val backendUseClientMode = flag(ConfigKeys.BACKEND_USE_CLIENT_MODE_PREFERENCE_KEY, true)
    val backendUseOnEvent = flag(ConfigKeys.BACKEND_USE_ON_EVENT_PREFERENCE_KEY, false)
    val emulatorProgramId = text(ConfigKeys.EMULATOR_PROGRAM_ID_PREFERENCE_KEY, "0000")
    val emulatorSendEventMode = flag(ConfigKeys.EMULATOR_SEND_EVENT_MODE_PREFERENCE_KEY, true)
    val emulatorCreateLogMode = flag(ConfigKeys.EMULATOR_CREATE_LOG_MODE_PREFERENCE_KEY, true)
    val emulatorUseOnEvent = flag(ConfigKeys.EMULATOR_USE_ON_EVENT_PREFERENCE_KEY, false)
    val emulatorPackageEnumeration = flag(ConfigKeys.EMULATOR_PACKAGE_ENUMERATION_PREFERENCE_KEY, false)
    val emulatorActivityEnumeration = flag(ConfigKeys.EMULATOR_ACTIVITY_ENUMERATION_PREFERENCE_KEY, false)
    val emulatorLinearLogPort = number(ConfigKeys.EMULATOR_LINEAR_LOG_PORT_PREFERENCE_KEY, 8080)
    val verbose = flag(dl1.l, false)

    /**
     * The safe cast turns a mistyped value into the default rather than throwing: a flag saved as
     * the String "true" casts to null here, so the default is used.
     */
    private fun flag(key: Preferences.Key<Boolean>, default: Boolean) = values[key.name] as? Boolean ?: default

    /**
     * Only an exact Int matches; a Long stored under the same name falls back to the default.
     */
    private fun number(key: Preferences.Key<Int>, default: Int) = values[key.name] as? Int ?: default

    private fun text(key: Preferences.Key<String>, default: String) = values[key.name] as? String ?: default
}
