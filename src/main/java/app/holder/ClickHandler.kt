package app.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.list.MediaAdapter
import ui.adapters.MediaLanguageAdapter

/**
 * Row click of the media lists: hands the row's item and its adapter position to the adapter's
 * listener. [kind] 1 is an audio row of [MediaAdapter], 2 and 3 a thumbnail of [MediaLanguageAdapter].
 */
class ClickHandler(
    private val adapter: Any,
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val listener = when (kind) {
            1 -> (adapter as MediaAdapter).listener as (Any?, Any?) -> Any?
            else -> (adapter as MediaLanguageAdapter).listener
        }
        listener.invoke(item, holder.bindingAdapterPosition)
    }
}
