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

import kotlin.jvm.internal.i_2

/**
 * ViewBinding for fragment_media_cast_connect_view.xml.
 */
class CastConnectBinding(
    @JvmField val root: ConstraintLayout,
    val deviceNotFoundLayout: ConstraintLayout,
    val bannerLayout: FrameLayout,
    val deviceNotFoundBinding: DeviceNotFoundBinding,
    val backButton: AppCompatImageView,
    val questionIcon: ImageView,
    val firstContent: LinearLayout,
    val castToWebLayout: RelativeLayout,
    val deviceList: RecyclerView,
    val resetText: TextView,
    val watchTutorialText: TextView,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CastConnectBinding {
            // Inflation always uses attachToRoot false, so the returned view is the layout root
            // rather than parent. Attaching is done by hand just below.
            val inflated = inflater.inflate(R.layout.fragment_media_cast_connect_view, parent, false)
            // attachToParent true requires a non-null parent, otherwise parent!! throws
            // NullPointerException. The view is added before any child check, so if a later check
            // throws, the inflated view is still attached to parent.
            if (attachToParent) {
                parent!!.addView(inflated)
            }
            val deviceNotFoundLayout = i_2.f(inflated, R.id.clDeviceNoteFound) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.clDeviceNoteFound)}")
            val bannerLayout = i_2.f(inflated, R.id.flBanner) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.flBanner)}")
            // The included panel is checked for presence first and then bound separately.
            val deviceNotFoundContent = i_2.f(inflated, R.id.iclRlDeviceNotFound)
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.iclRlDeviceNotFound)}")
            // DeviceNotFoundBinding.bind requires this view to be a RelativeLayout with its own
            // three children. Its exceptions propagate from this call and stop the remaining
            // checks.
            val deviceNotFoundBinding = DeviceNotFoundBinding.bind(deviceNotFoundContent)
            val backButton = i_2.f(inflated, R.id.ivBack) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivBack)}")
            // ivBanner, ivIndicator, rlToolbar, svContent and tvCastTitle are verified only for
            // presence and class. They are not stored.
            i_2.f(inflated, R.id.ivBanner) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivBanner)}")
            i_2.f(inflated, R.id.ivIndicator) as LottieAnimationView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivIndicator)}")
            val questionIcon = i_2.f(inflated, R.id.ivQuestion) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivQuestion)}")
            val firstContent = i_2.f(inflated, R.id.lnFirstContent) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.lnFirstContent)}")
            val castToWebLayout = i_2.f(inflated, R.id.rlCastToWeb) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rlCastToWeb)}")
            i_2.f(inflated, R.id.rlToolbar) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rlToolbar)}")
            val deviceList = i_2.f(inflated, R.id.rvDevice) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.rvDevice)}")
            i_2.f(inflated, R.id.svContent) as ScrollView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.svContent)}")
            i_2.f(inflated, R.id.tvCastTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvCastTitle)}")
            val resetText = i_2.f(inflated, R.id.tvReset) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvReset)}")
            val watchTutorialText = i_2.f(inflated, R.id.tvWatchTutorial) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvWatchTutorial)}")
            // The root must be a ConstraintLayout. This cast runs only after every child has been
            // found.
            return CastConnectBinding(
                root = inflated as ConstraintLayout,
                deviceNotFoundLayout = deviceNotFoundLayout,
                bannerLayout = bannerLayout,
                deviceNotFoundBinding = deviceNotFoundBinding,
                backButton = backButton,
                questionIcon = questionIcon,
                firstContent = firstContent,
                castToWebLayout = castToWebLayout,
                deviceList = deviceList,
                resetText = resetText,
                watchTutorialText = watchTutorialText,
            )
        }
    }
}
