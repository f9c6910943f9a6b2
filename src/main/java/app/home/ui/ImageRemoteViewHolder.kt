package app.home.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.MediaAdapter
import lorvario.miracast.screenmirroring.casttotv.R

/** A brand tile (item_image_remote) of MediaAdapter's remote-image mode. */
class ImageRemoteViewHolder(val adapter: MediaAdapter, view: View) : RecyclerView.ViewHolder(view) {

    /** The tile's views; MediaAdapter reads the image under the audio row's name, duration. */
    class Binding(val duration: View)

    val binding = Binding(
        view.findViewById<ImageView>(R.id.ivImage)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivImage))
    )
}
