/*
 * Exposes settings kept in a Preferences DataStore as typed flows and writes them back.
 * createSetting builds each property by mapping every DataStore snapshot to the key's value or a
 * fixed default, so collectors get an update whenever the stored preferences change. An
 * IOException on read becomes an empty snapshot, so the flows emit their defaults instead of
 * failing. Other exceptions still reach the collector. setValue writes values, and it logs and
 * drops an IOException rather than throwing it.
 */
package settings

import android.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.config.ConfigKeys
import app.log.LogHolder
import com.google.android.gms.internal.ads.Logger2
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SettingsStore(val dataStore: DataStore<Preferences>) : SettingsSource {

    /**
     * Initializers run in declaration order after the dataStore property is set, so createSetting
     * can read dataStore here.
     */
    val notificationsEnabled = createSetting(ConfigKeys.NOTIFICATIONS_ENABLED, true)
    val autoStart           = createSetting(ConfigKeys.AUTO_START, false)
    val vibrate             = createSetting(ConfigKeys.VIBRATE, true)
    val backgroundColor     = createSetting(ConfigKeys.BACKGROUND_COLOR, Color.BLACK)
    val fontSize            = createSetting(ConfigKeys.FONT_SIZE, 0)
    val darkMode            = createSetting(ConfigKeys.DARK_MODE, false)

    val rotation   = createSetting(ConfigKeys.ROTATION, 0)
    val brightness = createSetting(ConfigKeys.BRIGHTNESS, 0)
    val volume     = createSetting(ConfigKeys.VOLUME, 0)

    val bitrate   = createSetting(ConfigKeys.BITRATE, 0)
    val offsetX   = createSetting(ConfigKeys.OFFSET_X, 0)
    val timeout   = createSetting(ConfigKeys.TIMEOUT, 30)

    val hideCursor   = createSetting(ConfigKeys.HIDE_CURSOR, false)
    val showTouches  = createSetting(ConfigKeys.SHOW_TOUCHES, true)
    val vibrateOnTouch = createSetting(ConfigKeys.VIBRATE_ON_TOUCH, true)

    val muted = createSetting(ConfigKeys.MUTED, false)

    val quality           = createSetting(ConfigKeys.QUALITY, 80)
    val frameRate         = createSetting(ConfigKeys.FRAME_RATE, 50)
    val lockScreen        = createSetting(ConfigKeys.LOCK_SCREEN, false)
    override val pinCode   = createSetting(ConfigKeys.PIN_CODE, "0000")
    val keepAwake         = createSetting(ConfigKeys.KEEP_AWAKE, true)
    val autoReconnect     = createSetting(ConfigKeys.AUTO_RECONNECT, true)
    val encrypted         = createSetting(ConfigKeys.ENCRYPTED, false)
    val logging           = createSetting(ConfigKeys.LOGGING, false)
    val debugMode         = createSetting(ConfigKeys.DEBUG_MODE, false)
    override val serverPort        = createSetting(ConfigKeys.SERVER_PORT, 8080)

    /**
     * Example: if TIMEOUT is not stored, timeout emits 30. After setValue stores 60 under that
     * key, it emits 60. Nothing is read until a flow is collected.
     */
    fun <T : Any> createSetting(
        key: Preferences.Key<T>,
        default: T
    ): Flow<T> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[key] ?: default }

    suspend fun <T : Any> setValue(
        key: Preferences.Key<T>,
        value: T
    ) {
        try {
            // edit suspends until the change is persisted. Only IOException is caught here, so any
            // other exception propagates to the caller.
            dataStore.edit { it[key] = value }
        } catch (e: IOException) {
            Logger2.logMessage(this, "setValue [${key.name}]")
            LogHolder.log(e)
        }
    }
}
