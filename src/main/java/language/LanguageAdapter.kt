package language

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.DeviceNotFoundBinding
import com.lorvario.screenmirror.model.Language
import ui.adapters.MediaLanguageAdapter

/** Row of the language list (MediaLanguageAdapter's language mode). */
class LanguageAdapter(val adapter: MediaLanguageAdapter, val binding: DeviceNotFoundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** One language is selected at a time: [lang] keeps its state, every other row is cleared. */
    fun updateSelection(lang: Language) {
        for (item in adapter.currentList) {
            if (item is Language && item !== lang) item.isSelected = false
        }
        adapter.notifyDataSetChanged()
    }
}
