/*
 * Toggles playback on the cast device according to the last known playState. Playing pauses,
 * paused plays, and finished casts the current media again; any other state does nothing. Without
 * a connected device, it opens the connect screen instead.
 */
package cast.video

import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.connectsdk.service.capability.MediaControl

class PlayPauseAction(val fragment: CastVideoFragment) : () -> Unit {
	override fun invoke() {
		if (fragment.discoveryManagerConfig.isDeviceConnected) {
			val playState = fragment.playState
			when {
				playState == MediaControl.PlayStateStatus.Playing -> {
					FirebaseInstance.logEvent("MirroringVideo_Pause_Click")

					fragment.mediaControl?.pause(null)
				}
				playState == MediaControl.PlayStateStatus.Paused -> fragment.mediaControl?.play(null)
				playState == MediaControl.PlayStateStatus.Finished -> fragment.castCurrentVideo(fragment.buildCastUrl())
			}
		} else {
			CastVideoFragment.openConnectScreen(fragment)
		}
	}
}
