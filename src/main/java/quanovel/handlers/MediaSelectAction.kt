/*
 * Runs one of three behaviours picked by actionId and acts as a no-argument function, so it can be
 * handed on as a callback. Ids 0 and 1 both clear the fragment's selectedMedia, make media the
 * view model's current item, store index as currentIndex and then call the ConfigKeys layout and
 * toggle refreshes. Any other id passes CastPreviewNavHelper.confirmThen two new instances built
 * from the same media and index, with ids 0 and 1.
 */
package quanovel.handlers

import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import config.ConfigKeys
import helpers.CastPreviewNavHelper

/**
 * Selects a media item in the preview and refreshes the fragment.
 */
class MediaSelectAction(
    private val fragment: CastImagePreviewFragment, private val media: Media, private val index: Int, private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            0 -> {
                fragment.selectedMedia.clear()
                fragment.previewViewModel.media = media
                fragment.currentIndex = index
                // The refreshes run after the view model and currentIndex are set, so they are
                // handed a fragment that already holds the new item.
                ConfigKeys.refreshLayout(fragment)
                ConfigKeys.refreshToggle(fragment)
            }
            1 -> {
                fragment.selectedMedia.clear()
                fragment.previewViewModel.media = media
                fragment.currentIndex = index
                ConfigKeys.refreshLayout(fragment)
                ConfigKeys.refreshToggle(fragment)
            }
            else -> {
                CastPreviewNavHelper.confirmThen(fragment,
                    MediaSelectAction(fragment, media, index, 0),
                    MediaSelectAction(fragment, media, index, 1)
                )
            }
        }
    }
}
