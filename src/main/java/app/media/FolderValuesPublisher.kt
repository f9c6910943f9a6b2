package app.media

import aj.r_2
import com.lorvario.screenmirror.model.MediaFolder
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Unconditional final push: the remaining folder batch goes to selectedItems, and r_2.G0 over all
 * folder values to folderList.
 */
fun FolderValuesPublisher(
    mediaViewModel: MediaViewModel,
    folderListLocal: ObjectRef<ArrayList<MediaFolder>>,
    folderList: HashMap<Long, MediaFolder>,
){
    mediaViewModel.selectedItems.value = folderListLocal.element
    mediaViewModel.folderList.value =
        r_2.G0(folderList.values)
}
