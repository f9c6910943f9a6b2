/*
 * Wraps putString as a function of editor, key and value; unlike the other put adapters, it
 * returns whatever putString returns instead of the editor.
 */
package app.prefs

import ag.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

// editor.putString(key, value) → editor 반환
class PutStringAdapter : FunctionReferenceImpl(3, b_2::class.java, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Lcom/ironz/binaryprefs/PreferencesEditor;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = PutStringAdapter() }
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = (p1 as b_2).putString(p2 as String, p3 as String)
}
