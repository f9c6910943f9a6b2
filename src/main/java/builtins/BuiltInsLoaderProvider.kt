/*
 * Looks up BuiltInsLoader implementations through the Java ServiceLoader, using the interface's
 * own class loader, and returns the first one found.
 */
package builtins

import java.util.ServiceLoader

object BuiltInsLoaderProvider : () -> BuiltInsLoader {
    override fun invoke(): BuiltInsLoader {
        val serviceLoader = ServiceLoader.load(
            BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader
        )
        // Only the first registered provider is used; with none, the call throws
        // IllegalStateException instead of returning null.
        val firstOrNull = serviceLoader.firstOrNull()
        return firstOrNull ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
    }
}
