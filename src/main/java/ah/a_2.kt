package ah

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Moves the settings kept in the older BinaryPrefs store into the "user_settings" DataStore, each
 * value under the same key name. It runs only while the old store holds keys; once the DataStore
 * has written the result, the old store is cleared, so it runs once.
 */
class a_2(private val context: Context, private val store: ag.a_2) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = store.all.isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    override suspend fun migrate(currentData: Preferences): Preferences {
        val migrated = currentData.toMutablePreferences()
        for ((key, value) in store.all) {
            when (value) {
                is String -> migrated[stringPreferencesKey(key)] = value
                is Set<*> -> migrated[stringSetPreferencesKey(key)] = value as Set<String>
                is Int -> migrated[intPreferencesKey(key)] = value
                is Long -> migrated[longPreferencesKey(key)] = value
                is Float -> migrated[floatPreferencesKey(key)] = value
                is Boolean -> migrated[booleanPreferencesKey(key)] = value
            }
        }
        return migrated.toPreferences()
    }

    override suspend fun cleanUp() {
        store.edit().clear().commit()
    }
}
