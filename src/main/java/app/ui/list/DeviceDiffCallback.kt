package app.ui.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaAudio
import com.lorvario.screenmirror.model.MediaFolder

/**
 * Item diff of the app's list adapters; [kind] names the item type: 0 audio, 1 media, 2 media
 * folder; other kinds compare whole items.
 */
class DeviceDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> (oldItem as MediaAudio).id == (newItem as MediaAudio).id
        1 -> (oldItem as Media).id == (newItem as Media).id
        2 -> (oldItem as MediaFolder).idFolder == (newItem as MediaFolder).idFolder
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
