package app.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the "user_settings" DataStore read by settings.SettingsStore. */
object ConfigKeys {
    val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
    val AUTO_START = booleanPreferencesKey("auto_start")
    val VIBRATE = booleanPreferencesKey("vibrate")
    val BACKGROUND_COLOR = intPreferencesKey("background_color")
    val FONT_SIZE = intPreferencesKey("font_size")
    val DARK_MODE = booleanPreferencesKey("dark_mode")

    val ROTATION = intPreferencesKey("rotation")
    val BRIGHTNESS = intPreferencesKey("brightness")
    val VOLUME = intPreferencesKey("volume")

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
    val PIN_CODE = stringPreferencesKey("pin_code")
    val KEEP_AWAKE = booleanPreferencesKey("keep_awake")
    val AUTO_RECONNECT = booleanPreferencesKey("auto_reconnect")
    val ENCRYPTED = booleanPreferencesKey("encrypted")
    val LOGGING = booleanPreferencesKey("logging")
    val DEBUG_MODE = booleanPreferencesKey("debug_mode")
    val SERVER_PORT = intPreferencesKey("server_port")
}
