package app.media

import com.lorvario.screenmirror.model.MediaFolder
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

fun FolderListPublisher(
    contador: IntRef,
    mediaViewModel: MediaViewModel,
    folderListLocal: ObjectRef<ArrayList<MediaFolder>>
){
    // Same 70-item batching as MediaListPublisher, but the folder batch goes to selectedItems
    // before the counter is reset.
    if (contador.element == 70) {
        mediaViewModel.selectedItems.value = folderListLocal.element
        folderListLocal.element.clear()
        contador.element = 0
    }
}
