package timing

import kotlin.jvm.internal.m_2

/**
 * Property reference for Bounds.top. get requires a non-null Bounds receiver.
 */
object TopProperty : m_2(Bounds::class.java, "top", "getTop()J") {
    override fun get(receiver: Any?): Any? {
        return Bounds.topOf(receiver as Bounds)
    }
}
