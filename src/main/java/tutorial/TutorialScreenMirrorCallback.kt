/*
 * Result callback for the purchase dialog opened by TutorialScreenMirrorActions; it ignores the
 * input, navigates up for ids 0 and 1, and for any other id defers action 8 until after an ad.
 */
package tutorial

import androidx.navigation.fragment.findNavController

import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment

class TutorialScreenMirrorCallback(private val fragment: TutorialScreenMirrorFragment, private val id: Int) : (Any) -> Unit {
	override fun invoke(input: Any) {
		when (id) {
			0, 1 -> {
				fragment.findNavController().navigateUp()
			}
			else -> {
				// Back-press handler: runs the back action after the ad
				fragment.runAfterAd(action = TutorialScreenMirrorActions(fragment, 8))
			}
		}
	}
}
