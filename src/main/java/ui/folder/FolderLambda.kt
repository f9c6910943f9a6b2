package ui.folder

import com.lorvario.screenmirror.model.MediaFolder

/** Click on an album of the Albums tab. */
typealias FolderLambda = (MediaFolder) -> Unit
