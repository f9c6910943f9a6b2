package com.lorvario.screenmirror.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.screenmirror.model.IapPro
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * Shared defaults; the margin is an Int, the speed a Float.
 */
const val DEFAULT_ITEM_MARGIN = 2
const val DEFAULT_SCROLL_SPEED = 5000F

/**
 * A horizontal list that shows its items as an endless carousel and scrolls on by itself, one
 * item width every [DEFAULT_SCROLL_SPEED] ms, while it is attached.
 */
class InfiniteAutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val scrollAdapter = InfiniteAutoScrollAdapter(R.layout.item_iap_pro)
    private val tick = Runnable { scrollToNext(this) }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = scrollAdapter
    }

    /** Shows [items] and starts scrolling. */
    fun startScrolling(items: List<IapPro>) {
        scrollAdapter.notifyData(items)
        removeCallbacks(tick)
        postDelayed(tick, DEFAULT_SCROLL_SPEED.toLong())
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        /** Scrolls [view] on by one item and schedules the next step. */
        @JvmStatic
        fun scrollToNext(view: InfiniteAutoScrollRecyclerView) {
            val first = view.getChildAt(0)
            view.smoothScrollBy((first?.width ?: 0) + DEFAULT_ITEM_MARGIN, 0)
            view.postDelayed(view.tick, DEFAULT_SCROLL_SPEED.toLong())
        }
    }
}
