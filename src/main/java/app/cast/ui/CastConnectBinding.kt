/*
 * Inflates the cast-connect screen layout and resolves its required child views into typed fields,
 * so screen code can reach them without repeated lookups. inflate runs each lookup in a fixed
 * order and throws NullPointerException naming the first missing ID. The included not-found panel
 * is handed to DeviceNotFoundBinding.bind, which applies its own checks to that subtree. Some
 * views are looked up only to confirm that they exist with the expected type, and are then
 * dropped. The returned binding holds view references and no other state.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import com.airbnb.lottie.LottieAnimationView

import androidx.viewbinding.ViewBindings

/**
 * ViewBinding for fragment_media_cast_connect_view.xml.
 */
class CastConnectBinding(
    @JvmField val root: ConstraintLayout,
    val deviceNotFoundLayout: ConstraintLayout,
    val flBanner: FrameLayout,
    val deviceNotFoundBinding: DeviceNotFoundBinding,
    val ivBack: AppCompatImageView,
    val ivQuestion: ImageView,
    val lnFirstContent: LinearLayout,
    val rlCastToWeb: RelativeLayout,
    val rvDevice: RecyclerView,
    val tvReset: TextView,
    val tvWatchTutorial: TextView,
) : ViewBinding {

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout stored in root; no lookup
     * happens here.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CastConnectBinding {
            // The layout is inflated with attachToRoot false in every case, so the returned view
            // is the layout's own root rather than the parent. When a parent is given, it still
            // supplies layout parameters for that root.
            val inflated = inflater.inflate(R.layout.fragment_media_cast_connect_view, parent, false)
            if (attachToParent) {
                // When attachToParent is true, a null parent makes this !! throw before any lookup
                // runs. The view is added before the checks below, so if one of them throws, the
                // inflated layout stays attached to parent.
                parent!!.addView(inflated)
            }
            // Each lookup searches the root's descendants by ID. A null result throws
            // NullPointerException with the resource name, while a view of the wrong class fails
            // the cast with ClassCastException instead. The order of these checks decides which ID
            // a broken layout reports first.
            val deviceNotFoundLayout = ViewBindings.findChildViewById<View>(inflated, R.id.clDeviceNoteFound) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.clDeviceNoteFound)}")
            val flBanner = ViewBindings.findChildViewById<View>(inflated, R.id.flBanner) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.flBanner)}")
            // The included panel is fetched untyped and passed to DeviceNotFoundBinding.bind. That
            // method requires a RelativeLayout holding ivDeviceNotFound, rlCastToWebNotFound and
            // rlResetNotFound, and throws for the first one missing.
            val deviceNotFoundContent = ViewBindings.findChildViewById<View>(inflated, R.id.iclRlDeviceNotFound)
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.iclRlDeviceNotFound)}")
            val deviceNotFoundBinding = DeviceNotFoundBinding.bind(deviceNotFoundContent)
            val ivBack = ViewBindings.findChildViewById<View>(inflated, R.id.ivBack) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivBack)}")
            // ivBanner, ivIndicator, rlToolbar, svContent and tvCastTitle are checked for presence
            // and type but not stored. A layout edit that removes or retypes any of them still
            // makes inflate throw, even though the binding has no field for it.
            ViewBindings.findChildViewById<View>(inflated, R.id.ivBanner) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivBanner)}")
            ViewBindings.findChildViewById<View>(inflated, R.id.ivIndicator) as LottieAnimationView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivIndicator)}")
            val ivQuestion = ViewBindings.findChildViewById<View>(inflated, R.id.ivQuestion) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivQuestion)}")
            val lnFirstContent = ViewBindings.findChildViewById<View>(inflated, R.id.lnFirstContent) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.lnFirstContent)}")
            val rlCastToWeb = ViewBindings.findChildViewById<View>(inflated, R.id.rlCastToWeb) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rlCastToWeb)}")
            ViewBindings.findChildViewById<View>(inflated, R.id.rlToolbar) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rlToolbar)}")
            val rvDevice = ViewBindings.findChildViewById<View>(inflated, R.id.rvDevice) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rvDevice)}")
            ViewBindings.findChildViewById<View>(inflated, R.id.svContent) as ScrollView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.svContent)}")
            ViewBindings.findChildViewById<View>(inflated, R.id.tvCastTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvCastTitle)}")
            val tvReset = ViewBindings.findChildViewById<View>(inflated, R.id.tvReset) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvReset)}")
            val tvWatchTutorial = ViewBindings.findChildViewById<View>(inflated, R.id.tvWatchTutorial) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvWatchTutorial)}")
            // The root cast runs after all child checks, so a wrong root type surfaces only once
            // every required child has been found.
            return CastConnectBinding(
                root = inflated as ConstraintLayout,
                deviceNotFoundLayout = deviceNotFoundLayout,
                flBanner = flBanner,
                deviceNotFoundBinding = deviceNotFoundBinding,
                ivBack = ivBack,
                ivQuestion = ivQuestion,
                lnFirstContent = lnFirstContent,
                rlCastToWeb = rlCastToWeb,
                rvDevice = rvDevice,
                tvReset = tvReset,
                tvWatchTutorial = tvWatchTutorial,
            )
        }
    }
}
