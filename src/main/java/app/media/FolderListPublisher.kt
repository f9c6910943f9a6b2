package app.media

import com.lorvario.screenmirror.model.Media
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

fun FolderListPublisher(
    contador: IntRef,
    mediaViewModel: MediaViewModel,
    folderListLocal: ObjectRef<ArrayList<Media>>
){
    // Same 70-item batching as MediaListPublisher, but the video batch goes to selectedItems
    // before the counter is reset.
    if (contador.element == 70) {
        mediaViewModel.selectedItems.value = ArrayList(folderListLocal.element)
        folderListLocal.element.clear()
        contador.element = 0
    }
}
