/*
 * Builds the connect-device tutorial binding by inflating its layout and looking up each required
 * child view by id. Every lookup fails fast with a NullPointerException that names the missing
 * resource. Only some of the found views are passed on to TutorialConnectDeviceBinding.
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

import app.cast.ui.TutorialConnectDeviceBinding

/**
 * Shaped as a three-argument function, so it can be passed wherever an (inflater, parent, attach)
 * inflate lambda is expected; being an object, it holds no state between calls.
 */
object TutorialConnectDeviceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TutorialConnectDeviceBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TutorialConnectDeviceBinding {
		// Inflates with attachToRoot false so that the inflated root itself is returned, then
		// attaches it by hand below; inflating with true would return the container instead.
		val rootView = inflater.inflate(R.layout.fragment_tutorial_connect_device, container, false)
		// When attachToParent is true the container must be non-null, or the !! throws a
		// NullPointerException.
		if (attachToParent) container!!.addView(rootView)
		val id_dotSlideView = rootView.findViewById<DotSliderView>(R.id.dotSlideView)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dotSlideView)}")
		val id_flNative = rootView.findViewById<FrameLayout>(R.id.flNative)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.flNative)}")
		val id_ivBack = rootView.findViewById<ImageView>(R.id.ivBack)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivBack)}")
		// The result is discarded, but the check still makes inflation fail if the layout lacks
		// this view; the same holds for the other unassigned lookups below.
		rootView.findViewById<ImageView>(R.id.ivVideoPlay)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivVideoPlay)}")
		rootView.findViewById<LinearLayout>(R.id.lnBotAction)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lnBotAction)}")
		rootView.findViewById<RelativeLayout>(R.id.rlToolBar)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rlToolBar)}")
		rootView.findViewById<ImageView>(R.id.tvCircle1)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvCircle1)}")
		rootView.findViewById<ImageView>(R.id.tvCircle2)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvCircle2)}")
		val id_tvContent = rootView.findViewById<TextView>(R.id.tvContent)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvContent)}")
		val id_tvNextPage = rootView.findViewById<TextView>(R.id.tvNextPage)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNextPage)}")
		rootView.findViewById<TextView>(R.id.tvNote)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote)}")
		rootView.findViewById<TextView>(R.id.tvNote1)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote1)}")
		rootView.findViewById<TextView>(R.id.tvNote2)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvNote2)}")
		val id_tvStart = rootView.findViewById<TextView>(R.id.tvStart)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvStart)}")
		val id_vpContent = rootView.findViewById<ViewPager2>(R.id.vpContent)
			?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vpContent)}")
		// The cast throws ClassCastException unless the layout's root is a ConstraintLayout; the
		// arguments are positional, so their order must follow the binding's constructor.
		return TutorialConnectDeviceBinding(rootView as ConstraintLayout, id_dotSlideView, id_flNative, id_ivBack, id_tvContent, id_tvNextPage, id_tvStart, id_vpContent)
	}
	
}
