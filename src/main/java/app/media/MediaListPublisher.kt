/*
 * When contador is exactly 70, posts a copy of the batch to mediaList, then clears the batch and
 * resets the counter.
 */
package app.media

import com.lorvario.screenmirror.model.Media
import kotlin.jvm.internal.Ref.IntRef

fun MediaListPublisher(
    contador: IntRef,
    mediaViewModel: MediaViewModel,
        mediaListLocal: ArrayList<Media>
){
    if (contador.element == 70) {
        mediaViewModel.mediaList.value = ArrayList(mediaListLocal)
        mediaListLocal.clear()
        contador.element = 0
    }
}
