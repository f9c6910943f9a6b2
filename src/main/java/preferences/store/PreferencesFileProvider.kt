/*
 * Calls the supplied producer, then validates, casts, unwraps, discards or copies the result
 * according to the selector.
 */
package preferences.store

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Produces a value from [producer]; [kind] selects how the result is checked or converted.
 */
class PreferencesFileProvider(
    private val producer: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val file = producer() as File
                // For example, "user.preferences_pb" yields "preferences_pb" and passes, while
                // "settings" has no dot, yields "" and throws.
                val name = file.name
                // Preferences files must carry the "preferences_pb" extension
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            1 -> producer() as ViewModelStoreOwner
            2 -> producer() as ViewModelStoreOwner
            3 -> {
                // The producer runs only for its side effects, and Unit is returned.
                producer()
                Unit
            }
            4 -> {
                producer()
                Unit
            }
            5 -> {
                val value = producer() as MemberScope
                // An adapter is replaced by its actual scope, and any other scope is returned
                // unchanged.
                if (value is AbstractScopeAdapter) value.getActualScope() else value
            }
            6 -> (producer() as Iterable<*>).toList()
            else -> try {
                producer() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }
}
