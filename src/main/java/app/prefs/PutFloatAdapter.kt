/*
 * Wraps an editor's float put as a function of editor, key and value that hands back the same
 * editor.
 */
package app.prefs

import ag.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

// editor.c(key, value) → editor 반환 (인자 순서 주의: key, value)
class PutFloatAdapter : FunctionReferenceImpl(3, b_2::class.java, "putFloat", "putFloat(Ljava/lang/String;F)Lcom/ironz/binaryprefs/PreferencesEditor;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = PutFloatAdapter() }
    /**
     * The value is narrowed with toFloat, and the key goes first here, unlike the int and long
     * adapters.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any { val ed = p1 as b_2; ed.c(p2 as String, (p3 as Number).toFloat()); return ed }
}
