package language

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the language rows of [recyclerView]: 8 dp below each row. */
class LanguageItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val spacing = (8 * recyclerView.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
