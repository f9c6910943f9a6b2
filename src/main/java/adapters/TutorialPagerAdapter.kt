/*
 * Feeds a RecyclerView pager one page per tutorial, each an item_tutorial image view that Glide
 * fills with that tutorial's image. The page count is the list size, and binding indexes the same
 * list by adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Tutorial
import lorvario.miracast.screenmirroring.casttotv.R

/** The slides of a tutorial pager: one image (item_tutorial) a page, loaded with [glide]. */
class TutorialPagerAdapter(
    private val tutorials: List<Tutorial>,
    private val glide: RequestManager,
) : RecyclerView.Adapter<TutorialPagerAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without ivImage fail as soon as a holder is created.
         */
        val ivImage: ImageView = view.findViewById(R.id.ivImage)!!
    }

    /**
     * attachToRoot is false because RecyclerView adds the page view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder =
        SlideHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        glide.load(tutorials[position].image).into(holder.ivImage)
    }

    override fun getItemCount(): Int = tutorials.size
}
