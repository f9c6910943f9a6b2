/*
 * Handles clicks on the settings screen: each instance holds the fragment and a caseId, and
 * invoking it runs that case. Most cases log an event through FirebaseInstance, then navigate,
 * open an external page, share a store link, or pass a code to fragment.callback. Case 1 builds a
 * case-0 listener and either hands it to FullScreenAdCallback for an interstitial or runs it
 * directly.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.ui.setting.SettingFragment
import com.lorvario.screenmirror.util.FirebaseInstance

import app.ads.InterstitialAdManager
import app.ads.AdState
import app.cast.callbacks2.FullScreenAdCallback

class SettingClickListener(val fragment: SettingFragment, val caseId: Int) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        when (caseId) {
            0 -> {
                Log.d("TAVCNFJFJFJJF", "aaaaa")
                FirebaseInstance.logEvent("Setting_Howtouse_Click")
                // With no navController the safe call skips the pop.
                fragment.navController?.popBackStack()
            }
            1 -> {
                val listener = SettingClickListener(fragment, 0)
                // The ad path runs only when shouldShowInterstitial returns true and
                // AdState.isPremium is false, with isAdShowing set before the ad is requested;
                // otherwise case 0 runs at once and isAdShowing is cleared afterwards.
                if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
                    AdState.isAdShowing = true
                    InterstitialAdManager.showInterstitial(fragment.activity, FullScreenAdCallback(listener, 16))
                } else {
                    listener.invoke()
                    AdState.isAdShowing = false
                }
            }
            2 -> {
                FirebaseInstance.logEvent("Setting_Policy_Click")
                // Any exception from starting the view intent, such as no app able to open it, is
                // caught and only logged.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://policy.example/screen-mirroring-policy")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("TAG", "goToViewPolicy: " + e.message)
                }
            }
            3 -> {
                FirebaseInstance.logEvent("Setting_Share_Click")
                try {
                    // With no attached activity nothing is shared; otherwise the store link is
                    // built from the app's own package name.
                    fragment.activity?.let { activity ->
                        val packageName = activity.packageName
                        val intentShareLink = Intent(Intent.ACTION_SEND)
                        val appLink = "https://play.google.com/store/apps/details?id=$packageName"
                        intentShareLink.type = "text/plain"
                        intentShareLink.putExtra(Intent.EXTRA_TEXT, appLink)
                        // Checks for a text/plain handler before opening the chooser; with none, a
                        // short failure toast is shown instead.
                        if (intentShareLink.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(
                                Intent.createChooser(
                                    intentShareLink,
                                    activity.resources.getString(R.string.text_sharing)
                                )
                            )
                        } else {
                            Toast.makeText(fragment.context, "failed", Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (e: Exception) {
                    Log.e("TAG", "goToSharing: " + e.message)
                }
            }
            // Cases 4 and 5 log no event and only pass codes 7 and 11 to fragment.callback.
            4 -> {
                fragment.callback.invoke(7)
            }
            5 -> {
                fragment.callback.invoke(11)
            }
            6 -> {
                FirebaseInstance.logEvent("Setting_HowConnectDevice_Click")
                fragment.callback.invoke(8)
            }
            7 -> {
                FirebaseInstance.logEvent("Setting_HowYoutube_Click")
                fragment.safeNav(R.id.mainFragment, R.id.tutorialYoutubeFragment)
            }
            else -> {
                // Case 8 and any other caseId land here.
                FirebaseInstance.logEvent("Setting_HowScreenM_Click")
                fragment.callback.invoke(9)
            }
        }
    }
}
