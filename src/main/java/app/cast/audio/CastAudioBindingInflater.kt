/*
 * Builds a CastAudioBinding from the fragment_cast_audio layout, in the shape of a view-binding
 * inflate function. The layout is always inflated detached and is added to parent only when
 * attachToParent is true. Each required child is looked up in order inside a run block, and the
 * first one that is missing exits the block. The id recorded just before that lookup becomes the
 * resource name in the thrown NullPointerException. Some views are checked for presence but are
 * not passed into the binding.
 */
package app.cast.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cast.ui.CastAudioBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.airbnb.lottie.LottieAnimationView

/**
 * As a stateless singleton, it can be passed wherever a three-argument inflate function is
 * expected.
 */
object CastAudioBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CastAudioBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CastAudioBinding {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // the cast at the end depends on that.
        val view = inflater.inflate(R.layout.fragment_cast_audio, parent, false)

        if (attachToParent) {
            // The !! throws if attachToParent is true while parent is null.
            parent!!.addView(view)
        }

        // id tracks the view being looked up, so a missing one can be named in the error
        var id = R.id.clController
        // return@run leaves only this block and falls through to the throw below. When every
        // lookup succeeds, the return inside the block exits invoke directly.
        run {
            view.findViewById<ConstraintLayout>(R.id.clController) ?: return@run

            id = R.id.flBanner
            val flBanner = view.findViewById<FrameLayout>(R.id.flBanner) ?: return@run

            id = R.id.ivBack
            val ivBack = view.findViewById<ImageView>(R.id.ivBack) ?: return@run

            id = R.id.ivBanner
            view.findViewById<LottieAnimationView>(R.id.ivBanner) ?: return@run

            id = R.id.ivConnect
            val ivConnect = view.findViewById<ImageView>(R.id.ivConnect) ?: return@run

            id = R.id.ivIncrease
            val ivIncrease = view.findViewById<ImageView>(R.id.ivIncrease) ?: return@run

            id = R.id.ivNext
            val ivNext = view.findViewById<ImageView>(R.id.ivNext) ?: return@run

            id = R.id.ivNextTime
            val ivNextTime = view.findViewById<ImageView>(R.id.ivNextTime) ?: return@run

            id = R.id.ivPlay
            val ivPlay = view.findViewById<ImageView>(R.id.ivPlay) ?: return@run

            id = R.id.ivPre
            val ivPre = view.findViewById<ImageView>(R.id.ivPre) ?: return@run

            id = R.id.ivPreTime
            val ivPreTime = view.findViewById<ImageView>(R.id.ivPreTime) ?: return@run

            id = R.id.ivReduce
            val ivReduce = view.findViewById<ImageView>(R.id.ivReduce) ?: return@run

            id = R.id.ivStop
            val ivStop = view.findViewById<ImageView>(R.id.ivStop) ?: return@run

            id = R.id.rlToolBar
            view.findViewById<RelativeLayout>(R.id.rlToolBar) ?: return@run

            id = R.id.rlVolume
            view.findViewById<RelativeLayout>(R.id.rlVolume) ?: return@run

            id = R.id.rvAudio
            val rvAudio = view.findViewById<RecyclerView>(R.id.rvAudio) ?: return@run

            id = R.id.sbDuration
            val sbDuration = view.findViewById<SeekBar>(R.id.sbDuration) ?: return@run

            id = R.id.tvCurrentDuration
            val tvCurrentDuration = view.findViewById<TextView>(R.id.tvCurrentDuration) ?: return@run

            id = R.id.tvDuration
            val tvDuration = view.findViewById<TextView>(R.id.tvDuration) ?: return@run

            id = R.id.tvName
            val tvName = view.findViewById<TextView>(R.id.tvName) ?: return@run

            id = R.id.tvOtherVideo
            view.findViewById<TextView>(R.id.tvOtherVideo) ?: return@run

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return CastAudioBinding(view as ConstraintLayout, flBanner, ivBack, ivConnect, ivIncrease, ivNext, ivNextTime, ivPlay, ivPre, ivPreTime,
            ivReduce, ivStop, rvAudio, sbDuration, tvCurrentDuration, tvDuration, tvName)
        }

        // For example, if ivPlay is missing, id was set to R.id.ivPlay just before the failed
        // lookup, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
