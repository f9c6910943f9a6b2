/*
 * Builds the view binding for the cast video screen. It inflates the fragment_cast_video layout,
 * finds each required child view by ID, and returns a FragmentCastVideoBinding that holds the root
 * and the found views. The object is itself a three-argument function, so it can be passed
 * wherever an (inflater, container, attach) factory is expected. Lookups run in a fixed order
 * inside a single-pass loop. The first missing view breaks out of the loop, and the method throws
 * with that view's resource name.
 */
package cast.video

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import databinding.FragmentCastVideoBinding

object CastVideoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastVideoBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCastVideoBinding {
		// Inflates with attachToRoot false, so the returned view is the layout's own root rather
		// than the container. Attaching, when asked for, is done by hand on the next line.
		val root = inflater.inflate(R.layout.fragment_cast_video, container, false)
		// When attachToRoot is true, a null container throws at the !! before any lookup runs.
		// When it is false, the container only supplies layout parameters to the inflater.
		if (attachToRoot) container!!.addView(root)
		// id looked up last; named in the error when a required view is missing
		var missingId = R.id.clController
		// The do-while(false) runs exactly once and gives break@lookup a target. Any failed lookup
		// jumps straight to the throw below and skips the return.
		lookup@ do {
			// Some IDs, such as this one, are checked for presence but not passed to the binding
			// constructor. A layout without them still fails here.
			if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clController) == null) break@lookup
			missingId = R.id.flBanner
			val flBanner = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flBanner) ?: break@lookup
			missingId = R.id.ivBack
			val ivBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack) ?: break@lookup
			missingId = R.id.ivBanner
			val ivBanner = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBanner) ?: break@lookup
			missingId = R.id.ivConnect
			val ivConnect = ViewBindings.findChildViewById<ImageView>(root, R.id.ivConnect) ?: break@lookup
			missingId = R.id.ivIncrease
			val ivIncrease = ViewBindings.findChildViewById<ImageView>(root, R.id.ivIncrease) ?: break@lookup
			missingId = R.id.ivNext
			val ivNext = ViewBindings.findChildViewById<ImageView>(root, R.id.ivNext) ?: break@lookup
			missingId = R.id.ivNextTime
			val ivNextTime = ViewBindings.findChildViewById<ImageView>(root, R.id.ivNextTime) ?: break@lookup
			missingId = R.id.ivPlay
			val ivPlay = ViewBindings.findChildViewById<ImageView>(root, R.id.ivPlay) ?: break@lookup
			missingId = R.id.ivPre
			val ivPre = ViewBindings.findChildViewById<ImageView>(root, R.id.ivPre) ?: break@lookup
			missingId = R.id.ivPreTime
			val ivPreTime = ViewBindings.findChildViewById<ImageView>(root, R.id.ivPreTime) ?: break@lookup
			missingId = R.id.ivReduce
			val ivReduce = ViewBindings.findChildViewById<ImageView>(root, R.id.ivReduce) ?: break@lookup
			missingId = R.id.ivStop
			val ivStop = ViewBindings.findChildViewById<ImageView>(root, R.id.ivStop) ?: break@lookup
			missingId = R.id.rlToolBar
			if (ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlToolBar) == null) break@lookup
			missingId = R.id.rlVolume
			if (ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlVolume) == null) break@lookup
			missingId = R.id.rvAudio
			val rvAudio = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvAudio) ?: break@lookup
			missingId = R.id.sbDuration
			val sbDuration = ViewBindings.findChildViewById<SeekBar>(root, R.id.sbDuration) ?: break@lookup
			missingId = R.id.tvCurrentDuration
			val tvCurrentDuration = ViewBindings.findChildViewById<TextView>(root, R.id.tvCurrentDuration) ?: break@lookup
			missingId = R.id.tvDuration
			val tvDuration = ViewBindings.findChildViewById<TextView>(root, R.id.tvDuration) ?: break@lookup
			missingId = R.id.tvName
			val tvName = ViewBindings.findChildViewById<TextView>(root, R.id.tvName) ?: break@lookup
			missingId = R.id.tvOtherVideo
			if (ViewBindings.findChildViewById<TextView>(root, R.id.tvOtherVideo) == null) break@lookup
			// The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
			// Arguments must follow the constructor's parameter order: many share the ImageView
			// type, so a swap would still compile.
			return FragmentCastVideoBinding(
				root as ConstraintLayout,
				flBanner,
				ivBack,
				ivBanner,
				ivConnect,
				ivIncrease,
				ivNext,
				ivNextTime,
				ivPlay,
				ivPre,
				ivPreTime,
				ivReduce,
				ivStop,
				rvAudio,
				sbDuration,
				tvCurrentDuration,
				tvDuration,
				tvName
			)
		} while (false)
		// missingId holds the ID set just before the failed lookup. For example, if ivPlay is
		// absent, the loop broke right after missingId was set to R.id.ivPlay, so the message
		// names that view's full resource name.
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
