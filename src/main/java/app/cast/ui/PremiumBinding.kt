/*
 * Holds the found views of fragment_premium: four option views (weekly, monthly, yearly,
 * lifetime), their price and renew texts, buy, try and link texts, and two backgrounds. It does no
 * lookup itself; the constructor only stores what it is given.
 */
package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.fragment_premium (built by app.iap.PremiumBindingInflater). [main] is
 * the root again, as the generated binding keeps a root that carries an id.
 */
class PremiumBinding(
    @JvmField val root: NestedScrollView,
    val ivBg: ImageView,
    val ivBg2: ImageView,
    val main: NestedScrollView,
    val tvBuyNow: TextView,
    val tvDes: TextView,
    val tvLife: TextView,
    val tvMonth: TextView,
    val tvMonthly: TextView,
    val tvOne: TextView,
    val tvOneTimePayment: TextView,
    val tvOther: TextView,
    val tvPriacy: TextView,
    val tvPriceLife: TextView,
    val tvPriceMonth: TextView,
    val tvPriceWeek: TextView,
    val tvPriceYear: TextView,
    val tvPrivacyPolicy: TextView,
    val tvRenewMonth: TextView,
    val tvRenewYear: TextView,
    val tvTearm: TextView,
    val tvTermsConditions: TextView,
    val tvTry: TextView,
    val tvYear2: TextView,
    val tvYearly: TextView,
    val viewLife: View,
    val viewMonthly: View,
    val viewWeekly: View,
    val viewYearly: View,
) : ViewBinding {
    /**
     * getRoot returns root, which per the class comment is the same view that is passed again as
     * main.
     */
    override fun getRoot(): View = root
}
