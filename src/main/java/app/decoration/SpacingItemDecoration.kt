/*
 * Turns SpacingConfig's per-side values into RecyclerView item offsets that act like margins
 * around each child. Along the scroll axis each item gets only its trailing offset, so neighbours
 * are separated by a single value. The first item's leading edge and the last item's trailing edge
 * depend on the include flags, with leading and trailing swapped when reverseLayout is set. The
 * cross axis gets both values on every item.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view item decorator to mimic margin on recycler view item
 */
abstract class SpacingItemDecoration : RecyclerView.ItemDecoration(), SpacingConfig {
    /**
     * Final, so subclasses only supply values through SpacingConfig; RecyclerView calls this for
     * each child during layout.
     */
    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position as of the current layout pass; the cast requires the child's params to be
        // RecyclerView.LayoutParams.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val viewHolder = parent.getChildViewHolder(view)

        // Each config getter is read once into a local, so one call works with one consistent set
        // of values.
        val orientation: Int = orientation
        val left: Int = left
        val right: Int = right
        val top: Int = top
        val bottom: Int = bottom
        val includeStartEdge: Boolean = includeStartEdge
        val includeEndEdge: Boolean = includeEndEdge
        val reverseLayout: Boolean = reverseLayout

        // Any orientation other than VERTICAL takes the horizontal branch.
        if (orientation == RecyclerView.VERTICAL) {
            // 相对于 RecyclerView.VERTICAL (上下左右)
            val itemCount: Int = state.itemCount - 1
            // Checked before the last-item case, so a lone item (itemCount 0, which is also the
            // last index) lands here. Example: 3 items, top 10, bottom 8, includeStartEdge true,
            // includeEndEdge false gives item 0 top 10 and bottom 8, item 1 bottom 8, item 2
            // bottom 0.
            if (position == 0) {
                // 第一个
                if (!reverseLayout) {
                    if (itemCount == 0) {
                        // 只有这一个item
                        outRect.top = if (includeStartEdge) top else 0
                        outRect.bottom = if (includeEndEdge) bottom else 0
                    } else {
                        // 不是只有这一个item
                        outRect.top = if (includeStartEdge) top else 0
                        outRect.bottom = bottom
                    }
                } else {
                    // When reversed, the leading edge is the bottom, so includeStartEdge governs
                    // bottom and includeEndEdge governs top.
                    if (itemCount == 0) {
                        // 只有这一个item
                        outRect.top = if (includeEndEdge) top else 0
                        outRect.bottom = if (includeStartEdge) bottom else 0
                    } else {
                        // 不是只有这一个item
                        outRect.top = top
                        outRect.bottom = if (includeStartEdge) bottom else 0
                    }
                }
            } else if (position == itemCount) {
                // 最后一个
                if (!reverseLayout) {
                    outRect.bottom = if (includeEndEdge) bottom else 0
                } else {
                    outRect.top = if (includeEndEdge) top else 0
                }
            } else {
                // 中间的都用默认的
                if (!reverseLayout) {
                    // Only the trailing side is set, so the gap between two neighbours is one
                    // bottom value, not two.
                    outRect.bottom = bottom
                } else {
                    outRect.top = top
                }
            }
            // Cross-axis offsets apply to every item whatever its position or the flags.
            outRect.left = left
            outRect.right = right
        } else {
            // 相对于 RecyclerView.HORIZONTAL (左右上下)
            val itemCount: Int = state.itemCount - 1
            // Same case split as the vertical branch, with left/right taking the place of
            // top/bottom.
            if (position == 0) {
                // 第一个
                if (!reverseLayout) {
                    if (itemCount == 0) {
                        // 只有这一个item
                        outRect.left = if (includeStartEdge) left else 0
                        outRect.right = if (includeEndEdge) right else 0
                    } else {
                        // 不是只有这一个item
                        outRect.left = if (includeStartEdge) left else 0
                        outRect.right = right
                    }
                } else {
                    if (itemCount == 0) {
                        // 只有这一个item
                        outRect.left = if (includeEndEdge) left else 0
                        outRect.right = if (includeStartEdge) right else 0
                    } else {
                        // 不是只有这一个item
                        outRect.left = left
                        outRect.right = if (includeStartEdge) right else 0
                    }
                }
            } else if (position == itemCount) {
                // 最后一个
                if (!reverseLayout) {
                    outRect.right = if (includeEndEdge) right else 0
                } else {
                    outRect.left = if (includeEndEdge) left else 0
                }
            } else {
                // 中间的都用默认的
                if (!reverseLayout) {
                    outRect.right = right
                } else {
                    outRect.left = left
                }
            }
            outRect.top = top
            outRect.bottom = bottom
        }
    }
}
