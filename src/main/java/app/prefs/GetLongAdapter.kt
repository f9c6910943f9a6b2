/*
 * Exposes SettingsStore.getLong as a reusable three-argument function of store, key and default.
 */
package app.prefs

import ag.SettingsStore
import kotlin.jvm.internal.FunctionReferenceImpl

// SettingsStore.getLong(key, default) → 값 Long
class GetLongAdapter : FunctionReferenceImpl(3, SettingsStore::class.java, "getLong", "getLong(Ljava/lang/String;J)J", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = GetLongAdapter() }
    /**
     * An Int default of 5 widens to 5L; a non-Number default throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any
        = (p1 as SettingsStore).getLong(p2 as String, (p3 as Number).toLong())
}
