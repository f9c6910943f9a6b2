package resource

import java.io.InputStream

/** Opens a named resource as a stream. */
fun interface ResourceLoader {
    fun loadResource(name: String): InputStream
}
