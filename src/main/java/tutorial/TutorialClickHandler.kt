/*
 * Handles clicks on the tutorial screen by kind. Kinds 0 and 4 leave the screen, but first open a
 * purchase dialog when no interstitial ad is loaded, no ad was shown before and the user is not
 * premium. Kind 1 logs an event and sends kind 0 through the premium check. Kind 2 advances the
 * pager, and kind 3 navigates up at once. The dialog's result comes back through BackPressHandler,
 * which navigates up.
 */
package tutorial

import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog
import androidx.navigation.fragment.NavHostFragment

class TutorialClickHandler(
    val fragment: TutorialYoutubeFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> handleBackWithAds()
            1 -> {
                FirebaseInstance.logEvent("HowYoutube_Back")
                fragment.runAfterPremiumCheck(
                    TutorialClickHandler(fragment, 0)
                )
            }

            2 -> {
                fragment.apply {
                    // The index is raised before the pager is moved, so a pageIndex of 1 becomes 2
                    // and page 2 is shown.
                    pageIndex++
                    binding.viewPager.setCurrentItem(pageIndex)
                }
            }

            3 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            else -> {
                handleBackWithAdsStart()
            }
        }
    }

    private fun showPurchase(nextKind: Int) {
        val resultCallback = BackPressHandler(fragment, nextKind)
        val dialog = IapDialog().also {
            it.resultCallback = resultCallback
            it.showWatchAds = false
        }
        // If the fragment is not attached, activity is null and no dialog is shown.
        fragment.activity?.supportFragmentManager?.let {
            dialog.show(it, "purchaseDialogFragment")
        }
    }

    private fun handleBackWithAds() {
        if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
            showPurchase(0)
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }

    private fun handleBackWithAdsStart() {
        if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
            showPurchase(1)
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
