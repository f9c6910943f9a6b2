package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

import lorvario.miracast.screenmirroring.casttotv.R

import com.makeramen.roundedimageview.RoundedImageView

import kotlin.jvm.internal.i_2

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
     * Returns the NestedScrollView as the plain View that ViewBinding expects.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): PremiumBinding2 {
            // Every lookup below must return non-null. The first missing ID, in this order, throws
            // NullPointerException naming its resource, and later IDs are never checked.
            val bannerImage = i_2.f(view, R.id.ivBanner) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBanner)}")
            val background = i_2.f(view, R.id.ivBg) as RoundedImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBg)}")
            // ivCheck1 through ivCheck6 must exist and be ImageViews but are not kept. Removing
            // any of them from the layout makes bind throw.
            i_2.f(view, R.id.ivCheck1) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck1)}")
            i_2.f(view, R.id.ivCheck2) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck2)}")
            i_2.f(view, R.id.ivCheck3) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck3)}")
            i_2.f(view, R.id.ivCheck4) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck4)}")
            i_2.f(view, R.id.ivCheck5) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck5)}")
            i_2.f(view, R.id.ivCheck6) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCheck6)}")
            val closeButton = i_2.f(view, R.id.ivClose) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivClose)}")
            val lifetimeIcon = i_2.f(view, R.id.ivLifeTime) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivLifeTime)}")
            val monthIcon = i_2.f(view, R.id.ivMonth) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivMonth)}")
            // ivRect1 must be an ImageView, while ivRect2 and ivRect3 must be TextViews. A
            // non-null view of another class throws ClassCastException instead of the missing-view
            // error.
            i_2.f(view, R.id.ivRect1) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect1)}")
            i_2.f(view, R.id.ivRect2) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect2)}")
            i_2.f(view, R.id.ivRect3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivRect3)}")
            val yearIcon = i_2.f(view, R.id.ivYear) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivYear)}")
            val buyLabel = i_2.f(view, R.id.tvBuy) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvBuy)}")
            val descriptionText = i_2.f(view, R.id.tvDes) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDes)}")
            // tvExclusive and tvFree are checked only for presence and TextView class. So are
            // tvLine1 to tvLine4, tvPre, tvPremium and tvTimeTrial further down.
            i_2.f(view, R.id.tvExclusive) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvExclusive)}")
            i_2.f(view, R.id.tvFree) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFree)}")
            val lifeText = i_2.f(view, R.id.tvLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLife)}")
            i_2.f(view, R.id.tvLine1) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine1)}")
            i_2.f(view, R.id.tvLine2) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine2)}")
            i_2.f(view, R.id.tvLine3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine3)}")
            i_2.f(view, R.id.tvLine4) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLine4)}")
            val monthlyText = i_2.f(view, R.id.tvMonthly) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvMonthly)}")
            i_2.f(view, R.id.tvPre) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPre)}")
            i_2.f(view, R.id.tvPremium) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPremium)}")
            val priceLifeText = i_2.f(view, R.id.tvPriceLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceLife)}")
            val priceMonthText = i_2.f(view, R.id.tvPriceMonth) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceMonth)}")
            val priceYearText = i_2.f(view, R.id.tvPriceYear) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPriceYear)}")
            val privacyPolicyText = i_2.f(view, R.id.tvPrivacyPolicy) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPrivacyPolicy)}")
            val termsText = i_2.f(view, R.id.tvTermsConditions) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTermsConditions)}")
            i_2.f(view, R.id.tvTimeTrial) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTimeTrial)}")
            val watchAdsText = i_2.f(view, R.id.tvWatchAds) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWatchAds)}")
            val weekLifeText = i_2.f(view, R.id.tvWeekLife) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekLife)}")
            val weekMonthText = i_2.f(view, R.id.tvWeekMonth) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekMonth)}")
            val weekYearText = i_2.f(view, R.id.tvWeekYear) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvWeekYear)}")
            val yearlyText = i_2.f(view, R.id.tvYearly) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvYearly)}")
            // The two line views need no particular class, and any non-null View satisfies the
            // check.
            val divider = i_2.f(view, R.id.viewLine)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.viewLine)}")
            val divider3 = i_2.f(view, R.id.viewLine3)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.viewLine3)}")
            // The root cast runs last. A layout with a wrong root class passes every child check
            // and then fails with ClassCastException.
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
