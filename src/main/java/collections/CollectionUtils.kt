/*
 * Wraps a list as a lazy Sequence over that same list.
 */
package collections

/** Collection helpers. */
object CollectionUtils {
    fun <T> asSequence(list: List<T>): Sequence<T> = list.asSequence()
}
