/*
 * Turns purchase dialog results, the back press and menu item clicks of MainFragment into
 * navigation, toasts and changes to shared flags. onMenuItemClick builds an IapDialog for gated
 * features and gives it a new instance of this class. The action number of that instance picks the
 * branch of invoke(Boolean) that later gets the dialog's Boolean result. State lives outside the
 * class, in the counters and flags on Constants, premium status on AdState and fragment.prefUtil,
 * and first-use markers in prefUtil, so the same menu item can open different dialogs on later
 * taps.
 */
package app.main.bindings

import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import app.ads.AdState
import app.iap.IapDialog
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance

// Shared callback of MainFragment: actions 0..8 take a purchase dialog result,
// action 9 handles back press, any other action handles a menu item click.
class MainFragmentCallback(private val fragment: MainFragment, private val action: Int) :
    (Any?) -> Unit {

    /**
     * p1 must match the action: a Boolean for 0..8 and a Number for any other action, or the cast
     * throws. A null p1 fails both casts.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            in 0..8 -> invoke(p1 as Boolean)

            // back press: close the app
            9 -> {
                Log.d("TABVDNNDND", "zzxczxc")
                // Nothing is finished when the fragment has no activity.
                fragment.activity?.finish()
            }

            else -> onMenuItemClick((p1 as Number).toInt())
        }
    }

    /**
     * Branches 7, 5 and 0 show the toast on true and go on on false, while 6, 4, 3, 2 and 1 ignore
     * p1. Action 8, or any value outside 0..7, falls to the toast.
     */
    fun invoke(p1: Boolean) {
        when (action) {
                7 -> {
                if (p1) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Both preference writes come before safeNav, so they are applied whether or
                    // not navigation happens.
                    fragment.prefUtil.timeStartUse = System.currentTimeMillis()
                    fragment.prefUtil.isFirstUse = false
                    fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_youtubeFragment)
                }
            }

            6 -> {
                // Counts up on every result, true or false. From 0 this moves countIap to 1, and
                // from 3 or more it keeps growing, so menu item 5 keeps choosing this action.
                Constants.countIap += 1
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // purchase
                5 -> {
                if (p1) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Only a false result moves countIap, from 2 to 3. A true result leaves it at
                    // 2, so the next tap of menu item 5 shows the watch-ads dialog again.
                    Constants.countIap += 1
                    fragment.safeNav(
                        R.id.mainFragment,
                        R.id.action_mainFragment_to_webBrowserMirrorFragment
                    )
                }
            }

            4 -> {
                // Ignores the result. Reached when countIap is 1, it moves the counter to 2, so
                // the next tap of menu item 5 gets the action 5 dialog.
                Constants.countIap += 1
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_webBrowserMirrorFragment)
            }

                3 -> {
                // Premium is read from AdState when the dialog answers, not when it was opened, so
                // a change while the dialog is open decides the outcome.
                if (!AdState.isPremium) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.safeNav(
                        R.id.mainFragment,
                        R.id.action_mainFragment_to_webBrowserMirrorFragment
                    )
                }
            }
                2 -> {
                // Navigates whatever the result is, so the dialog from menu item 3 only comes
                // before screen mirroring and does not block it.
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_screenMirroringFragment)
            }

                1 -> {
                // Same gate as action 3, but it leads to device connection. Menu item 6 uses it
                // once the free first use of the remote is spent.
                if (!AdState.isPremium) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_connectDeviceSamsungFragment)
                }
            }

            0 -> {
                if (p1) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.prefUtil.timeStartUse = System.currentTimeMillis()
                    // Clearing isFirstUseRemote makes later taps of menu item 6 open the action 1
                    // dialog, which requires premium, instead of this one.
                    fragment.prefUtil.isFirstUseRemote = false
                    fragment.safeNav(
                        R.id.mainFragment,
                        R.id.action_mainFragment_to_connectDeviceSamsungFragment
                    )
                }
            }

            else -> {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.upgrade_to_premium_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * item is a menu code, and values not listed do nothing. Every dialog here is shown on the
     * activity's supportFragmentManager under the same tag.
     */
    private fun onMenuItemClick(item: Int) {
        when (item) {
            12 -> {
                // Sets isRemoteMain and skips the premium gate that menu item 6 puts in front of
                // the same screen.
                Constants.isRemoteMain = true
                fragment.safeNav(
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_connectDeviceSamsungFragment
                )
            }

            //navigate to language
                11 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_languageFragment)
            }

                10 -> {
                // Menu items 4 and 10 make the same call.
                fragment.openYoutubeOrPurchase()
            }

            //navigate to tutorial screen mirror
                9 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_tutorialScreenMirrorFragment)
            }

            //navigate to tutorial connect device
                8 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_tutorialConnectDeviceFragment)
            }

            //navigate to iap
                7 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_iap2Fragment)
            }

            //navigate to remote
                6 -> {
                // Clears the flag that item 12 sets, then logs the click before any gate.
                Constants.isRemoteMain = false
                FirebaseInstance.logEvent("Main_RemoteTV_Click")
                //if premium go to remote -> select device
                if (fragment.prefUtil.isPremium) {
                    // Premium here comes from fragment.prefUtil, while the dialog callbacks check
                    // AdState.
                    fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_connectDeviceSamsungFragment)
                } else {
                    //if 1st time to use free remote
                    if (fragment.prefUtil.isFirstUseRemote) {
                        // First free use: the dialog offers watching ads, and its action 0
                        // callback lets a false result through to the remote.
                        val iapDialog = IapDialog()
                        iapDialog.resultCallback = MainFragmentCallback(fragment, action = 0)
                        iapDialog.showWatchAds = true
                        iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                    } else {
                        Constants.isShowAdsBefore = false
                        val iapDialog = IapDialog()
                        iapDialog.resultCallback = MainFragmentCallback(fragment, action = 1)
                        iapDialog.showWatchAds = false
                        iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                    }
                }
            }

            //show dialog depending on count iap
                5 -> {
                // A premium user goes straight to web mirroring, as through the other gates.
                // Version A non-premium users always get the action 3 dialog. Its callback never
                // changes countIap, so the counter stays put on this path.
                if (AdState.isPremium) {
                    fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_webBrowserMirrorFragment)
                } else if (Constants.isVerA) {
                    Constants.isShowAdsBefore = false
                    val iapDialog = IapDialog()
                    iapDialog.resultCallback = MainFragmentCallback(fragment, action = 3)
                    iapDialog.showWatchAds = false
                    // With no activity, the Elvis return leaves onMenuItemClick without showing
                    // anything, but isShowAdsBefore has already been set.
                    iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                } else {
                    // Example starting at countIap 0: the first tap shows action 6 and moves it to
                    // 1. The second shows action 4 and moves it to 2. The third shows action 5,
                    // which moves it to 3 only on false. From then on every tap shows action 6.
                    if (Constants.countIap == 1) {
                        Constants.isShowAdsBefore = false
                        val iapDialog = IapDialog()
                        iapDialog.resultCallback = MainFragmentCallback(fragment, action = 4)
                        iapDialog.showWatchAds = false
                        iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                    } else if (Constants.countIap == 2) {
                        //2nd time -> show watch ads
                        val iapDialog = IapDialog()
                        iapDialog.resultCallback = MainFragmentCallback(fragment, action = 5)
                        // Unlike the branches around it, this one leaves isShowAdsBefore
                        // unchanged.
                        iapDialog.showWatchAds = true
                        iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                    } else {
                        Constants.isShowAdsBefore = false
                        val iapDialog = IapDialog()
                        iapDialog.resultCallback = MainFragmentCallback(fragment, action = 6)
                        iapDialog.showWatchAds = false
                        iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                    }
                }
            }

                4 -> {
                fragment.openYoutubeOrPurchase()
            }

            //show iap dialog or navigate to screen mirroring
                3 -> {
                // Version A and premium users go straight to screen mirroring. Everyone else sees
                // a dialog whose action 2 callback navigates there anyway.
                if (!Constants.isVerA && !AdState.isPremium) {
                    // Only this branch sets isShowAdsBefore to true.
                    Constants.isShowAdsBefore = true
                    val iapDialog = IapDialog()
                    iapDialog.resultCallback = MainFragmentCallback(fragment, action = 2)
                    iapDialog.showWatchAds = false
                    iapDialog.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                } else {
                    fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_screenMirroringFragment)
                }
            }

            //navigate to listAudioFragment
                2 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_listAudioFragment)
            }

            //navigate to cast fragment with images
                1 -> {
                // navigate by action id throws when the current destination lacks that action, for
                // example when an earlier tap already left mainFragment. A null navController
                // skips navigation.
                if (fragment.navController?.currentDestination?.id == R.id.mainFragment) {
                    fragment.navController?.navigate(
                        R.id.action_mainFragment_to_castFragment,
                        bundleOf("KEY_TYPE_CAST" to "TYPE_IMAGE")
                    )
                }
            }

            //navigate to cast
            0 -> {
                fragment.safeNav(R.id.mainFragment, R.id.action_mainFragment_to_castConnectFragment)
            }

            else -> {
            }
        }
    }
}
