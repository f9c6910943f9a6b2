package preferences.store

import aj.r_2
import aj.t_2
import androidx.lifecycle.o1_2
import hl.m_2
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import text.o_2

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
                // The cast throws ClassCastException unless producer yields a File; a wrong
                // extension throws IllegalStateException instead of returning it.
                val file = producer() as File
                val name = file.name
                // Preferences files must carry the "preferences_pb" extension
                if (o_2.I0('.', name, "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            1 -> producer() as o1_2
            2 -> producer() as o1_2
            // Kinds 3 and 4 run producer only for its effects and always return Unit.
            3 -> {
                producer()
                Unit
            }
            4 -> {
                producer()
                Unit
            }
            5 -> {
                val value = producer() as m_2
                if (value is hl.a_2) value.h() else value
            }
            6 -> r_2.K0(producer() as Iterable<*>)
            else -> try {
                // Only SSLPeerUnverifiedException is caught; any other exception from producer
                // propagates.
                producer() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                t_2.a_4
            }
        }
    }
}
