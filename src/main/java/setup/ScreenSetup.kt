package setup

import androidx.lifecycle.lifecycleScope
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import kotlinx.coroutines.launch
import quanovel.handlers.ImagePreviewSlideshow

/** Slideshow around the photo preview's setup: [begin] drops a running one, [complete] starts it. */
object ScreenSetup {
    fun begin(fragment: CastImagePreviewFragment) {
        fragment.job?.cancel()
        fragment.job = null
    }

    /** Starts the slideshow while Play shows selected (as it does when the screen opens). */
    fun complete(fragment: CastImagePreviewFragment) {
        if (!fragment.binding.ivPlay.isSelected) return
        fragment.job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            ImagePreviewSlideshow(fragment)(this)
        }
    }
}
