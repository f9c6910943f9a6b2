/*
 * Moves the cast video screen to the next or previous item in mediaList and casts it, chosen by an
 * action code. Code 3 moves to the next item and the else branch moves to the previous one. For
 * non-premium users, each move first adds the current media to itemSet. Once itemSet reaches 4,
 * the video is paused and a purchase dialog offers a reward ad instead, through code 2 or 6. After
 * the ad, codes 0/1 or 4/5 clear itemSet and make the move, so the count starts over. Every move
 * sets selectedIndex, currentMedia and the list scroll, then casts and updates the title.
 */
package cast.video

import app.ads.AdState
import databinding.FragmentCastVideoBinding
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.lorvario.screenmirror.util.showDialogIap
import app.ads.RewardAdHelper

class NavigateAction(
	val fragment: CastVideoFragment,
	val binding: FragmentCastVideoBinding,
	val action: Int
) : () -> Unit {
	override fun invoke() = performAction()
	private fun performAction() {
		when (action) {
			0, 1 -> {  // advance to the next video after the reward ad
				fragment.itemSet.clear()
				// Relies on the caller having checked that a next item exists. In this file, that
				// check is made in code 3 before the dialog that leads here.
				fragment.selectedIndex++
				fragment.currentMedia = fragment.mediaList[fragment.selectedIndex] as Media?
				binding.rvAudio.scrollToPosition(fragment.selectedIndex)
				fragment.castCurrentVideo(fragment.buildCastUrl())
				fragment.updateTitle()
			}
			2 -> RewardAdHelper.showRewardAd(fragment.activity,
				NavigateAction(fragment, binding, 0), NavigateAction(fragment, binding, 1))

			3 -> {  // next
				// A move to the next item is allowed only below the last index: with 5 items,
				// selectedIndex 4 does nothing.
				if (fragment.mediaList.size > 0 && fragment.selectedIndex < fragment.mediaList.size - 1) {
					if (!AdState.isPremium) {
						fragment.currentMedia?.let {
							fragment.itemSet.add(it)
							// The current item is added before the size check. Starting from
							// empty, if each add grows the set by one, three moves go through and
							// the fourth add reaches 4 and shows the dialog.
							if (fragment.itemSet.size < 4) {
								fragment.selectedIndex++
								fragment.currentMedia = fragment.mediaList[fragment.selectedIndex] as Media?
								binding.rvAudio.scrollToPosition(fragment.selectedIndex)
								fragment.castCurrentVideo(fragment.buildCastUrl())
								fragment.updateTitle()
							} else {
								fragment.mediaControl?.pause(null)
								fragment.context?.let { it.showDialogIap(NavigateAction(fragment, binding, 2), CastVideoClickAction(fragment, 5)) }
							}
						}
					} else {
						fragment.selectedIndex++
						fragment.currentMedia = fragment.mediaList[fragment.selectedIndex] as Media?
						binding.rvAudio.scrollToPosition(fragment.selectedIndex)
						fragment.castCurrentVideo(fragment.buildCastUrl())
						fragment.updateTitle()
					}
				}
			}
			4 -> {  // previous, after the reward ad
				fragment.itemSet.clear()
				// Index 1 steps to 0 explicitly. Other indexes use a pre-decrement that lowers
				// selectedIndex before the list read, so index 3 reads item 2.
				if (fragment.selectedIndex == 1) {
					fragment.selectedIndex = 0
					fragment.currentMedia = fragment.mediaList[0] as Media?
					binding.rvAudio.scrollToPosition(0)
				} else {
					fragment.currentMedia = fragment.mediaList[--fragment.selectedIndex] as Media?
					binding.rvAudio.scrollToPosition(fragment.selectedIndex)
				}
				fragment.castCurrentVideo(fragment.buildCastUrl())
				fragment.updateTitle()
			}
			5 -> {
				fragment.itemSet.clear()
				if (fragment.selectedIndex == 1) {
					fragment.selectedIndex = 0
					fragment.currentMedia = fragment.mediaList[0] as Media?
					binding.rvAudio.scrollToPosition(0)
				} else {
					fragment.currentMedia = fragment.mediaList[--fragment.selectedIndex] as Media?
					binding.rvAudio.scrollToPosition(fragment.selectedIndex)
				}
				fragment.castCurrentVideo(fragment.buildCastUrl())
				fragment.updateTitle()
			}
			6 -> RewardAdHelper.showRewardAd(fragment.activity,
				NavigateAction(fragment, binding, 4), NavigateAction(fragment, binding, 5))
			else -> {
				// A move to the previous item is allowed only above index 0.
				if (fragment.mediaList.size > 0 && fragment.selectedIndex != 0) {
					if (!AdState.isPremium) {
						fragment.currentMedia?.let {
							fragment.itemSet.add(it)
							if (fragment.itemSet.size < 4) {
								if (fragment.selectedIndex == 1) {
									fragment.selectedIndex = 0
									fragment.currentMedia = fragment.mediaList[0] as Media?
									binding.rvAudio.scrollToPosition(0)
								} else {
									fragment.currentMedia = fragment.mediaList[--fragment.selectedIndex] as Media?
									binding.rvAudio.scrollToPosition(fragment.selectedIndex)
								}
								fragment.castCurrentVideo(fragment.buildCastUrl())
								fragment.updateTitle()
							} else {
								fragment.mediaControl?.pause(null)
								// Shows the same purchase dialog as the next-item path, but with
								// code 6, so the reward ad leads to a move to the previous item.
								fragment.context?.let { it.showDialogIap(NavigateAction(fragment, binding, 6), CastVideoClickAction(fragment, 6)) }
							}
						}
					} else {
						if (fragment.selectedIndex == 1) {
							fragment.selectedIndex = 0
							fragment.currentMedia = fragment.mediaList[0] as Media?
							binding.rvAudio.scrollToPosition(0)
						} else {
							fragment.currentMedia = fragment.mediaList[--fragment.selectedIndex] as Media?
							binding.rvAudio.scrollToPosition(fragment.selectedIndex)
						}
						fragment.castCurrentVideo(fragment.buildCastUrl())
						fragment.updateTitle()
					}
				}
			}
		}
	}
}
