package settings

import kotlinx.coroutines.flow.Flow

/** Read side of the app settings that the mirroring screens use. */
interface SettingsSource {
    val serverPort: Flow<Int>
    val pinCode: Flow<String>
}
