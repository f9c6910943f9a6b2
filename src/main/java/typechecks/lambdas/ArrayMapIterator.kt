package typechecks.lambdas

/**
 * Iterator over the non-null entries of an [ArrayMap].
 *
 * This iterator walks the underlying array and skips slots with `null` values,
 * yielding the remaining values in array order.
 */
public class ArrayMapIterator<V : Any>(
    private val map: ArrayMap<*>
) : AbstractIterator<V>() {
    /**
     * Starts at -1 so the first pre-increment checks slot 0.
     */
    private var index: Int = -1

    override fun computeNext() {
        while (++index < map.array.size && map.array[index] == null) {
            // Skip empty (null) slots.
        }
        // Reaching the array end after skipping nulls finishes the iteration.
        if (index >= map.array.size) {
            done()
        } else {
            setNext(map.array[index] as V)
        }
    }
}
