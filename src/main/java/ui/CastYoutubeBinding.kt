/*
 * Gathers the cast screen's root layout and its buttons, seek bar and text views as fields, so
 * code holding the binding reaches them without lookups.
 */
package ui

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of activity_cast_youtube; CastYoutubeActivity looks the views up itself. */
class CastYoutubeBinding(
    private val rootView: ConstraintLayout,
    val ivBack: ImageView,
    val ivBanner: ImageView,
    val ivConnect: ImageView,
    val ivIncrease: ImageView,
    val ivNextTime: ImageView,
    val ivPlay: ImageView,
    val ivPreTime: ImageView,
    val ivReduce: ImageView,
    val ivStop: ImageView,
    val sbDuration: SeekBar,
    val tvChooseYoutube: TextView,
    val tvCurrentDuration: TextView,
    val tvDuration: TextView,
    val tvName: TextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout class
     * directly.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
