package app.media

import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Unconditional final push of the video scan: the remaining video batch goes to selectedItems, and
 * a list of all folder values to filteredFolderList (the video albums).
 */
fun FolderValuesPublisher(
    mediaViewModel: MediaViewModel,
    folderListLocal: ObjectRef<ArrayList<Media>>,
    folderList: HashMap<Long, MediaFolder>,
){
    mediaViewModel.selectedItems.value = folderListLocal.element
    mediaViewModel.filteredFolderList.value =
        folderList.values.toList()
}
