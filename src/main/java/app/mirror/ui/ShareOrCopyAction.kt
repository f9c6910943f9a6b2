/*
 * A callback that either copies the address shown in binding.tvUrl to the clipboard or opens a
 * share chooser with it, chosen by mode.
 */
package app.mirror.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import app.cast.ui.FragmentWebbrowerMirrorBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment

class ShareOrCopyAction(
    private val fragment: WebBrowserMirrorFragment,
    private val binding: FragmentWebbrowerMirrorBinding,
    private val mode: Int
) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 copies the address, every other mode shares it
            0 -> {
                // The clipboard comes from the fragment's lazy value; if it is null nothing is
                // copied, yet the toast still shows.
                val cmb: ClipboardManager? = fragment.clipboardManager.value
                cmb?.setPrimaryClip(ClipData.newPlainText(binding.tvUrl.text, binding.tvUrl.text))
                Toast.makeText(fragment.requireContext(), R.string.copied, Toast.LENGTH_LONG).show()
            }

            else -> {
                val text = binding.tvUrl.text.toString()
                // ACTION_SEND with plain text, wrapped in a chooser titled share_address so the
                // user picks the receiving app each time.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                val shareIntent = Intent.createChooser(
                    sendIntent,
                    fragment.getString(R.string.share_address)
                )
                fragment.startActivity(shareIntent)
            }
        }
    }
}
