/*
 * Acts as a one-argument callback keyed by an integer kind. Kind 3 takes a clicked Media item.
 * When a device is connected, it logs a click event and opens the image preview or video screen
 * with the folder and media ids. When no device is connected, it shows a purchase dialog whose
 * variant and result kind depend on Constants.countIap. Every other kind treats its argument as a
 * purchase dialog result and routes it to the Boolean overload. That overload raises countIap and
 * opens the connect screen, shows a toast, or pops the back stack, so the dialog offered on the
 * next click changes as countIap grows.
 */
package elterix.callbacks

import android.util.Log
import android.widget.Toast
import app.ads.AdState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.cast.screen.folder.detail.ElteRixFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import app.iap.IapDialog

// kind 3 handles a media click; every other kind handles a purchase dialog result
class ElteRixLambda(
    private val fragment: ElteRixFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The argument must be a Media for kind 3 and a Boolean for the other kinds. A null or any
     * other type makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                val media = p1 as Media

                Log.d("ANDSJDSKDSK", "zxcxzczc")
                fragment.apply {

                    when {
                        discoveryManagerConfig.isDeviceConnected -> {
                            // If type matches neither string, nothing is logged and the second
                            // when navigates nowhere.
                            when (type) {
                                "TYPE_VIDEO" -> {
                                    FirebaseInstance.logEvent("DetailAlbumVideo_Video_Click")
                                }

                                "TYPE_IMAGE" -> {
                                    FirebaseInstance.logEvent("DetailAlbumPhoto_Video_Click")
                                }
                            }
                            when (type) {
                                "TYPE_IMAGE" -> {
                                    // Guards against navigating from a different destination,
                                    // where this action id would not resolve and navigate would
                                    // throw.
                                    if (navController?.currentDestination?.id == R.id.elteRixFragment) {
                                        navController?.navigate(
                                            R.id.action_elteRixFragment_to_castImagePreviewFragment,
                                            bundleOf(
                                                "KEY_ID_FOLDER_TO_PREVIEW" to folderId,
                                                "KEY_ID_MEDIA_TO_PREVIEW" to media.id
                                            )
                                        )
                                    }
                                }

                                "TYPE_VIDEO" -> {
                                    if (navController?.currentDestination?.id == R.id.elteRixFragment) navController?.let {
                                        it.navigate(
                                            R.id.action_elteRixFragment_to_castVideoFragment,
                                            bundleOf(
                                                "KEY_ID_FOLDER_TO_PREVIEW" to folderId,
                                                "KEY_ID_MEDIA_TO_PREVIEW" to media.id
                                            )
                                        )
                                    }

                                }
                            }

                        }

                        else -> {
                            when {

                                // Example trace: with countIap at 1, the dialog without watch-ads
                                // returns to kind 0, which raises the count to 2. The next click
                                // offers watch-ads and returns to kind 1, raising it to 3. From
                                // then on, and also at 0, the kind 2 path applies, which only
                                // proceeds for premium users.
                                Constants.countIap == 1 -> {

                                    // Clearing isShowAdsBefore affects ElteRixAction kinds 2 and
                                    // 4, which show the purchase dialog on leaving only while this
                                    // flag is false. The countIap == 2 branch leaves the flag
                                    // unchanged.
                                    Constants.isShowAdsBefore = false
                                    (IapDialog()).apply {
                                        resultCallback = ElteRixLambda(fragment, 0)
                                        showWatchAds = false
                                    }.show(
                                        activity?.supportFragmentManager ?: return,
                                        "purchaseDialogFragment"
                                    )

                                }

                                Constants.countIap == 2 -> {
                                    (IapDialog()).apply {
                                        resultCallback = ElteRixLambda(fragment, 1)
                                        showWatchAds = true

                                    }.show(
                                        activity?.supportFragmentManager ?: return,
                                        "purchaseDialogFragment"
                                    )

                                }

                                else -> {

                                    Constants.isShowAdsBefore = false
                                    (IapDialog()).apply {
                                        resultCallback = ElteRixLambda(fragment, 2)
                                        showWatchAds = false
                                    }.show(
                                        activity?.supportFragmentManager ?: return,
                                        "purchaseDialogFragment"
                                    )

                                }
                            }
                        }

                    }
                }
            }

            else -> invoke(p1 as Boolean)
        }
    }

    /**
     * No branch reads the Boolean. The outcome depends only on kind and, for kind 2, on
     * AdState.isPremium.
     */
    operator fun invoke(p1: Boolean) {
        fragment.run {
            when (kind) {
                4 -> {
                    findNavController().popBackStack()

                }

                2 -> {

                    // The counter rises before the premium check, so a non-premium result still
                    // moves later clicks along.
                    Constants.countIap += 1
                    val isPremium = AdState.isPremium
                    if (isPremium) {
                        fragment.safeNav(
                            R.id.elteRixFragment,
                            R.id.action_elteRixFragment_to_castConnectFragment
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.upgrade_to_premium_to_use_this_feature),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }

                // Kinds 0 and 1 open the connect screen whatever the dialog reported.
                1, 0 -> {

                    Constants.countIap += 1
                    fragment.safeNav(
                        R.id.elteRixFragment,
                        R.id.action_elteRixFragment_to_castConnectFragment
                    )
                }

                else -> {

                    // Reached by kind 5 from ElteRixAction and by any kind not listed, including
                    // kind 3 if this overload is called directly.
                    findNavController().popBackStack()

                }
            }
        }
    }
}
