/*
 * Binds an already-inflated premium screen layout, whose root must be a NestedScrollView, to typed
 * fields for its images, texts and dividers. bind resolves forty IDs in a fixed order and throws
 * NullPointerException naming the first one missing. It keeps twenty-two of these views as fields;
 * the rest are checked only for presence and type. Nothing is inflated here, so the caller
 * supplies the view, and the binding keeps no state beyond these references.
 */
package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import com.makeramen.roundedimageview.RoundedImageView

import androidx.viewbinding.ViewBindings

/**
 * ViewBinding for the premium screen.
 */
class PremiumBinding2(
    @JvmField val root: NestedScrollView,
    val bannerImage: ImageView,
    val background: RoundedImageView,
    val closeButton: ImageView,
    val lifetimeIcon: ImageView,
    val monthIcon: ImageView,
    val yearIcon: ImageView,
    val buyLabel: TextView,
    val descriptionText: TextView,
    val lifeText: TextView,
    val monthlyText: TextView,
    val priceLifeText: TextView,
    val priceMonthText: TextView,
    val priceYearText: TextView,
    val privacyPolicyText: TextView,
    val termsText: TextView,
    val watchAdsText: TextView,
    val weekLifeText: TextView,
    val weekMonthText: TextView,
    val weekYearText: TextView,
    val yearlyText: TextView,
    val divider: View,
    val divider3: View,
) : ViewBinding {

    /**
     * Returns the same NestedScrollView held in root, typed as View for the ViewBinding contract.
     */
    override fun getRoot(): View = root

    /**
     * bind takes a view the caller has already inflated; this class has no inflate of its own.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): PremiumBinding2 {
            // Every lookup follows one pattern. ViewBindings.findChildViewById searches the root's
            // descendants by ID, and a null result becomes a NullPointerException carrying the
            // ID's resource name. A view of a different class fails the nullable cast with
            // ClassCastException instead. The first failing ID in this order is the one reported.
            val bannerImage = ViewBindings.findChildViewById<View>(view, R.id.ivBanner) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBanner)}")
            // ivBg must be a RoundedImageView, not just any ImageView, because the field keeps
            // that narrower type.
            val background = ViewBindings.findChildViewById<View>(view, R.id.ivBg) as RoundedImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBg)}")
            // ivCheck1 through ivCheck6 are required but not stored. Removing one from the layout
            // still makes bind throw, even though no field refers to it.
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck1) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck1)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck2) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck2)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck3) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck3)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck4) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck4)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck5) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck5)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivCheck6) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck6)}")
            // ivClose, ivLifeTime and ivMonth are stored as the plain ImageView fields
            // closeButton, lifetimeIcon and monthIcon.
            val closeButton = ViewBindings.findChildViewById<View>(view, R.id.ivClose) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivClose)}")
            val lifetimeIcon = ViewBindings.findChildViewById<View>(view, R.id.ivLifeTime) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivLifeTime)}")
            val monthIcon = ViewBindings.findChildViewById<View>(view, R.id.ivMonth) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivMonth)}")
            // ivRect1 must be an ImageView, while ivRect2 and ivRect3 below must be TextViews.
            // Changing the class of any of the three in the layout breaks its cast.
            ViewBindings.findChildViewById<View>(view, R.id.ivRect1) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect1)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivRect2) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect2)}")
            ViewBindings.findChildViewById<View>(view, R.id.ivRect3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect3)}")
            // ivYear is stored as yearIcon, completing the icon fields lifetimeIcon, monthIcon and
            // yearIcon.
            val yearIcon = ViewBindings.findChildViewById<View>(view, R.id.ivYear) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivYear)}")
            val buyLabel = ViewBindings.findChildViewById<View>(view, R.id.tvBuy) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvBuy)}")
            val descriptionText = ViewBindings.findChildViewById<View>(view, R.id.tvDes) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDes)}")
            // tvExclusive and tvFree are validated and discarded. So are tvLine1 to tvLine4,
            // tvPre, tvPremium and tvTimeTrial further down, and a caller that needs one of them
            // must look it up on root itself.
            ViewBindings.findChildViewById<View>(view, R.id.tvExclusive) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvExclusive)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvFree) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFree)}")
            val lifeText = ViewBindings.findChildViewById<View>(view, R.id.tvLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLife)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvLine1) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine1)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvLine2) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine2)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvLine3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine3)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvLine4) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine4)}")
            val monthlyText = ViewBindings.findChildViewById<View>(view, R.id.tvMonthly) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvMonthly)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvPre) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPre)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvPremium) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPremium)}")
            // tvPriceLife, tvPriceMonth and tvPriceYear map to priceLifeText, priceMonthText and
            // priceYearText. The week texts later in the list follow the same Life, Month, Year
            // pattern.
            val priceLifeText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceLife)}")
            val priceMonthText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceMonth) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceMonth)}")
            val priceYearText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceYear) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceYear)}")
            // tvPrivacyPolicy and tvTermsConditions are kept as privacyPolicyText and termsText.
            val privacyPolicyText = ViewBindings.findChildViewById<View>(view, R.id.tvPrivacyPolicy) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPrivacyPolicy)}")
            val termsText = ViewBindings.findChildViewById<View>(view, R.id.tvTermsConditions) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTermsConditions)}")
            ViewBindings.findChildViewById<View>(view, R.id.tvTimeTrial) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTimeTrial)}")
            // tvWatchAds is kept as watchAdsText.
            val watchAdsText = ViewBindings.findChildViewById<View>(view, R.id.tvWatchAds) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWatchAds)}")
            val weekLifeText = ViewBindings.findChildViewById<View>(view, R.id.tvWeekLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekLife)}")
            val weekMonthText = ViewBindings.findChildViewById<View>(view, R.id.tvWeekMonth) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekMonth)}")
            val weekYearText = ViewBindings.findChildViewById<View>(view, R.id.tvWeekYear) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekYear)}")
            val yearlyText = ViewBindings.findChildViewById<View>(view, R.id.tvYearly) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvYearly)}")
            // viewLine and viewLine3 have no cast, so a view of any class satisfies them; only
            // their presence is checked.
            val divider = ViewBindings.findChildViewById<View>(view, R.id.viewLine)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.viewLine)}")
            val divider3 = ViewBindings.findChildViewById<View>(view, R.id.viewLine3)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.viewLine3)}")
            // The cast of the root to NestedScrollView runs after all forty lookups. A layout with
            // the wrong root type therefore reports a missing child first, and with every child
            // present it fails here with ClassCastException. Fields are passed by name, so their
            // order here need not match the lookup order above.
            return PremiumBinding2(
                root = view as NestedScrollView,
                bannerImage = bannerImage,
                background = background,
                closeButton = closeButton,
                lifetimeIcon = lifetimeIcon,
                monthIcon = monthIcon,
                yearIcon = yearIcon,
                buyLabel = buyLabel,
                descriptionText = descriptionText,
                lifeText = lifeText,
                monthlyText = monthlyText,
                priceLifeText = priceLifeText,
                priceMonthText = priceMonthText,
                priceYearText = priceYearText,
                privacyPolicyText = privacyPolicyText,
                termsText = termsText,
                watchAdsText = watchAdsText,
                weekLifeText = weekLifeText,
                weekMonthText = weekMonthText,
                weekYearText = weekYearText,
                yearlyText = yearlyText,
                divider = divider,
                divider3 = divider3,
            )
        }
    }
}
