package cast.video

import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.connectsdk.service.capability.MediaControl

class MediaControlReady(val fragment: CastVideoFragment) : (MediaControl) -> Unit {
	override fun invoke(control: MediaControl) {
		// Stored before subscribing so play-state callbacks can already use fragment.mediaControl.
		fragment.mediaControl = control
		control.subscribePlayState(TypedDispatcher(fragment))
	}
}
