/*
 * Turns an integer id into one action of the connect-device tutorial screen: going back, possibly
 * behind a purchase dialog, or paging forward. Id 1 logs an event and passes an id-0 action to the
 * fragment's runAfterAd. Ids 0 and 4-and-up open IapDialog only when no interstitial is loaded,
 * ads were not shown before and the user is not premium; otherwise they navigate up at once.
 */
package tutorial

import androidx.navigation.fragment.findNavController

import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog

class TutorialConnectDeviceActions(private val fragment: TutorialConnectDeviceFragment, private val id: Int) : () -> Unit {
	override fun invoke() {
		when (id) {
			0 -> {
				if (InterstitialAdManager.interstitialAd == null  && !Constants.isShowAdsBefore && !AdState.isPremium){
					val callback = TutorialConnectDeviceCallback(fragment, 0)
					val dialog = IapDialog().apply {
						this.resultCallback = callback
						showWatchAds = false
					}
					// If the fragment has no activity, neither the dialog nor navigation happens.
					fragment.activity?.let { dialog.show(it.supportFragmentManager, "purchaseDialogFragment") }
				} else {
					fragment.findNavController().navigateUp()
				}
			}
			1 -> {
				FirebaseInstance.logEvent("HowConnectDevice_Back")
				fragment.runAfterAd(action = TutorialConnectDeviceActions(fragment, 0))
			}
			2 -> {
				// The counter is raised before the pager reads it, so from page 0 the pager moves
				// to item 1.
				fragment.currentPage++
				fragment.binding.viewPager.setCurrentItem(fragment.currentPage)
			}
			3 -> {
				fragment.findNavController().navigateUp()
			}
			else -> {
				if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium){
					val callback = TutorialConnectDeviceCallback(fragment, 1)
					val dialog = IapDialog().apply {
						this.resultCallback = callback
						showWatchAds = false
					}
					fragment.activity?.let { dialog.show(it.supportFragmentManager, "purchaseDialogFragment") }
				} else {
					fragment.findNavController().navigateUp()
				}
			}
		}
	}
}
