/*
 * After suspending for one second, shows the folder list and hides the loading spinner.
 */
package ui.folder

import android.view.View
import com.lorvario.screenmirror.databinding.FragmentScFolderBinding
import kotlinx.coroutines.delay

suspend fun FragmentScFolderBinding.delayedReveal() {
    delay(1000L)
    rv.visibility = View.VISIBLE
    pbLoading.visibility = View.GONE
}
