package com.google.android.gms.internal.ads

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javastructure.JavaFieldModel
import resolvectx.ResolveContext

/**
 * App and kotlin-reflect helpers that the build merged into this class (not part of play-services-ads):
 * the DataStore keys of the migrated settings that ConfigKeys does not hold, a class loaded by name and
 * the annotations of a Java field.
 */
object dl1 {
    @JvmField val g = stringPreferencesKey("mode")
    @JvmField val h = booleanPreferencesKey("enabled")
    @JvmField val i = booleanPreferencesKey("active")
    @JvmField val j = booleanPreferencesKey("visible")
    @JvmField val k = booleanPreferencesKey("extended")
    @JvmField val l = booleanPreferencesKey("verbose")

    /** The class named [name] through [loader], or null when there is none. */
    @JvmStatic
    fun G(loader: ClassLoader, name: String): Class<*>? = try {
        Class.forName(name, false, loader)
    } catch (e: ClassNotFoundException) {
        null
    }

    /** The annotations of [field], as [ctx] resolves them. */
    @JvmStatic
    fun A(ctx: ResolveContext, field: JavaFieldModel): List<Any?> = field.annotations
}
