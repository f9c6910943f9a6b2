/*
 * Reacts to a value passed to a one-argument callback, with an integer code choosing how. Codes 0
 * and 1 take a clicked Media or MediaFolder and navigate from the cast screen to a preview or
 * folder-detail screen, passing ids in a bundle. Any other code treats the value as a Boolean
 * result and hands it to a private overload. There, codes 2, 3 and 4, which come from the purchase
 * dialogs in CastFragmentActions, add one to Constants.countIap and then either open the connect
 * screen or show an upgrade toast.
 */
package app.cast.callbacks2

import android.widget.Toast
import androidx.core.os.bundleOf
import app.ads.AdState
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.ui.cast.CastFragment
import com.lorvario.screenmirror.util.Constants

class CastSelectionHandler(
    private val fragment: CastFragment,
    private val actionType: Int
) : Function1<Any, Unit> {

    override fun invoke(selectedItem: Any) {
        when (actionType) {
            0 -> { // Model: Handle media item click
                // The cast throws ClassCastException if code 0 gets anything other than a Media;
                // likewise code 1 needs a MediaFolder and every other code a Boolean.
                val media = selectedItem as Media
                // Checking that the cast screen is still current means a second click arriving
                // after navigation does not call an action the new destination lacks.
                if (fragment.navController?.currentDestination?.id == R.id.castFragment) {
                    // Only the exact string TYPE_IMAGE opens the image preview; every other
                    // castType goes to the video screen.
                    if (fragment.castType == "TYPE_IMAGE") {
                        fragment.navController?.navigate(
                            R.id.action_castFragment_to_castImagePreviewFragment,
                            bundleOf("KEY_ID_MEDIA_TO_PREVIEW" to media.id)
                        )
                    } else {
                        fragment.navController?.navigate(
                            R.id.action_castFragment_to_castVideoFragment,
                            bundleOf("KEY_ID_MEDIA_TO_PREVIEW" to media.id)
                        )
                    }
                }
            }
            1 -> { // Model: Handle media folder item click
                val mediaFolder = selectedItem as MediaFolder
                if (fragment.navController?.currentDestination?.id == R.id.castFragment) {
                    if (fragment.castType == "TYPE_IMAGE") {
                        // All three castType branches pass the same arguments, so every castType
                        // reaches elteRixFragment with its value forwarded.
                        fragment.navController?.navigate(
                            R.id.action_castFragment_to_elteRixFragment,
                            bundleOf("KEY_ID_FOLDER_TO_DETAIL" to mediaFolder.idFolder, "KEY_TYPE_CAST" to fragment.castType)
                        )
                    } else if (fragment.castType == "TYPE_VIDEO") {
                        fragment.navController?.navigate(
                            R.id.action_castFragment_to_elteRixFragment,
                            bundleOf("KEY_ID_FOLDER_TO_DETAIL" to mediaFolder.idFolder, "KEY_TYPE_CAST" to fragment.castType)
                        )
                    } else {
                        fragment.navController?.navigate(
                            R.id.action_castFragment_to_elteRixFragment,
                            bundleOf("KEY_ID_FOLDER_TO_DETAIL" to mediaFolder.idFolder, "KEY_TYPE_CAST" to fragment.castType)
                        )
                    }
                }
            }
            else -> { // Model: Handle boolean result from the purchase dialog
                val isPurchased = selectedItem as Boolean
                // Because isPurchased is statically a Boolean, overload resolution picks the
                // private invoke(Boolean) rather than calling this method again.
                invoke(isPurchased)
            }
        }
    }

    private fun invoke(isPurchased: Boolean) {
        when (actionType) {
            2 -> { // Model: Handle purchase result for first IAP
                Constants.countIap += 1
                fragment.safeNav(R.id.castFragment, R.id.action_castFragment_to_castConnectFragment)
            }
            3 -> { // Model: Handle purchase result for second IAP
                // A true result shows the toast and leaves countIap unchanged, so the next code-0
                // visit offers the watch-ads dialog again; a false result advances the counter and
                // opens the connect screen.
                if (isPurchased) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.upgrade_to_premium_to_use_this_feature), Toast.LENGTH_SHORT).show()
                } else {
                    Constants.countIap += 1
                    fragment.safeNav(R.id.castFragment, R.id.action_castFragment_to_castConnectFragment)
                }
            }
            else -> { // Model: Handle purchase result for third IAP (actionType = 4)
                // The counter advances before the premium check, so it grows whether the
                // navigation or the toast follows.
                Constants.countIap += 1
                if (AdState.isPremium) {
                    fragment.safeNav(R.id.castFragment, R.id.action_castFragment_to_castConnectFragment)
                } else {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.upgrade_to_premium_to_use_this_feature), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
