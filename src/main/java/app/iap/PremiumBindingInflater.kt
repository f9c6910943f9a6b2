/*
 * Inflates the premium screen layout and gathers its child views into a PremiumBinding, with the
 * same shape as a generated binding's inflate method. The root is inflated detached and attached
 * afterwards if asked. Each id is then looked up through the private required helper, which throws
 * instead of returning null. A view whose type does not match its cast raises ClassCastException,
 * so the layout and this list of lookups must change together.
 */
package app.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.cast.ui.PremiumBinding
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * Implementing the function type lets this object be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) -> PremiumBinding factory is expected.
 */
object PremiumBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PremiumBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PremiumBinding {
        // Inflating with attachToRoot false returns the layout's own root, which the cast to
        // NestedScrollView below relies on; with true, inflate would return the parent instead.
        val root = inflater.inflate(R.layout.fragment_premium, parent, false)
        // When attachToParent is true the parent must be non-null, otherwise the !! throws
        // NullPointerException before any view is looked up.
        if (attachToParent) parent!!.addView(root)
        // Views without a binding field are only checked for presence, in layout order
        val ivBg = root.required<View>(R.id.ivBg) as ImageView
        val ivBg2 = root.required<View>(R.id.ivBg2) as ImageView
        // The root itself is the scroll view, and this same reference fills two constructor slots
        // of the binding.
        val main = root as NestedScrollView
        root.required<View>(R.id.tv4k) as TextView
        root.required<View>(R.id.tvAll) as TextView
        root.required<View>(R.id.tvAnd) as TextView
        val tvBuyNow = root.required<View>(R.id.tvBuyNow) as TextView
        val tvDes = root.required<View>(R.id.tvDes) as TextView
        root.required<View>(R.id.tvExclusive) as TextView
        val tvLife = root.required<View>(R.id.tvLife) as TextView
        val tvMonth = root.required<View>(R.id.tvMonth) as TextView
        val tvMonthly = root.required<View>(R.id.tvMonthly) as TextView
        root.required<View>(R.id.tvNoAds) as ImageView
        val tvOne = root.required<View>(R.id.tvOne) as TextView
        val tvOneTimePayment = root.required<View>(R.id.tvOneTimePayment) as TextView
        root.required<View>(R.id.tvOr) as TextView
        val tvOther = root.required<View>(R.id.tvOther) as TextView
        root.required<View>(R.id.tvPremium) as TextView
        val tvPriacy = root.required<View>(R.id.tvPriacy) as TextView
        val tvPriceLife = root.required<View>(R.id.tvPriceLife) as TextView
        val tvPriceMonth = root.required<View>(R.id.tvPriceMonth) as TextView
        val tvPriceWeek = root.required<View>(R.id.tvPriceWeek) as TextView
        val tvPriceYear = root.required<View>(R.id.tvPriceYear) as TextView
        val tvPrivacyPolicy = root.required<View>(R.id.tvPrivacyPolicy) as TextView
        root.required<View>(R.id.tvRecurring) as TextView
        root.required<View>(R.id.tvRemote) as ImageView
        root.required<View>(R.id.tvRenew) as TextView
        val tvRenewMonth = root.required<View>(R.id.tvRenewMonth) as TextView
        val tvRenewYear = root.required<View>(R.id.tvRenewYear) as TextView
        root.required<View>(R.id.tvSee) as TextView
        val tvTearm = root.required<View>(R.id.tvTearm) as TextView
        val tvTermsConditions = root.required<View>(R.id.tvTermsConditions) as TextView
        val tvTry = root.required<View>(R.id.tvTry) as TextView
        root.required<View>(R.id.tvTryOut) as TextView
        root.required<View>(R.id.tvUnlimited) as TextView
        root.required<View>(R.id.tvWebAndYoutube) as ImageView
        root.required<View>(R.id.tvWeekly) as TextView
        root.required<View>(R.id.tvYear) as TextView
        val tvYear2 = root.required<View>(R.id.tvYear2) as TextView
        val tvYearly = root.required<View>(R.id.tvYearly) as TextView
        val viewLife = root.required<View>(R.id.viewLife)
        val viewMonthly = root.required<View>(R.id.viewMonthly)
        val viewWeekly = root.required<View>(R.id.viewWeekly)
        val viewYearly = root.required<View>(R.id.viewYearly)
        // Arguments are positional, so their order must match the PremiumBinding constructor
        // exactly; swapping two TextViews would still compile but bind the wrong views.
        return PremiumBinding(
            main,
            ivBg,
            ivBg2,
            main,
            tvBuyNow,
            tvDes,
            tvLife,
            tvMonth,
            tvMonthly,
            tvOne,
            tvOneTimePayment,
            tvOther,
            tvPriacy,
            tvPriceLife,
            tvPriceMonth,
            tvPriceWeek,
            tvPriceYear,
            tvPrivacyPolicy,
            tvRenewMonth,
            tvRenewYear,
            tvTearm,
            tvTermsConditions,
            tvTry,
            tvYear2,
            tvYearly,
            viewLife,
            viewMonthly,
            viewWeekly,
            viewYearly
        )
    }

    /**
     * T is inferred from the call site, and every call here asks for View and casts afterwards.
     * The message uses getResourceName, which turns the numeric id back into its package:type/name
     * form so the missing view can be identified.
     */
    private fun <T : View> View.required(id: Int): T = findViewById(id) ?: throw NullPointerException(
        "Missing required view with ID: ${resources.getResourceName(id)}"
    )
}
