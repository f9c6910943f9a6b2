package ui.folder

import android.support.v4.media.session.v_2
import android.view.View
import com.lorvario.screenmirror.databinding.FragmentScFolderBinding

/**
 * Suspending, so it must run in a coroutine; the list shows only afterwards.
 */
suspend fun FragmentScFolderBinding.delayedReveal() {
    v_2.h(1000L)
    rv.visibility = View.VISIBLE
    pbLoading.visibility = View.GONE
}
