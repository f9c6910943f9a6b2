/*
 * Wraps SettingsStore.getBoolean as a reusable three-argument function value that takes the store
 * as receiver, then the key and the default.
 */
package app.prefs

import ag.SettingsStore
import kotlin.jvm.internal.FunctionReferenceImpl

// SettingsStore.getBoolean(key, default) → 값 Boolean
class GetBooleanAdapter : FunctionReferenceImpl(3, SettingsStore::class.java, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = GetBooleanAdapter() }
    /**
     * The default must already be a Boolean; any other type fails the cast.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = (p1 as SettingsStore).getBoolean(p2 as String, p3 as Boolean)
}
