package timing

/** A box's edges; top is read through TopProperty. */
class Bounds(val top: Long) {
    companion object {
        @JvmStatic
        fun topOf(bounds: Bounds): Long = bounds.top
    }
}
