/*
 * Finds the next delimiter at or after a start index and returns a pair of match index and
 * delimiter length, or null when there is none. For kinds 0 and 1, invoke casts its arguments to a
 * CharSequence and a numeric start and forwards them to this search. With kind 0 every match has
 * length 1. Every other kind reads delimiters as a list of strings: one case-sensitive string goes
 * through plain indexOf, while any other case tries each position in turn.
 */
package text

import merge.MergePart
import merge.MergeTarget

// kind 0: search for any of the chars, kind 1: search for any of the strings, otherwise: merge the two arguments
class DelimiterSearcher(
    val kind: Int,
    val delimiters: Any,
    val ignoreCase: Boolean
) : (Any?, Any?) -> Any? {

    // Returns the index of the found delimiter and its length
    fun findDelimiter(currentIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        return when (kind) {
            0 -> {
                val index = sequence.indexOfAny(delimiters as CharArray, currentIndex, ignoreCase)
                if (index >= 0) Pair(index, 1) else null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val delimitersList = delimiters as List<String>
                // Single case-sensitive delimiter, e.g. ", " searched in "a, b" from 0, gives (1,
                // 2).
                if (!ignoreCase && delimitersList.size == 1) {
                    val delimiter = delimitersList.single()
                    val result = sequence.indexOf(delimiter, currentIndex, false)
                    if (result >= 0) {
                        Pair(result, delimiter.length)
                    } else {
                        null
                    }
                } else {
                    // A negative start is clamped to 0. The range runs to sequence.length
                    // inclusive, so the position just past the last character is also tried, where
                    // only an empty delimiter can match.
                    val index = currentIndex.coerceAtLeast(0)
                    val progression: IntProgression = index..sequence.length
                    // Skips the scan when the start lies past the end, e.g. start 10 on a 4-char
                    // sequence. A range built with .. always has step 1, so only the first test
                    // can hold.
                    if ((progression.step > 0 && index <= progression.last) || (progression.step < 0 && progression.last <= index)) {
                        var currentIndex = index
                        while (true) {
                            // Delimiters are tried in list order, so at one position an earlier
                            // listed delimiter wins even when a longer one also matches.
                            val matchingDelimiter = if (sequence is String) {
                                delimitersList.firstOrNull {
                                    it.regionMatches(
                                        0,
                                        sequence,
                                        currentIndex,
                                        it.length,
                                        ignoreCase
                                    )
                                }
                            } else {
                                delimitersList.firstOrNull {
                                    it.regionMatches(
                                        0, sequence, currentIndex,
                                        it.length,
                                        ignoreCase
                                    )
                                }
                            }

                            if (matchingDelimiter != null) {
                                return Pair(currentIndex, matchingDelimiter.length)
                            }

                            // Equality is checked before stepping, so the scan stops after trying
                            // the last position and never goes past it.
                            if (currentIndex == progression.last) {
                                break
                            }
                            currentIndex += progression.step
                        }
                    }
                    null
                }
            }
        }
    }

    /**
     * For kinds 0 and 1, a first argument that is not a CharSequence or a second that is not a
     * Number throws ClassCastException. Every other kind returns the result of merging the two
     * arguments.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val sequence = first as CharSequence
                findDelimiter((second as Number).toInt(), sequence)
            }
            1 -> {
                val sequence = first as CharSequence
                findDelimiter((second as Number).toInt(), sequence)
            }
            else -> (first as MergeTarget).merge(second as MergePart)
        }
    }
}
