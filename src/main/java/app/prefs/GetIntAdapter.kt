/*
 * Exposes SettingsStore.getInt as a reusable three-argument function of store, key and default.
 */
package app.prefs

import ag.SettingsStore
import kotlin.jvm.internal.FunctionReferenceImpl

// SettingsStore.getInt(key, default) → 값 Int
class GetIntAdapter : FunctionReferenceImpl(3, SettingsStore::class.java, "getInt", "getInt(Ljava/lang/String;I)I", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = GetIntAdapter() }
    /**
     * Any Number default is narrowed with toInt, so 3.9 is passed as 3.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = (p1 as SettingsStore).getInt(p2 as String, (p3 as Number).toInt())
}
