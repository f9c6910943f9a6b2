/*
 * Exposes SettingsStore.getFloat as a reusable three-argument function of store, key and default.
 */
package app.prefs

import ag.SettingsStore
import kotlin.jvm.internal.FunctionReferenceImpl

// SettingsStore.getFloat(key, default) → 값 Float
class GetFloatAdapter : FunctionReferenceImpl(3, SettingsStore::class.java, "getFloat", "getFloat(Ljava/lang/String;F)F", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = GetFloatAdapter() }
    /**
     * Any Number default is accepted and converted, so an Int 2 becomes 2.0f before the lookup.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = (p1 as SettingsStore).getFloat(p2 as String, (p3 as Number).toFloat())
}
