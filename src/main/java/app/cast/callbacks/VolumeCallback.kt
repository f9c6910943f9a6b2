package app.cast.callbacks

import android.util.Log
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/** Result of a volume or seek command sent to the TV; [kind] names the caller in the log. */
class VolumeCallback(private val kind: Int) : ResponseListener<Any?> {
    override fun onSuccess(result: Any?) {
        Log.d("Cast_Command", "ok $kind")
    }

    override fun onError(error: ServiceCommandError?) {
        Log.e("Cast_Command", "failed $kind: ${error?.message}")
    }
}
