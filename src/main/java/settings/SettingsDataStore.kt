package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The one preferences store behind [SettingsStore] (file "settings.preferences_pb"). */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
