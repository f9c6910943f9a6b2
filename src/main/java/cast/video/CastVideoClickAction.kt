/*
 * Dispatches one of the cast video screen's UI actions, chosen by an integer code fixed at
 * construction, so one class can serve as many () -> Unit handlers. Codes chain by creating new
 * instances. Code 1 disconnects and passes an instance with code 0, which resets the cast icon.
 * Codes 7 and 9 show an interstitial with code 4 or 8 as the follow-up. Codes 4 and 8 either open
 * the purchase dialog or pop back. The volume codes keep discoveryManagerConfig.volumeData in step
 * with what is sent to the device. The seek codes first read the position and then hand it to
 * SeekCallback.
 */
package cast.video

import android.util.Log
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks.VolumeCallback
import databinding.FragmentCastVideoBinding
import app.iap.IapDialog
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance

class CastVideoClickAction(
	val fragment: CastVideoFragment,
	val action: Int
) : () -> Unit {
	override fun invoke() = performAction()
	private fun performAction() {
		when (action) {
			0 -> (fragment.binding as FragmentCastVideoBinding).ivConnect.setImageResource(R.drawable.ic_cast_inactive)
			1 -> fragment.discoveryManagerConfig.disConnectDevice(CastVideoClickAction(fragment, 0))

			2 -> {
				val controller = fragment.navController
				val dest = controller?.currentDestination
				// Navigates only while this screen is the current destination. Navigating by an
				// action the current destination lacks throws in the Navigation library.
				val onCastVideo = controller != null && dest != null && dest.id == R.id.castVideoFragment
				if (onCastVideo) fragment.navController?.navigate(R.id.action_castVideoFragment_to_iapFragment, null)
			}
			3 -> fragment.safeNav(R.id.castVideoFragment, R.id.action_castVideoFragment_to_iapFragment)

			4 -> {
				AdState.isAdShowing = false
				// The purchase dialog is offered only when no interstitial is loaded, ads were not
				// shown before, and the user is not premium. Otherwise the screen just pops back.
				if (InterstitialAdManager.interstitialAd == null &&
					!Constants.isShowAdsBefore &&
					!AdState.isPremium
				) {
					val callback = SeekCallback(fragment, 0)
					// A SeekCallback in mode 0 casts the dialog result to Boolean and pops back
					// whatever its value. If the activity is gone, the action returns without
					// showing anything.
					IapDialog().apply { resultCallback = { callback(it) }; showWatchAds = false }
						.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
				} else {
					androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
				}
			}

			5 -> fragment.safeNav(R.id.castVideoFragment, R.id.action_castVideoFragment_to_iapFragment)
			6 -> {
				fragment.safeNav(R.id.castVideoFragment, R.id.action_castVideoFragment_to_iapFragment)
			}

			7 -> CastVideoFragment.showInterstitialThen(fragment, CastVideoClickAction(fragment, 4))

			8 -> {
				FirebaseInstance.logEvent("MirroringVideo_Back_Click")

				AdState.isAdShowing = false

				if (InterstitialAdManager.interstitialAd == null &&
					!Constants.isShowAdsBefore &&
					!AdState.isPremium
				) {
					val callback = SeekCallback(fragment, 1)
					IapDialog().apply { resultCallback = { callback(it) }; showWatchAds = false }
						.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
				} else {
					androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
				}
			}

			9 -> CastVideoFragment.showInterstitialThen(fragment, CastVideoClickAction(fragment, 8))
			10 -> {
				fragment.mediaControl?.stop(null)
				(fragment.binding as FragmentCastVideoBinding).ivPlay.setImageResource(R.drawable.ic_play)
			}

			11 -> {
				// Steps up by 0.01 and clamps to [0, 1], so 0.995 becomes 1.0. The stored value is
				// updated even when mDevice is null and nothing is sent.
				val newVolume = (fragment.discoveryManagerConfig.volumeData + 0.01f).coerceIn(0f, 1f)
				fragment.discoveryManagerConfig.mDevice?.volumeControl
					?.setVolume(newVolume, VolumeCallback(6))
				fragment.discoveryManagerConfig.volumeData = newVolume
				Log.d("TAGVBCNNMMXMX", newVolume.toString())
			}

			12 -> {
				var newVolume = fragment.discoveryManagerConfig.volumeData
				// At zero nothing is sent or stored. A value of 0.005 steps to 0 rather than below
				// it.
				if (newVolume > 0f) {
					newVolume = (newVolume - 0.01f).coerceAtLeast(0f)
					fragment.discoveryManagerConfig.mDevice?.volumeControl
						?.setVolume(newVolume, VolumeCallback(7))
					fragment.discoveryManagerConfig.volumeData = newVolume
					Log.d("TAGVBCNNMMXMX", newVolume.toString())
				}
			}

			13 -> {
				// Mode 3 seeks back 10 seconds from the position the device reports, while mode 2
				// below seeks forward.
				val callback = SeekCallback(fragment, 3)
				fragment.mediaControl?.getPosition(PositionCallback(callback))
			}

			14 -> {
				val callback = SeekCallback(fragment, 2)
				fragment.mediaControl?.getPosition(PositionCallback(callback))
			}

			else -> CastVideoFragment.openConnectScreen(fragment)
		}
	}
}
