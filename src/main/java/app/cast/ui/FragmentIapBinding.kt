/*
 * Groups the views of the purchase screen into one object. These include a banner slot, the
 * InfiniteAutoScrollRecyclerView rvPro, three rows each paired with a radio button, price labels,
 * two policy labels and a VideoView. The constructor only stores views that were already found.
 */
package app.cast.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lorvario.screenmirror.util.InfiniteAutoScrollRecyclerView

/** View binding of the older fragment_iap (banner, rvPro, price rows), as IapBindingInflater builds it. */
class FragmentIapBinding(
    @JvmField val root: ConstraintLayout,
    val flBanner: FrameLayout,
    val ivBg: AppCompatImageView,
    val ivClose: AppCompatImageView,
    val rb3Days: AppCompatRadioButton,
    val rbLifeTime: AppCompatRadioButton,
    val rbMonthly: AppCompatRadioButton,
    val rl3DaysItem: RelativeLayout,
    val rlContinue: RelativeLayout,
    val rlLifeTime: RelativeLayout,
    val rlMonthly: RelativeLayout,
    val rvPro: InfiniteAutoScrollRecyclerView,
    val tv3Days: TextView,
    val tvContinue: TextView,
    val tvDes: TextView,
    val tvPriceLifetime: TextView,
    val tvPriceMonthly: TextView,
    val tvPriceYear: TextView,
    val tvPriceYearly: TextView,
    val tvPrivacyPolicy: TextView,
    val tvTermsConditions: TextView,
    val videoView: VideoView,
    val viewLine: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
