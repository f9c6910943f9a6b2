/*
 * Marks the play button selected, then waits 10 seconds before each PreviewHelper.changeImage call
 * while currentIndex is below the last position of mediaList; on reaching the last item it clears
 * the selection and cancels the given scope.
 */
package quanovel.handlers

import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import helpers.PreviewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/** Drives the photo slideshow, advancing every 10 seconds and ending on the last photo. */
class ImagePreviewSlideshow(private val detail: CastImagePreviewFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        detail.binding.ivPlay.isSelected = true
        while (detail.currentIndex < detail.mediaList.size - 1) {
            delay(10_000)
            PreviewHelper.changeImage(detail)
        }
        if (detail.currentIndex == detail.mediaList.size - 1) {
            detail.binding.ivPlay.isSelected = false
            // Cancelling scope also stops any other coroutines running in it.
            scope.cancel()
        }
    }
}
