/*
 * Sets the play icon's selected state, then calls CastPreviewNavHelper.refreshToggle on the
 * fragment, and acts as a no-argument callback. Id 0 flips the current state; any other id forces
 * it off.
 */
package quanovel.handlers

import app.cast.ui.FragmentCastImagePreviewBinding
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import helpers.CastPreviewNavHelper

/**
 * Updates the selected state of the binding's toggle view and refreshes the fragment.
 */
class ViewToggleAction(
    private val binding: FragmentCastImagePreviewBinding,
    private val fragment: CastImagePreviewFragment,
    private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            0 -> {
                // Flipping reads the current value, so running id 0 twice leaves the state as it
                // was.
                binding.ivPlay.isSelected = !binding.ivPlay.isSelected
                CastPreviewNavHelper.refreshToggle(fragment)
            }
            else -> {
                binding.ivPlay.isSelected = false
                CastPreviewNavHelper.refreshToggle(fragment)
            }
        }
    }
}
