package app.decoration

import androidx.recyclerview.widget.RecyclerView

/** The spacing a SpacingItemDecoration gives its items, in pixels. */
interface SpacingConfig {
    val orientation: Int
    val left: Int
    val right: Int
    val top: Int
    val bottom: Int
    val includeStartEdge: Boolean
    val includeEndEdge: Boolean
    val reverseLayout: Boolean
}

/** A decoration for a horizontal list with the given margins, the list's outer edges included. */
fun SpacingConfig(left: Int, top: Int, right: Int, bottom: Int): SpacingItemDecoration {
    return object : SpacingItemDecoration() {
        override val orientation = RecyclerView.HORIZONTAL
        override val left = left
        override val right = right
        override val top = top
        override val bottom = bottom
        override val includeStartEdge = true
        override val includeEndEdge = true
        override val reverseLayout = false
    }
}
