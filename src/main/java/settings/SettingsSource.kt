package settings

import kotlinx.coroutines.flow.Flow

/** The settings the web mirror reads; settings.SettingsStore provides them. */
interface SettingsSource {
    val serverPort: Flow<Int>
}
