package keys

import io.ktor.util.AttributeKey

/** Call attribute keys: [marker] is set (to Unit) on a call to mark it. */
object CallKeys {
    val marker = AttributeKey<Unit>("CallMarker")
}
