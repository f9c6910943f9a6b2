/*
 * Wraps a ResourceLoader as a one-argument function reference, so loadResource can be passed as a
 * (String) -> Any? value and still carries reflection metadata naming that method.
 */
package resource

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ResourceLoaderReference(loader: ResourceLoader) :
    FunctionReference(1, loader), (String) -> Any? {

    override val name = "loadResource"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)

    override fun getSignature(): String = "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(arg: String): InputStream {
        // Calls through to the bound loader on each invocation.
        return (receiver as ResourceLoader).loadResource(arg)
    }
}
