/*
 * Bundles the views of the photo and video picker screen, already found elsewhere, into one
 * object, with getRoot handing back the RelativeLayout passed first. The TabLayout and the
 * ViewPager2 are plain fields, and nothing in this class connects the tabs to the pages.
 */
package app.cast.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** View binding of fragment_cast (photo/video picker); built by app.cast.callbacks2.CastBindingInflater. */
class FragmentCastBinding(
    private val rootView: RelativeLayout,
    val flBanner: FrameLayout,
    val ivBack: AppCompatImageView,
    val ivCast: AppCompatImageView,
    val tabLayout: TabLayout,
    /** tvCastTitle */
    val tvTitle: TextView,
    val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
