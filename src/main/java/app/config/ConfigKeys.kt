/*
 * Declares typed Preferences keys for a DataStore: each pairs a stored name with a value type, and
 * reads and writes must use the matching type. The string is what is saved, so renaming it loses
 * the stored value, while renaming the Kotlin property does not.
 */
package app.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the "user_settings" DataStore read by settings.SettingsStore. */
object ConfigKeys {
    /**
     * General app switches and display values; a key that has never been written reads as absent,
     * not as false or zero.
     */
    val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
    val AUTO_START = booleanPreferencesKey("auto_start")
    val VIBRATE = booleanPreferencesKey("vibrate")
    val BACKGROUND_COLOR = intPreferencesKey("background_color")
    val FONT_SIZE = intPreferencesKey("font_size")
    val DARK_MODE = booleanPreferencesKey("dark_mode")

    /**
     * Integer keys: their ranges and units are set by whoever writes them, not here.
     */
    val ROTATION = intPreferencesKey("rotation")
    val BRIGHTNESS = intPreferencesKey("brightness")
    val VOLUME = intPreferencesKey("volume")

    /**
     * Stored as Int, so a value beyond the Int range cannot be saved under these keys.
     */
    val BITRATE = intPreferencesKey("bitrate")
    val OFFSET_X = intPreferencesKey("offset_x")
    val TIMEOUT = intPreferencesKey("timeout")

    val HIDE_CURSOR = booleanPreferencesKey("hide_cursor")
    val SHOW_TOUCHES = booleanPreferencesKey("show_touches")
    val VIBRATE_ON_TOUCH = booleanPreferencesKey("vibrate_on_touch")

    val MUTED = booleanPreferencesKey("muted")

    val QUALITY = intPreferencesKey("quality")
    val FRAME_RATE = intPreferencesKey("frame_rate")
    val LOCK_SCREEN = booleanPreferencesKey("lock_screen")
    /**
     * Stored as a string, so leading zeros of a numeric PIN survive.
     */
    val PIN_CODE = stringPreferencesKey("pin_code")
    val KEEP_AWAKE = booleanPreferencesKey("keep_awake")
    val AUTO_RECONNECT = booleanPreferencesKey("auto_reconnect")
    val ENCRYPTED = booleanPreferencesKey("encrypted")
    val LOGGING = booleanPreferencesKey("logging")
    val DEBUG_MODE = booleanPreferencesKey("debug_mode")
    /**
     * Held as Int; the key does not limit it to a valid port range.
     */
    val SERVER_PORT = intPreferencesKey("server_port")

    // Keys the settings migration (app.factory.SettingsMigration) writes.
    val DO_NOT_TRACK_PREFERENCE_KEY = booleanPreferencesKey("do_not_track")
    /**
     * Their stored names drop the _PREFERENCE_KEY suffix of the property names; for example,
     * SHOW_INDICATOR_PREFERENCE_KEY is saved as show_indicator.
     */
    val SHOW_INDICATOR_PREFERENCE_KEY = booleanPreferencesKey("show_indicator")
    val SHOW_FOREGROUND_PREFERENCE_KEY = booleanPreferencesKey("show_foreground")
    val TEXT_COLOR_PREFERENCE_KEY = intPreferencesKey("text_color")
    val INDICATOR_SIZE_PREFERENCE_KEY = intPreferencesKey("indicator_size")
    val SWIPE_CLOSE_PREFERENCE_KEY = booleanPreferencesKey("swipe_close")
    val CLOSE_TIMEOUT_PREFERENCE_KEY = intPreferencesKey("close_timeout")
    val LOG_LEVEL_PREFERENCE_KEY = intPreferencesKey("log_level")
    val EVENTS_LOG_SIZE_PREFERENCE_KEY = intPreferencesKey("events_log_size")
    val LOGS_LOG_SIZE_PREFERENCE_KEY = intPreferencesKey("logs_log_size")
    val BACKEND_LAYER_PREFERENCE_KEY = booleanPreferencesKey("backend_layer")
    /**
     * Backend settings: port, sizes, TLS version and timeout are ints, while the mode flags are
     * booleans and can be set independently.
     */
    val BACKEND_PORT_PREFERENCE_KEY = intPreferencesKey("backend_port")
    val BACKEND_MESSAGE_SIZE_PREFERENCE_KEY = intPreferencesKey("backend_message_size")
    val BACKEND_TLS_VERSION_PREFERENCE_KEY = intPreferencesKey("backend_tls_version")
    val BACKEND_REQUEST_TIMEOUT_PREFERENCE_KEY = intPreferencesKey("backend_request_timeout")
    val BACKEND_ADAPTIVE_CERTIFICATES_PREFERENCE_KEY = booleanPreferencesKey("backend_adaptive_certificates")
    val BACKEND_USE_SERVER_MODE_PREFERENCE_KEY = booleanPreferencesKey("backend_use_server_mode")
    val BACKEND_USE_CLIENT_MODE_PREFERENCE_KEY = booleanPreferencesKey("backend_use_client_mode")
    val BACKEND_USE_ON_EVENT_PREFERENCE_KEY = booleanPreferencesKey("backend_use_on_event")
    /**
     * The only string key of the emulator group; the rest are flags and a port.
     */
    val EMULATOR_PROGRAM_ID_PREFERENCE_KEY = stringPreferencesKey("emulator_program_id")
    val EMULATOR_SEND_EVENT_MODE_PREFERENCE_KEY = booleanPreferencesKey("emulator_send_event_mode")
    val EMULATOR_CREATE_LOG_MODE_PREFERENCE_KEY = booleanPreferencesKey("emulator_create_log_mode")
    val EMULATOR_USE_ON_EVENT_PREFERENCE_KEY = booleanPreferencesKey("emulator_use_on_event")
    val EMULATOR_PACKAGE_ENUMERATION_PREFERENCE_KEY = booleanPreferencesKey("emulator_package_enumeration")
    val EMULATOR_ACTIVITY_ENUMERATION_PREFERENCE_KEY = booleanPreferencesKey("emulator_activity_enumeration")
    /**
     * An Int key like backend_port and server_port, each stored under its own name.
     */
    val EMULATOR_LINEAR_LOG_PORT_PREFERENCE_KEY = intPreferencesKey("emulator_linear_log_port")
}
