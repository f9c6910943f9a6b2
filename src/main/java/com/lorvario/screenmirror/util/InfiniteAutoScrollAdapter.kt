/*
 * Feeds an endless carousel: getItemCount reports Integer.MAX_VALUE once items exist, and
 * onBindViewHolder maps each position back into the stored list with modulo, loading the image
 * through Glide and setting the text.
 */
package com.lorvario.screenmirror.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.model.IapPro

class InfiniteAutoScrollAdapter(private val evenLayoutResId: Int) :
    RecyclerView.Adapter<InfiniteAutoScrollAdapter.InfiniteAutoScrollViewHolder>() {

    /**
     * Filled only by notifyData, which copies the elements, so later changes to the caller's list
     * do not reach the adapter.
     */
    private var images: ArrayList<IapPro> = ArrayList()

    fun notifyData(images: List<IapPro>) {
        this.images.clear()
        this.images.addAll(images)
        // A full refresh is needed because the count jumps between 0 and Integer.MAX_VALUE.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InfiniteAutoScrollViewHolder, position: Int) {
        // Use modulo to cycle through items
        Glide.with(holder.imageView.context)
            .load(images[position % images.size].image)
            .into(holder.imageView)
        // With 3 items, position 7 shows item 7 % 3 = 1; an empty list reports 0 items, so the
        // modulo never divides by zero.
        holder.textView.text = images[position % images.size].content
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): InfiniteAutoScrollViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        LayoutInflater.from(viewGroup.context).inflate(evenLayoutResId, viewGroup, false).let {
            return InfiniteAutoScrollViewHolder(it)
        }
    }

    // An empty list has nothing to cycle through
    override fun getItemCount(): Int = if (images.isEmpty()) 0 else Integer.MAX_VALUE

    class InfiniteAutoScrollViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain both ivIcon and tvContent, or these non-null assertions
         * throw.
         */
        val imageView: ImageView = view.findViewById(R.id.ivIcon)!!
        val textView: TextView = view.findViewById(R.id.tvContent)!!
    }
}
