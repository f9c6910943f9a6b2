/*
 * Holds the views of dialog_iap_origin that the caller has already found: three selectable rows,
 * each with a check image and a price text, plus close and get-now controls.
 */
package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout dialog_iap_origin; DialogUtil looks the views up and builds it. */
class IapOriginBinding(
    @JvmField val root: ConstraintLayout,
    val ivBg: ImageView,
    val ivCheckLifeTime: ImageView,
    val ivCheckMonthly: ImageView,
    val ivCheckYearly: ImageView,
    val ivClose: ImageView,
    val rlLifeTime: ConstraintLayout,
    val rlMonthly: ConstraintLayout,
    val rlYearly: ConstraintLayout,
    val tvGetNow: TextView,
    val tvPriceLife: TextView,
    val tvPriceSaleMonth: TextView,
    val tvPriceYearly: TextView,
) : ViewBinding {
    /**
     * The root field and getRoot give back one and the same view.
     */
    override fun getRoot(): View = root
}
