/*
 * Property reference for top on Bounds; reads go through Bounds.topOf.
 */
package timing

import kotlin.jvm.internal.PropertyReference1Impl

object TopProperty : PropertyReference1Impl(Bounds::class.java, "top", "getTop()J", 0) {
    override fun get(receiver: Any?): Any? {
        // A receiver that is not a Bounds fails this cast with ClassCastException.
        return Bounds.topOf(receiver as Bounds)
    }
}
