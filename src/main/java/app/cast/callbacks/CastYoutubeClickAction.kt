/*
 * Handles every CastYoutubeActivity control through one class, choosing the behaviour from an
 * integer action code fixed at construction. Codes 0 to 8 drive the connect icon, disconnect,
 * back, stop, volume, seeking and connect, and any other code logs a choose event and closes the
 * activity. The volume codes read and write the shared discoveryManagerConfig.volumeData. The seek
 * codes first ask the TV for its position, and PositionSeekHandler finishes the seek.
 */
package app.cast.callbacks

import android.util.Log
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.lorvario.screenmirror.util.FirebaseInstance
import cast.video.PositionCallback

class CastYoutubeClickAction(
    private val activity: CastYoutubeActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                activity.binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
            }
            1 -> {
                // Passes a new code-0 instance as the disconnect callback, so the connect icon is
                // reset to the inactive image.
                activity.discoveryManagerConfig.disConnectDevice(CastYoutubeClickAction(activity, 0))
            }
            2 -> {
                FirebaseInstance.logEvent("CastYoutube_Back_Click")
                activity.finish()
            }
            3 -> {
                // Stops with no result listener and swaps the icon at once, without waiting for
                // the TV's answer.
                activity.mediaControl?.stop(null)
                activity.binding.ivPlay.setImageResource(R.drawable.ic_play)
            }
            4 -> { // Volume Up
                // Steps by 0.01 on the 0 to 1 scale and clamps the result; for example, 0.995
                // becomes 1.005 and is clamped to 1.0.
                var targetVol = activity.discoveryManagerConfig.volumeData + 0.01f
                if (targetVol < 0.0f) targetVol = 0.0f
                if (targetVol > 1.0f) targetVol = 1.0f

                val device = activity.discoveryManagerConfig.mDevice
                device?.volumeControl?.setVolume(targetVol, VolumeCallback(0))
                // The stored level changes even when there is no device or volume control, because
                // the calls above are null-safe.
                activity.discoveryManagerConfig.volumeData = targetVol
                Log.d("TAGVBCNNMMXMX", targetVol.toString())
            }
            5 -> { // Volume Down
                // At zero the press does nothing; for example, 0.005 becomes -0.005 and is clamped
                // to 0.0.
                if (activity.discoveryManagerConfig.volumeData > 0.0f) {
                    var targetVol = activity.discoveryManagerConfig.volumeData - 0.01f
                    if (targetVol < 0.0f) targetVol = 0.0f

                    val device = activity.discoveryManagerConfig.mDevice
                    device?.volumeControl?.setVolume(targetVol, VolumeCallback(1))
                    activity.discoveryManagerConfig.volumeData = targetVol
                    Log.d("TAGVBCNNMMXMX", targetVol.toString())
                }
            }
            6 -> { // Seek back 10s
                // Mode 1 in PositionSeekHandler subtracts 10 s from the position the TV returns
                // and stops at zero, while mode 0 below adds 10 s and stops at the duration.
                val handler = PositionSeekHandler(activity, 1)
                activity.mediaControl?.getPosition(PositionCallback(handler))
            }
            7 -> { // Seek forward 10s
                val handler = PositionSeekHandler(activity, 0)
                activity.mediaControl?.getPosition(PositionCallback(handler))
            }
            8 -> { // Connect
                FirebaseInstance.logEvent("CastYoutube_Connect_Click")
                CastYoutubeActivity.handleCastClick(activity)
            }
            else -> { // Choose
                FirebaseInstance.logEvent("CastYoutube_Choose_Click")
                activity.finish()
            }
        }
    }
}
