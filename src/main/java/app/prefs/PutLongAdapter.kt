/*
 * Wraps an editor's long put as a function of editor, key and value that returns that same editor.
 */
package app.prefs

import ag.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

// editor.e(value, key) → editor 반환 (인자 순서 주의: value, key)
class PutLongAdapter : FunctionReferenceImpl(3, b_2::class.java, "putLong", "putLong(Ljava/lang/String;J)Lcom/ironz/binaryprefs/PreferencesEditor;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = PutLongAdapter() }
    /**
     * As in the int adapter, e takes the value before the key, and a Number value is converted
     * with toLong.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any { val ed = p1 as b_2; ed.e((p3 as Number).toLong(), p2 as String); return ed }
}
