package config

import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment

/** Photo-preview refresh steps run after a photo is picked. */
object ConfigKeys {
    /** Casts the preview's current photo at its served address. */
    fun castSelectedImage(fragment: CastImagePreviewFragment) {
        val media = fragment.previewViewModel.media ?: return
        fragment.discoveryManagerConfig.castImage("http://" + MainActivity.ipAddress + ":8080/" + media.pathCast)
    }

    /** Shows the current photo and its name, and brings its thumbnail into view. */
    fun refreshPreview(fragment: CastImagePreviewFragment) {
        fragment.previewViewModel.media?.let { media ->
            fragment.glide.load(media.path).into(fragment.binding.ivPreview)
            fragment.binding.tvNameMedia.text = media.name
        }
        if (fragment.currentIndex >= 0) fragment.binding.rcvListMediaPreview.scrollToPosition(fragment.currentIndex)
    }

    /** Shows (casts) the newly chosen photo and its thumbnail. */
    fun refreshLayout(fragment: CastImagePreviewFragment) {
        castSelectedImage(fragment)
        refreshPreview(fragment)
    }

    /** Play shows selected only while the slideshow runs. */
    fun refreshToggle(fragment: CastImagePreviewFragment) {
        fragment.binding.ivPlay.isSelected = fragment.job?.isActive == true
    }

    /** Runs [action] for the preview (no permission is needed to leave it). */
    fun withPermission(fragment: CastImagePreviewFragment, action: () -> Unit) {
        if (fragment.isAdded) action()
    }
}
