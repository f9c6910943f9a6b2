package parse

/** A cursor over [start, end): start moves as tokens are consumed, end stays. */
class Range(@JvmField var start: Int, @JvmField val end: Int)
