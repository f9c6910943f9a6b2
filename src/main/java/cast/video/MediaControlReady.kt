package cast.video

import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.connectsdk.service.capability.MediaControl
import app.task2.TaskRunner

class MediaControlReady(val fragment: CastVideoFragment) : (MediaControl) -> Unit {
	override fun invoke(control: MediaControl) {
		// Stored before subscribing so play-state callbacks can already use fragment.mediaControl.
		fragment.mediaControl = control
		control.subscribePlayState(TypedDispatcher(fragment))
		// Starts the 500 ms position polling that moves the seek bar.
		fragment.handler.post(TaskRunner(23, fragment))
	}
}
