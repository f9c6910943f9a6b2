package app.nav

import android.os.Bundle
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * Navigation with arguments run after an ad. [kind] 3: from the audio list to the audio player
 * with the picked audio and its position.
 */
class BundleNavAction(
    private val fragment: AdHolder<*>,
    private val kind: Int,
    private val bundle: Bundle,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> fragment.safeNavBundle(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castAudioFragment2, bundle)
        }
    }
}
