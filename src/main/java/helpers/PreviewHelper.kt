package helpers

import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import config.ConfigKeys

/** Photo-preview steps shared by the slideshow. */
object PreviewHelper {
    /** Moves the preview to the next photo, casts and shows it (what the Next button does). */
    fun changeImage(detail: CastImagePreviewFragment) {
        if (detail.currentIndex < detail.mediaList.size - 1) {
            detail.currentIndex += 1
            detail.previewViewModel.media = detail.mediaList[detail.currentIndex]
            ConfigKeys.refreshLayout(detail)
        }
    }
}
