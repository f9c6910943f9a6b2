/*
 * Exposes a java.util.regex Matcher's current match as a Kotlin MatchResult. Every property reads
 * the matcher on each access, so advancing the matcher changes what this object reports.
 */
package text

import java.util.regex.Matcher

/** A regex match over input, read from the matcher. */
class MatchResultImpl(val matcher: Matcher, val input: CharSequence) : MatchResult {
    override val range: IntRange
        get() = matcher.start() until matcher.end()

    override val value: String
        get() = matcher.group()

    override val groups: MatchGroupCollection = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        override val size: Int
            get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        // A group that took no part in the match gives null here, while groupValues gives an empty
        // string for it.
        override fun get(index: Int): MatchGroup? =
            matcher.group(index)?.let { MatchGroup(it, matcher.start(index) until matcher.end(index)) }
    }

    override val groupValues: List<String>
        get() = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }

    override fun next(): MatchResult? = NextMatchFunction(this)
}
