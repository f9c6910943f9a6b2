/*
 * Defers running block on the stored input until invoke is called.
 */
package app.factory

class SuspendBlockInvoker(private val input: Any?, private val block: suspend (Any?) -> Any?) {
    suspend operator fun invoke(): Any? {
        return block.invoke(input)
    }
}
