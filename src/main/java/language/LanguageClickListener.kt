/*
 * Flips the language's selection when invoked as a no-argument callback, shows the new state on
 * the row's checkable view, then tells the adapter and the listener.
 */
package language

import android.widget.CompoundButton
import app.cast.ui.DeviceNotFoundBinding
import com.lorvario.screenmirror.model.Language
import kotlin.jvm.internal.Lambda
import ui.adapters.MediaLanguageAdapter

class LanguageClickListener(
    val lang: Language,
    val holder: DeviceNotFoundBinding,
    val adapter: LanguageAdapter,
    val listener: MediaLanguageAdapter,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = run {
        // The flag flips first, so every later step reads the new value.
        lang.isSelected = !lang.isSelected
        (holder.resetLayout as CompoundButton).isChecked = lang.isSelected
        adapter.updateSelection(lang)
        listener.onLanguageSelected(lang)
    }
}
