/*
 * Feeds a RecyclerView with one of two kinds of rows, chosen once by the constructor that built
 * the adapter: audio entries or remote image tiles. That choice sets the viewType field, and both
 * onCreateViewHolder and onBindViewHolder switch on it, so a single adapter instance never mixes
 * row kinds. Binding fills each row's display view from its item and attaches a click action
 * guarded against double clicks.
 */
package app.ui.list

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.cast.audio.CastActionLambda
import app.home.ui.HomeClickAction
import app.home.ui.ImageRemoteViewHolder

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.model.ImageRemote
import com.lorvario.screenmirror.model.MediaAudio
import com.lorvario.screenmirror.util.setPreventDoubleClick

import app.factory.FactoryLambda
import app.holder.ClickHandler
import app.listener.ActionListener

class MediaAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    // 0 = audio items, 1 = remote images
    val viewType: Int
    val listener: ActionListener

    constructor(listener: HomeClickAction) : super(
        DeviceDiffCallback(4)
    ) {
        viewType = 1
        this.listener = listener
    }

    constructor(listener: CastActionLambda) : super(
        DeviceDiffCallback(0)
    ) {
        viewType = 0
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The switch reads the field, not the viewType parameter, so every row this adapter
        // creates is of its fixed kind.
        return when (this.viewType) {
            0 -> {
                val itemView: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
                AudioViewHolder(this, itemView)
            }

            else -> {
                val itemView: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_image_remote, parent, false)
                ImageRemoteViewHolder(this, itemView)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // If the holder is not of the expected class, the row is left unbound rather than
                // failing.
                if (holder is AudioViewHolder) {
                    // The cast requires every item submitted in audio mode to be a MediaAudio; any
                    // other element throws ClassCastException.
                    val audio = getItem(position) as MediaAudio
                    holder.binding.duration.text = audio.title
                    Log.d("TAGGDHGHJABN", audio.path)
                    holder.itemView.setPreventDoubleClick(
                        action = ClickHandler(
                            holder.adapter, audio, holder, 1
                        )
                    )
                }
            }

            else -> {
                if (holder is ImageRemoteViewHolder) {
                    val audio = getItem(position) as ImageRemote
                    (holder.binding.duration as ImageView).setImageResource(audio.image)
                    holder.itemView.setPreventDoubleClick(action = { FactoryLambda(12, holder.adapter).invoke() })
                }
            }
        }

    }

}
