package castnav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment

/** Cast-icon state of the photo preview. */
object QuanoVelNavHelper {
    /** Shows the current connection on the cast icon. */
    fun handle(fragment: CastImagePreviewFragment) {
        fragment.binding.ivCast.isSelected = fragment.discoveryManagerConfig.isDeviceConnected
    }

    /** Keeps the cast icon in step with the connection each time the screen resumes. */
    fun track(fragment: CastImagePreviewFragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) handle(fragment)
        })
    }
}
