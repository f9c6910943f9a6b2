package cast.video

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

/**
 * Builds the binding for fragment_cast_video and fits any (inflater, parent, attach) factory slot.
 */
object CastVideoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCastVideoBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCastVideoBinding {
		// Inflated with attach false so the returned view is the layout root, not the container;
		// attaching is done by hand below.
		val root = inflater.inflate(R.layout.fragment_cast_video, container, false)
		// When attachToRoot is true, container must be non-null or this throws.
		if (attachToRoot) container!!.addView(root)
		// id looked up last; named in the error when a required view is missing
		var missingId = R.id.clController
		// The loop runs once; each break jumps to the throw below with missingId already naming
		// the lookup that failed.
		lookup@ do {
			// clController, rlToolBar, rlVolume and tvOtherVideo must exist, but they are not
			// passed to the binding.
			if (kotlin.jvm.internal.i_2.f(root, R.id.clController) as ConstraintLayout? == null) break@lookup
			missingId = R.id.flBanner
			val flBanner = kotlin.jvm.internal.i_2.f(root, R.id.flBanner) as FrameLayout? ?: break@lookup
			missingId = R.id.ivBack
			val ivBack = kotlin.jvm.internal.i_2.f(root, R.id.ivBack) as ImageView? ?: break@lookup
			missingId = R.id.ivBanner
			val ivBanner = kotlin.jvm.internal.i_2.f(root, R.id.ivBanner) as ImageView? ?: break@lookup
			missingId = R.id.ivConnect
			val ivConnect = kotlin.jvm.internal.i_2.f(root, R.id.ivConnect) as ImageView? ?: break@lookup
			missingId = R.id.ivIncrease
			val ivIncrease = kotlin.jvm.internal.i_2.f(root, R.id.ivIncrease) as ImageView? ?: break@lookup
			missingId = R.id.ivNext
			val ivNext = kotlin.jvm.internal.i_2.f(root, R.id.ivNext) as ImageView? ?: break@lookup
			missingId = R.id.ivNextTime
			val ivNextTime = kotlin.jvm.internal.i_2.f(root, R.id.ivNextTime) as ImageView? ?: break@lookup
			missingId = R.id.ivPlay
			val ivPlay = kotlin.jvm.internal.i_2.f(root, R.id.ivPlay) as ImageView? ?: break@lookup
			missingId = R.id.ivPre
			val ivPre = kotlin.jvm.internal.i_2.f(root, R.id.ivPre) as ImageView? ?: break@lookup
			missingId = R.id.ivPreTime
			val ivPreTime = kotlin.jvm.internal.i_2.f(root, R.id.ivPreTime) as ImageView? ?: break@lookup
			missingId = R.id.ivReduce
			val ivReduce = kotlin.jvm.internal.i_2.f(root, R.id.ivReduce) as ImageView? ?: break@lookup
			missingId = R.id.ivStop
			val ivStop = kotlin.jvm.internal.i_2.f(root, R.id.ivStop) as ImageView? ?: break@lookup
			missingId = R.id.rlToolBar
			if (kotlin.jvm.internal.i_2.f(root, R.id.rlToolBar) as RelativeLayout? == null) break@lookup
			missingId = R.id.rlVolume
			if (kotlin.jvm.internal.i_2.f(root, R.id.rlVolume) as RelativeLayout? == null) break@lookup
			missingId = R.id.rvAudio
			val rvAudio = kotlin.jvm.internal.i_2.f(root, R.id.rvAudio) as RecyclerView? ?: break@lookup
			missingId = R.id.sbDuration
			val sbDuration = kotlin.jvm.internal.i_2.f(root, R.id.sbDuration) as SeekBar? ?: break@lookup
			missingId = R.id.tvCurrentDuration
			val tvCurrentDuration = kotlin.jvm.internal.i_2.f(root, R.id.tvCurrentDuration) as TextView? ?: break@lookup
			missingId = R.id.tvDuration
			val tvDuration = kotlin.jvm.internal.i_2.f(root, R.id.tvDuration) as TextView? ?: break@lookup
			missingId = R.id.tvName
			val tvName = kotlin.jvm.internal.i_2.f(root, R.id.tvName) as TextView? ?: break@lookup
			missingId = R.id.tvOtherVideo
			if (kotlin.jvm.internal.i_2.f(root, R.id.tvOtherVideo) as TextView? == null) break@lookup
			// The root must be a ConstraintLayout, or this cast throws ClassCastException.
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
		// Only the first missing id, in lookup order, is reported.
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
