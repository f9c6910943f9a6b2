/*
 * Inflates the YouTube tutorial layout and looks up ten required child views by id. It then wraps
 * the root and eight of those views into a FragmentTutorialYoutubeBinding. The layout is never
 * attached during inflation. When attachToParent is true the root is added to parent afterwards,
 * so parent must be non-null in that case. If any required view is missing, the build stops with a
 * NullPointerException that names the resource.
 */
package tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.cast.ui.FragmentTutorialYoutubeBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.customView.DotSliderView2
import androidx.viewbinding.ViewBindings

/**
 * Resolve views trong `fragment_tutorial_youtube.xml` theo đúng thứ tự R.id đã biên dịch.
 */
object YoutubeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTutorialYoutubeBinding {

    /**
     * Returns a binding only when all ten lookups succeed; it never produces a partially filled
     * binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTutorialYoutubeBinding {
        // Inflating with attachToParent false returns the layout's own top view rather than
        // parent. The ConstraintLayout cast at the end depends on this.
        val root = inflater.inflate(R.layout.fragment_tutorial_youtube, parent, false)
            .also { if (attachToParent) parent!!.addView(it) }

        // Each lookup casts to the expected widget type. An absent id gives null, and the elvis
        // then throws with the resource name. A view of a different type throws ClassCastException
        // instead.
        val v0 = ViewBindings.findChildViewById<View>(root, R.id.dotSlideView) as DotSliderView2? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.dotSlideView)}")
        val v1 = ViewBindings.findChildViewById<View>(root, R.id.flNative) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.flNative)}")
        val v2 = ViewBindings.findChildViewById<View>(root, R.id.ivBack) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBack)}")
        val v3 = ViewBindings.findChildViewById<View>(root, R.id.ivVideoPlay) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivVideoPlay)}")
        val v4 = ViewBindings.findChildViewById<View>(root, R.id.lnBotAction) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.lnBotAction)}")
        val v5 = ViewBindings.findChildViewById<View>(root, R.id.rlToolBar) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlToolBar)}")
        val v6 = ViewBindings.findChildViewById<View>(root, R.id.tvContent) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvContent)}")
        val v7 = ViewBindings.findChildViewById<View>(root, R.id.tvNextPage) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvNextPage)}")
        val v8 = ViewBindings.findChildViewById<View>(root, R.id.tvStart) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvStart)}")
        val v9 = ViewBindings.findChildViewById<View>(root, R.id.vpContent) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.vpContent)}")
        // The root cast expects the layout's top element to be a ConstraintLayout. Otherwise a
        // ClassCastException is thrown here, after every lookup has already passed.
        return FragmentTutorialYoutubeBinding(root as ConstraintLayout, v0, v1, v2, v6, v7, v8, v9)
    }
}
