package helpers

import androidx.appcompat.app.AlertDialog
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import config.ConfigKeys
import setup.ScreenSetup

/** Photo-preview steps of the free-pick limit and the slideshow. */
object CastPreviewNavHelper {
    /** Stops the slideshow. */
    fun pauseCast(fragment: CastImagePreviewFragment) {
        fragment.job?.cancel()
        fragment.job = null
        fragment.binding.ivPlay.isSelected = false
    }

    /** Asks to go on; [onYes] or [onNo] runs with the answer. Nothing without a context. */
    fun confirmThen(fragment: CastImagePreviewFragment, onYes: () -> Unit, onNo: () -> Unit) {
        val ctx = fragment.context ?: return
        AlertDialog.Builder(ctx)
            .setMessage(android.R.string.dialog_alert_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> onYes() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onNo() }
            .show()
    }

    fun refreshLayout(fragment: CastImagePreviewFragment) = ConfigKeys.refreshLayout(fragment)

    /** Shows and casts the photo at the current index. */
    fun selectItem(fragment: CastImagePreviewFragment) {
        fragment.previewViewModel.media = fragment.mediaList.getOrNull(fragment.currentIndex) ?: return
        ConfigKeys.refreshLayout(fragment)
    }

    /** The pick limit is reached: the slideshow stops until the user decides. */
    fun lockSelection(fragment: CastImagePreviewFragment) = pauseCast(fragment)

    /** Applies Play's selected state: the slideshow restarts while it is selected and stays stopped otherwise. */
    fun refreshToggle(fragment: CastImagePreviewFragment) {
        ScreenSetup.begin(fragment)
        ScreenSetup.complete(fragment)
    }

    fun updateUI(fragment: CastImagePreviewFragment) {
        ConfigKeys.refreshPreview(fragment)
        ConfigKeys.refreshToggle(fragment)
    }
}
