/*
 * Waits one second in the calling coroutine, then shows the media grid and hides the loading
 * indicator.
 */
package app.media.ui

import android.view.View
import app.cast.ui.FragmentScMediaBinding
import kotlinx.coroutines.delay

internal suspend fun MediaFragment.showContentAfterDelay() {
    delay(1000)
    val binding = this.binding as FragmentScMediaBinding
    binding.rv.visibility = View.VISIBLE
    binding.pbLoading.visibility = View.GONE
}
