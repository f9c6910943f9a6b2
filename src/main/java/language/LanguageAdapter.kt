package language

import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.DeviceNotFoundBinding
import com.lorvario.screenmirror.model.Language
import ui.adapters.MediaLanguageAdapter

/** One row of the language list (item_language), held by MediaLanguageAdapter's language mode. */
class LanguageAdapter(val adapter: MediaLanguageAdapter, val binding: DeviceNotFoundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** Only [lang] stays ticked when it is selected; every row is redrawn. */
    fun updateSelection(lang: Language) {
        if (lang.isSelected) {
            adapter.currentList.forEach { if (it !== lang) (it as Language).isSelected = false }
        }
        adapter.notifyDataSetChanged()
    }
}
