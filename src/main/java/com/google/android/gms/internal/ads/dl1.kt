package com.google.android.gms.internal.ads

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * App helper that the build merged into this class (not part of play-services-ads): the DataStore
 * keys of the migrated settings that ConfigKeys does not hold.
 */
object dl1 {
    @JvmField val g = stringPreferencesKey("mode")
    @JvmField val h = booleanPreferencesKey("enabled")
    @JvmField val i = booleanPreferencesKey("active")
    @JvmField val j = booleanPreferencesKey("visible")
    @JvmField val k = booleanPreferencesKey("extended")
    @JvmField val l = booleanPreferencesKey("verbose")
}
