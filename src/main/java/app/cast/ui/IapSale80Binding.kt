/*
 * Holds the found views of dialog_iap_sale_80: only two rows, monthly and yearly, each with a
 * check image, along with four price texts and close and get-now controls.
 */
package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout dialog_iap_sale_80; DialogUtil looks the views up and builds it. */
class IapSale80Binding(
    @JvmField val root: ConstraintLayout,
    val ivBg: ImageView,
    val ivCheckMonthly: ImageView,
    val ivCheckYearly: ImageView,
    val ivClose: ImageView,
    val rlMonthly: ConstraintLayout,
    val rlYearly: ConstraintLayout,
    val tvGetNow: TextView,
    val tvPriceMonth: TextView,
    val tvPriceSaleMonth: TextView,
    val tvPriceSaleYear: TextView,
    val tvPriceYearly: TextView,
) : ViewBinding {
    /**
     * getRoot returns the root field itself.
     */
    override fun getRoot(): View = root
}
