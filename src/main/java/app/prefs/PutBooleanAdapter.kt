/*
 * Wraps an editor's boolean put as a function of editor, key and value that returns the same
 * editor, so puts can be chained.
 */
package app.prefs

import ag.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

// editor.b(key, value) → editor 반환 (.apply() 없이 업데이트된 editor 전달)
class PutBooleanAdapter : FunctionReferenceImpl(3, b_2::class.java, "putBoolean", "putBoolean(Ljava/lang/String;Z)Lcom/ironz/binaryprefs/PreferencesEditor;", 0), Function3<Any, Any, Any, Any?> {
    companion object { @JvmField val instance = PutBooleanAdapter() }
    /**
     * Returns ed itself rather than whatever b returns.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any { val ed = p1 as b_2; ed.b(p2 as String, p3 as Boolean); return ed }
}
