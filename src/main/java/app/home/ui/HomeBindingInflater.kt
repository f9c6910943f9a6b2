/*
 * Inflates the home screen layout, attaches it to a parent if asked, then looks up every view by
 * id and builds a HomeBinding from the root plus a subset of those views. The object is itself a
 * function of (LayoutInflater, ViewGroup?, Boolean), so it can be passed directly wherever such an
 * inflate factory returning HomeBinding is expected. Control always flows from invoke to bind:
 * inflation first, optional attachment, then lookup. Any missing id aborts binding with a
 * NullPointerException naming the resource.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import com.airbnb.lottie.LottieAnimationView
import app.cast.ui.HomeBinding

object HomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HomeBinding {
    /**
     * The boolean means attach to viewGroup; viewGroup is also used as the source of layout params
     * even when the boolean is false.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        boolean: Boolean
    ): HomeBinding {
        // Passing false as attachToRoot makes inflate return the inflated layout root rather than
        // the parent, which is what bind and the ConstraintLayout cast need.
        val rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false)
        // When boolean is true, viewGroup must be non-null or the !! throws; attachment happens
        // before bind, so a failing bind leaves the view already added to the parent.
        if (boolean) viewGroup!!.addView(rootView)
        return bind(rootView)
    }

    // Every view of the layout must be present; only some of them are kept in the binding.
    private fun bind(rootView: View): HomeBinding {
        // The single id variable is reassigned before each lookup so the exception message names
        // the id that failed; lookups run in listing order, so only the first missing view is
        // reported, for example a missing ivBg gives "Missing required view with ID: " followed by
        // a name of the form package:id/ivBg.
        var id = R.id.flAds
        val flAds = rootView.findViewById<FrameLayout>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivAudio
        // Results of lookups not assigned to a val are checked for presence only and then
        // discarded; they are not part of the binding.
        rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivBg
        rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivConect
        // Fetched with the Lottie type because the binding exposes it as an animation view rather
        // than a plain ImageView.
        val ivConect = rootView.findViewById<LottieAnimationView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivPhoto
        rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivShapeScreen
        rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ivVideo
        rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.lvUnlock
        // Fetched as a plain View, so the layout may use any view class for this id.
        val lvUnlock = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.rvDevice
        // Both lists are exposed so the fragment can attach adapters to them after binding.
        val rvDevice = rootView.findViewById<RecyclerView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.rvRemote
        val rvRemote = rootView.findViewById<RecyclerView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvAppName
        val tvAppName = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvAudio
        val tvAudio = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvCast
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvCastWeb
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvCastYoutube
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvConnect
        val tvConnect = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvMyDevice
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvNoConnect
        val tvNoConnect = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvNoDevice
        val tvNoDevice = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvPhoto
        val tvPhoto = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvRemote
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvScreen
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvTap
        val tvTap = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvVideo
        val tvVideo = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvWeb
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tvYoutube
        rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewAudio
        // The view* entries are fetched as plain View, which is all the binding needs from them.
        val viewAudio = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewPhoto
        val viewPhoto = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewScreenMirror
        val viewScreenMirror = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewVideo
        val viewVideo = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewWeb
        val viewWeb = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.viewYoutube
        val viewYoutube = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // The root must be a ConstraintLayout or the cast throws ClassCastException. Arguments are
        // positional, so their order must match the HomeBinding constructor exactly; swapping two
        // TextViews such as tvAudio and tvVideo would still compile but bind the wrong views.
        return HomeBinding(
            rootView as ConstraintLayout,
            flAds,
            ivConect,
            lvUnlock,
            rvDevice,
            rvRemote,
            tvAppName,
            tvAudio,
            tvConnect,
            tvNoConnect,
            tvNoDevice,
            tvPhoto,
            tvTap,
            tvVideo,
            viewAudio,
            viewPhoto,
            viewScreenMirror,
            viewVideo,
            viewWeb,
            viewYoutube
        )
    }
}
