/*
 * Holds the found views of dialog_iap_origin_week: three rows with check images, close and get-now
 * controls, and price texts for week, month and year.
 */
package app.cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout dialog_iap_origin_week; DialogUtil looks the views up and builds it. */
class IapOriginWeekBinding(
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
    val tvPriceMonth: TextView,
    val tvPriceWeek: TextView,
    val tvPriceYear: TextView,
) : ViewBinding {
    /**
     * getRoot returns the root field, so both name one view.
     */
    override fun getRoot(): View = root
}
