/*
 * Wraps an editor's int put as a function of editor, key and value that returns that same editor.
 */
package app.prefs

import ag.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

// editor.d(value, key) → editor 반환 (인자 순서 주의: value, key)
class PutIntAdapter : FunctionReferenceImpl(3, b_2::class.java, "putInt", "putInt(Ljava/lang/String;I)Lcom/ironz/binaryprefs/PreferencesEditor;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = PutIntAdapter() }
    /**
     * The argument order flips, so d receives the value first and then the key: value 7 under key
     * "n" becomes d(7, "n").
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any { val ed = p1 as b_2; ed.d((p3 as Number).toInt(), p2 as String); return ed }
}
