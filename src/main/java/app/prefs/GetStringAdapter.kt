/*
 * Exposes SettingsStore.getString as a reusable three-argument function of store, key and default;
 * unlike the numeric adapters, the default is cast straight to String with no conversion.
 */
package app.prefs

import ag.SettingsStore
import kotlin.jvm.internal.FunctionReferenceImpl

// SettingsStore.getString(key, default) → 값 String
class GetStringAdapter : FunctionReferenceImpl(3, SettingsStore::class.java, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = GetStringAdapter() }
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = (p1 as SettingsStore).getString(p2 as String, p3 as String)
}
