/*
 * Dispatches one of the audio-cast screen's UI actions by caseIndex, with indices 0 to 14 and a
 * fallback. This lets a single class stand in for many click handlers and callbacks. Several cases
 * build another CastAudioAction and pass it on: case 1 gives case 0 to the disconnect call, and
 * cases 7 and 9 wrap cases 4 and 8 in runWithPurchaseCheck. The volume cases read and write the
 * shared discoveryManagerConfig.volumeData and send it to the connected device. The position cases
 * query mediaControl and give the result to CastAudioLambda.
 */
package app.cast.audio

import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import app.cast.callbacks.VolumeCallback
import cast.video.PositionCallback
import app.cast.ui.CastAudioBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.lorvario.screenmirror.util.FirebaseInstance

class CastAudioAction(
    private val fragment: CastAudioFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val binding = fragment.binding as CastAudioBinding
                // This case is handed to disConnectDevice by case 1 and resets the cast icon to
                // its inactive image.
                binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
            }

            1 -> {
                fragment.discoveryManagerConfig.disConnectDevice(CastAudioAction(fragment, 0))
            }

            2 -> {
                val nav = fragment.navController
                // This navigates only while this screen is the current destination, so a repeated
                // trigger after leaving the screen does not run an action that the new destination
                // lacks.
                if (nav != null && nav.currentDestination?.id == R.id.castAudioFragment2) {
                        fragment.navController?.navigate(R.id.action_castAudioFragment2_to_iapFragment, null)
                }
            }

            3 -> {
                Log.d("TAGHDNFNMMCM","xxxxxx")
                fragment.safeNav(R.id.castAudioFragment2, R.id.action_castAudioFragment2_to_iapFragment)
            }

            4 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            5 -> {
                fragment.safeNav(R.id.castAudioFragment2, R.id.action_castAudioFragment2_to_iapFragment)
            }

            6 -> {
                fragment.safeNav(R.id.castAudioFragment2, R.id.action_castAudioFragment2_to_iapFragment)
            }

            7 -> {
                CastAudioFragment.runWithPurchaseCheck(fragment, CastAudioAction(fragment, 4))
            }

            8 -> {
                FirebaseInstance.logEvent("MirroringAudio_Back_Click")
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            9 -> {
                CastAudioFragment.runWithPurchaseCheck(fragment, CastAudioAction(fragment, 8))
            }

            10 -> {
                fragment.mediaControl?.stop(null)
            }

            11 -> {
                // The volume rises by 0.01 and is clamped to 0..1. For example, 0.995 becomes
                // 1.005 and then 1.0, and further presses keep it at 1.0.
                var currentVolume = fragment.discoveryManagerConfig.volumeData + 0.01f
                currentVolume = currentVolume.coerceIn(0.0f, 1.0f)

                fragment.discoveryManagerConfig.mDevice?.volumeControl?.setVolume(currentVolume, VolumeCallback(3))
                // The cached value changes even when no device or volume control exists, because
                // the call above is null-safe.
                fragment.discoveryManagerConfig.volumeData = currentVolume
                Log.d("TAGVBCNNMMXMX",currentVolume.toString())
            }

            12 -> {
                // At 0 this press does nothing. Otherwise, for example, 0.005 drops to -0.005 and
                // is floored to 0.0.
                if (fragment.discoveryManagerConfig.volumeData > 0.0f) {
                    var currentVolume = fragment.discoveryManagerConfig.volumeData - 0.01f
                    if (currentVolume < 0.0f) currentVolume = 0.0f

                    fragment.discoveryManagerConfig.mDevice?.volumeControl?.setVolume(currentVolume, VolumeCallback(4))
                    fragment.discoveryManagerConfig.volumeData = currentVolume
                    Log.d("TAGVBCNNMMXMX",currentVolume.toString())
                }
            }

            13 -> {
                // Cases 13 and 14 differ only in this index, which tells CastAudioLambda how to
                // use the fetched position.
                val listener = CastAudioLambda(fragment, 1)
                fragment.mediaControl?.getPosition(PositionCallback(listener))
            }

            14 -> {
                val listener = CastAudioLambda(fragment, 0)
                fragment.mediaControl?.getPosition(PositionCallback(listener))
            }

            else -> {
                // Any index outside 0..14 falls through to the connect or disconnect choice.
                CastAudioFragment.showDisconnectOrConnect(fragment)
            }
        }
    }
}
