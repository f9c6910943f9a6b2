/*
 * Maps an integer id to one action of the screen-mirror tutorial, which has a smart-TV tab and a
 * browser tab, each with its own pager and page counter. Ids 0 and 8-and-up close the screen,
 * showing IapDialog first only when no interstitial is loaded, ads were not shown before and the
 * user is not premium. Id 1 logs an event and defers id 0 through runAfterAd.
 */
package tutorial

import android.graphics.Color

import androidx.navigation.fragment.findNavController

import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.show

import lorvario.miracast.screenmirroring.casttotv.R

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog

class TutorialScreenMirrorActions(private val fragment: TutorialScreenMirrorFragment, private val id: Int) : () -> Unit {
	override fun invoke() {
		when (id) {
			0 -> {
				if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium){
					val callback = TutorialScreenMirrorCallback(fragment, 0)
					val dialog = IapDialog().apply {
						this.resultCallback = callback
						showWatchAds = false
					}
					fragment.activity?.let { dialog.show(it.supportFragmentManager, "purchaseDialogFragment") }
				} else {
					fragment.findNavController().navigateUp()
				}
			}
			1 -> {
				FirebaseInstance.logEvent("HowScreenM_Back")
				fragment.runAfterAd(action = TutorialScreenMirrorActions(fragment, 0))
			}
			2 -> {
				// Advances the browser counter, which is separate from the currentPage used by the
				// smart-TV pager, so each tab keeps its own position.
				fragment.browserPage++
				fragment.binding.viewPagerBrowser.setCurrentItem(fragment.browserPage)
			}
			3 -> {
				fragment.currentPage++
				fragment.binding.viewPagerSmartTv.setCurrentItem(fragment.currentPage)
			}
			// Ids 4 and 5 both navigate up without any ad or dialog check.
			4 -> {
				fragment.findNavController().navigateUp()
			}
			5 -> {
				fragment.findNavController().navigateUp()
			}
			6 -> {
				// Shows the smart-TV tab and hides the browser tab. The selected label then gets
				// the transparent background and the first text color, and the other label gets
				// the gray drawable and the second color; id 7 mirrors this for the browser tab.
				fragment.binding.clTabSmartTv.show()
				fragment.binding.clTabBrowser.gone()
				fragment.binding.tvSmartTv.setBackgroundResource(R.drawable.bg_transparent)
				fragment.binding.tvSmartTv.setTextColor(Color.parseColor("#2768E2"))
				fragment.binding.tvBrowser.setBackgroundResource(R.drawable.bg_raidus_top_gray)
				fragment.binding.tvBrowser.setTextColor(Color.parseColor("#4A5973"))
			}
			7 -> {
				fragment.binding.clTabSmartTv.gone()
				fragment.binding.clTabBrowser.show()
				fragment.binding.tvBrowser.setBackgroundResource(R.drawable.bg_transparent)
				fragment.binding.tvBrowser.setTextColor(Color.parseColor("#2768E2"))
				fragment.binding.tvSmartTv.setBackgroundResource(R.drawable.bg_raidus_top_gray)
				fragment.binding.tvSmartTv.setTextColor(Color.parseColor("#4A5973"))
			}
			else -> {
				if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium){
					val callback = TutorialScreenMirrorCallback(fragment, 1)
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
