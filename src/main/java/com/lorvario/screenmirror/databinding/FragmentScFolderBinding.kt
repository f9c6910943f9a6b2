package com.lorvario.screenmirror.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of fragment_sc_folder (the Albums tab); built by ui.folder.FolderBindingInflater. */
class FragmentScFolderBinding(
    private val rootView: RelativeLayout,
    val pbLoading: ProgressBar,
    val rv: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
