package collectionutil

/** Sizes to presize lists with. */
object CollectionSizes {
    /** The size of a collection, or 10 for another iterable. */
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
