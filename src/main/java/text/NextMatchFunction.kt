/*
 * Finds the match after a given one by running its pattern again on the same input. It moves one
 * character past an empty match and returns null past the end.
 */
package text

object NextMatchFunction : Function1<MatchResult, MatchResult?> {
    override fun invoke(match: MatchResult): MatchResult? {
        val m = match as MatchResultImpl
        val index = m.matcher.end() + if (m.matcher.end() == m.matcher.start()) 1 else 0
        if (index > m.input.length) return null

        return m.matcher.pattern().matcher(m.input).let { if (it.find(index)) MatchResultImpl(it, m.input) else null }
    }
}
