/*
 * Handles a tap on one audio item, choosing its behaviour by caseIndex. Indices 0 and 1 clear the
 * fragment's selection and play this audio at its position. Any other index shows a reward ad
 * first and hands the helper two copies of this action built with indices 0 and 1.
 */
package app.cast.audio

import app.ads.RewardAdHelper
import com.lorvario.screenmirror.model.MediaAudio
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment

class AudioItemAction(
    private val fragment: CastAudioFragment,
    private val position: Int,
    private val audio : MediaAudio,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.selectedItems.clear()
                CastAudioFragment.playAudioAt(fragment, position, audio)
            }

            1 -> {
                fragment.selectedItems.clear()
                CastAudioFragment.playAudioAt(fragment, position, audio)
            }

            else -> {
                // Both copies passed here lead to playback, so whichever one the helper invokes
                // plays the item.
                RewardAdHelper.showRewardAd(fragment.activity,
                    AudioItemAction(fragment, position, audio, 0),
                    AudioItemAction(fragment, position, audio, 1))
            }
        }
    }
}
