/*
 * Builds a FragmentIapBinding by hand from the fragment_iap layout. It inflates the layout,
 * optionally attaches it, then looks up every required view by id, failing fast with a
 * NullPointerException that names the missing resource. The views found go positionally into the
 * FragmentIapBinding constructor, so adding or reordering a view here must match that
 * constructor's parameter list. As an object typed (LayoutInflater, ViewGroup?, Boolean) ->
 * FragmentIapBinding, it can be passed wherever a binding factory function is expected.
 */
package app.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.cast.ui.FragmentIapBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.InfiniteAutoScrollRecyclerView

object IapBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIapBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentIapBinding {
        // Inflating with attachToRoot false returns the inflated root rather than the parent,
        // which the final ConstraintLayout cast relies on; the parent still supplies layout
        // params.
        val root = inflater.inflate(R.layout.fragment_iap, parent, false)
        // With attach true the parent must be non-null or the !! throws NullPointerException; with
        // attach false a null parent is accepted.
        if (attach) parent!!.addView(root)
        // clYearly, tvFullAccess, tvLifeTime and tvMonthly must exist but are not kept in the binding
        root.findViewById<ConstraintLayout>(R.id.clYearly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clYearly)}")
        // findViewById returns null when the id is absent, and the elvis throws with
        // getResourceName, so the message shows the id in package:id/name form rather than a bare
        // integer.
        val flBanner = root.findViewById<FrameLayout>(R.id.flBanner) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.flBanner)}")
        val ivBg = root.findViewById<AppCompatImageView>(R.id.ivBg) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBg)}")
        val ivClose = root.findViewById<AppCompatImageView>(R.id.ivClose) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivClose)}")
        val rb3Days = root.findViewById<AppCompatRadioButton>(R.id.rb3Days) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rb3Days)}")
        val rbLifeTime = root.findViewById<AppCompatRadioButton>(R.id.rbLifeTime) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rbLifeTime)}")
        val rbMonthly = root.findViewById<AppCompatRadioButton>(R.id.rbMonthly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rbMonthly)}")
        val rl3DaysItem = root.findViewById<RelativeLayout>(R.id.rl3DaysItem) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rl3DaysItem)}")
        val rlContinue = root.findViewById<RelativeLayout>(R.id.rlContinue) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlContinue)}")
        val rlLifeTime = root.findViewById<RelativeLayout>(R.id.rlLifeTime) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlLifeTime)}")
        val rlMonthly = root.findViewById<RelativeLayout>(R.id.rlMonthly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlMonthly)}")
        // The type argument inserts a cast, so a view of another class at rvPro fails with
        // ClassCastException here rather than the NullPointerException branch.
        val rvPro = root.findViewById<InfiniteAutoScrollRecyclerView>(R.id.rvPro) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvPro)}")
        val tv3Days = root.findViewById<TextView>(R.id.tv3Days) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv3Days)}")
        val tvContinue = root.findViewById<TextView>(R.id.tvContinue) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvContinue)}")
        val tvDes = root.findViewById<TextView>(R.id.tvDes) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDes)}")
        root.findViewById<TextView>(R.id.tvFullAccess) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvFullAccess)}")
        root.findViewById<TextView>(R.id.tvLifeTime) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvLifeTime)}")
        root.findViewById<TextView>(R.id.tvMonthly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvMonthly)}")
        // Four distinct price TextViews are required, though PriceCallback delivers three price
        // strings per update.
        val tvPriceLifetime = root.findViewById<TextView>(R.id.tvPriceLifetime) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPriceLifetime)}")
        val tvPriceMonthly = root.findViewById<TextView>(R.id.tvPriceMonthly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPriceMonthly)}")
        val tvPriceYear = root.findViewById<TextView>(R.id.tvPriceYear) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPriceYear)}")
        val tvPriceYearly = root.findViewById<TextView>(R.id.tvPriceYearly) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPriceYearly)}")
        // These two ids match the log labels ClickAction uses in its terms and policy modes.
        val tvPrivacyPolicy = root.findViewById<TextView>(R.id.tvPrivacyPolicy) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPrivacyPolicy)}")
        val tvTermsConditions = root.findViewById<TextView>(R.id.tvTermsConditions) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTermsConditions)}")
        val videoView = root.findViewById<VideoView>(R.id.videoView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.videoView)}")
        val viewLine = root.findViewById<View>(R.id.viewLine) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewLine)}")
        // The cast holds only while the layout's root element is a ConstraintLayout. The arguments
        // are positional, and the four check-only views are absent from the list.
        return FragmentIapBinding(
            root as ConstraintLayout,
            flBanner,
            ivBg,
            ivClose,
            rb3Days,
            rbLifeTime,
            rbMonthly,
            rl3DaysItem,
            rlContinue,
            rlLifeTime,
            rlMonthly,
            rvPro,
            tv3Days,
            tvContinue,
            tvDes,
            tvPriceLifetime,
            tvPriceMonthly,
            tvPriceYear,
            tvPriceYearly,
            tvPrivacyPolicy,
            tvTermsConditions,
            videoView,
            viewLine
        )
    }
}
