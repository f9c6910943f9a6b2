/*
 * Builds the screen-mirror tutorial binding by inflating its layout and checking that every
 * required child view is present. The layout holds two tab containers, named for smart TV and
 * browser, and each has its own pager, dot slider, next-page label and start label. A missing view
 * fails fast with a NullPointerException that names the resource id, and only the views the
 * binding stores are passed on.
 */
package tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.util.customView.DotSliderView
import com.lorvario.screenmirror.util.customView.DotSliderView2

import app.cast.ui.TutorialScreenMirrorBinding

/**
 * Usable as a plain (inflater, parent, attach) function; the object keeps no state, so each call
 * returns a fresh view tree.
 */
object TutorialScreenMirrorBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TutorialScreenMirrorBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TutorialScreenMirrorBinding {
		// Passing false keeps the inflated root as the return value, since inflating with
		// attachToRoot true would return the container; attachment is done by hand on the next
		// line.
		val rootView = inflater.inflate(R.layout.fragment_tutorial_screen_mirror, container, false)
		// A true attachToParent with a null container throws a NullPointerException from the !!
		// before any view lookup runs.
		if (attachToParent) container!!.addView(rootView)
		val id_clTabBrowser = rootView.findViewById<ConstraintLayout>(R.id.clTabBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clTabBrowser)}")
		val id_clTabSmartTv = rootView.findViewById<ConstraintLayout>(R.id.clTabSmartTv)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clTabSmartTv)}")
		// This slider is looked up as DotSliderView2, while the browser one below is a
		// DotSliderView; Kotlin casts the result to the requested class, so a mismatched type in
		// the layout fails here with a ClassCastException.
		val id_dotSlideView = rootView.findViewById<DotSliderView2>(R.id.dotSlideView)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dotSlideView)}")
		val id_dotSlideViewBrowser = rootView.findViewById<DotSliderView>(R.id.dotSlideViewBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dotSlideViewBrowser)}")
		val id_flNative = rootView.findViewById<FrameLayout>(R.id.flNative)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.flNative)}")
		val id_ivBack = rootView.findViewById<ImageView>(R.id.ivBack)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivBack)}")
		// Lookups whose result is not kept still require the view to exist in the layout, so
		// removing ivVideoPlay, lnTab or any other unassigned id breaks inflation.
		rootView.findViewById<ImageView>(R.id.ivVideoPlay)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivVideoPlay)}")
		rootView.findViewById<LinearLayout>(R.id.lnBotAction)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lnBotAction)}")
		rootView.findViewById<LinearLayout>(R.id.lnBotActionBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lnBotActionBrowser)}")
		rootView.findViewById<LinearLayout>(R.id.lnTab)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lnTab)}")
		rootView.findViewById<RelativeLayout>(R.id.rlToolBar)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rlToolBar)}")
		rootView.findViewById<TextView>(R.id.titleName)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleName)}")
		// tvBrowser and tvSmartTv are the tab labels that TutorialScreenMirrorActions restyles on
		// ids 6 and 7.
		val id_tvBrowser = rootView.findViewById<TextView>(R.id.tvBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvBrowser)}")
		rootView.findViewById<ImageView>(R.id.tvCircle1)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvCircle1)}")
		rootView.findViewById<ImageView>(R.id.tvCircle2)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvCircle2)}")
		val id_tvContent = rootView.findViewById<TextView>(R.id.tvContent)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvContent)}")
		val id_tvContent2 = rootView.findViewById<TextView>(R.id.tvContent2)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvContent2)}")
		val id_tvNextPage = rootView.findViewById<TextView>(R.id.tvNextPage)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNextPage)}")
		val id_tvNextPageBrowser = rootView.findViewById<TextView>(R.id.tvNextPageBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNextPageBrowser)}")
		rootView.findViewById<TextView>(R.id.tvNote)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote)}")
		rootView.findViewById<TextView>(R.id.tvNote1)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote1)}")
		rootView.findViewById<TextView>(R.id.tvNote2)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote2)}")
		val id_tvSmartTv = rootView.findViewById<TextView>(R.id.tvSmartTv)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvSmartTv)}")
		val id_tvStart = rootView.findViewById<TextView>(R.id.tvStart)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvStart)}")
		// Each tab has its own start label, tvStart and tvStartBrowser, and its own next-page
		// label, so both sets must exist in the layout.
		val id_tvStartBrowser = rootView.findViewById<TextView>(R.id.tvStartBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvStartBrowser)}")
		val id_vpBrowser = rootView.findViewById<ViewPager2>(R.id.vpBrowser)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vpBrowser)}")
		val id_vpContentSmartTv = rootView.findViewById<ViewPager2>(R.id.vpContentSmartTv)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vpContentSmartTv)}")
		// The root cast throws ClassCastException if the layout's top element is not a
		// ConstraintLayout; the seventeen arguments are positional, so their order must match the
		// binding constructor exactly.
		return TutorialScreenMirrorBinding(rootView as ConstraintLayout, id_clTabBrowser, id_clTabSmartTv, id_dotSlideView, id_dotSlideViewBrowser, id_flNative, id_ivBack, id_tvBrowser, id_tvContent, id_tvContent2, id_tvNextPage, id_tvNextPageBrowser, id_tvSmartTv, id_tvStart, id_tvStartBrowser, id_vpBrowser, id_vpContentSmartTv)
	}
	
}
