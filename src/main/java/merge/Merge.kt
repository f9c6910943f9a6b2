package merge

/** Right-hand side of a merge. */
interface MergePart

/** Left-hand side of a merge; merge returns the combined value. */
interface MergeTarget {
    fun merge(part: MergePart): Any?
}
