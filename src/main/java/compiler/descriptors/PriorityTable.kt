package compiler.descriptors

// Keys mapped to the same number share a rank
val PRIORITY_MAP: Map<Any, Int> = buildMap {
    // Ranks run 0 to 2; an unlisted key gets null from get.
    put(FirstLowestRank, 0)
    put(SecondLowestRank, 0)
    put(FirstMiddleRank, 1)
    put(SecondMiddleRank, 1)
    put(HighestRank, 2)
}
