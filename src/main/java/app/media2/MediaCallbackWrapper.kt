/*
 * Adapts MediaPickerCallbacks to a one-argument function whose type picks the target. Type 1 casts
 * the argument to MediaFolder for onFolderSelected. Type 0, through onMediaSelected, and every
 * other value cast it to Media for onSelect. A null argument, or one of another type, makes the
 * cast throw.
 */
package app.media2

import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder

class MediaCallbackWrapper(val callbacks: MediaPickerCallbacks, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> onMediaSelected(p1 as Media)
            1 -> callbacks.onFolderSelected.invoke(p1 as MediaFolder)
            else -> callbacks.onSelect.invoke(p1 as Media)
        }
    }

    fun onMediaSelected(media: Media) {
        when (type) {
            0 -> callbacks.onSelect.invoke(media)
            else -> callbacks.onSelect.invoke(media)
        }
    }
}
