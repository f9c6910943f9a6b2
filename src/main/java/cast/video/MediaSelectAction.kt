/*
 * Selects an item from the media list, chosen by an action code. Codes 0 and 1 clear itemSet and
 * then select and cast the media. Any other code shows a reward ad and passes instances with codes
 * 0 and 1 as both of its callbacks.
 */
package cast.video

import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import app.ads.RewardAdHelper

class MediaSelectAction(
	val fragment: CastVideoFragment,
	val position: Int,
	val media: Media,
	val action: Int
) : () -> Unit {
	override fun invoke() = performAction()
	private fun performAction() {
		when (action) {
			0 -> {
				fragment.itemSet.clear()
				CastVideoFragment.onMediaSelected(fragment, position, media)
			}
			1 -> {
				fragment.itemSet.clear()
				CastVideoFragment.onMediaSelected(fragment, position, media)
			}
			else -> RewardAdHelper.showRewardAd(
				fragment.activity,
				MediaSelectAction(fragment, position, media, 0),
				MediaSelectAction(fragment, position, media, 1)
			)
		}
	}
}
