package notification

import android.content.Context
import android.widget.Toast
import lorvario.miracast.screenmirroring.casttotv.R

/** Tells the user that this device offers no screen capture. */
object FallbackNotifier {
    fun show(context: Context) {
        Toast.makeText(context, R.string.not_support_device, Toast.LENGTH_LONG).show()
    }
}
