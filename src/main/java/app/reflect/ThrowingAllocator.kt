/*
 * Rejects every request by throwing UnsupportedOperationException naming the class.
 */
package app.reflect

import kotlin.jvm.internal.i_2

class ThrowingAllocator : i_2(0) {
    override fun q(clazz: Class<*>): Any? {
        throw UnsupportedOperationException("Cannot allocate $clazz")
    }
}
