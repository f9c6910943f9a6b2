package app.mirror.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cast.ui.FragmentScreenMirroringBinding
import lorvario.miracast.screenmirroring.casttotv.R
import kotlin.jvm.internal.i_2

/**
 * Builds the binding for the screen mirroring layout and fits anywhere a (LayoutInflater,
 * ViewGroup?, Boolean) function is expected.
 */
object ScreenMirroringBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScreenMirroringBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScreenMirroringBinding {
        // Inflates with attachToParent false so the view is added at most once, by the step below,
        // and not also by the inflater.
        val view = inflater.inflate(R.layout.fragment_screen_mirroring, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before any view is looked up.
            parent!!.addView(view)
        }
        // id of the view checked last, named in the error when it is missing
        var i = R.id.clBrowser
        // Lookups run in the listed order, each only if all earlier ones found their view; the
        // first null ends the chain with i still holding that view's id.
        val clBrowser = i_2.f(view, i) as ConstraintLayout?
        if (clBrowser != null) {
            i = R.id.clDeivce
            val clDeivce = i_2.f(view, R.id.clDeivce) as ConstraintLayout?
            if (clDeivce != null) {
                i = R.id.flAds
                val flAds = i_2.f(view, R.id.flAds) as FrameLayout?
                if (flAds != null) {
                    i = R.id.ivBack
                    val ivBack = i_2.f(view, R.id.ivBack) as ImageView?
                    if (ivBack != null) {
                        i = R.id.ivBg
                        val ivBg = i_2.f(view, R.id.ivBg) as ImageView?
                        if (ivBg != null) {
                            i = R.id.ivBrowser
                            val ivBrowser = i_2.f(view, R.id.ivBrowser) as ImageView?
                            if (ivBrowser != null) {
                                i = R.id.ivQuestion
                                val ivQuestion = i_2.f(view, R.id.ivQuestion) as ImageView?
                                if (ivQuestion != null) {
                                    i = R.id.ivSmartTv
                                    val ivSmartTv = i_2.f(view, R.id.ivSmartTv) as ImageView?
                                    if (ivSmartTv != null) {
                                        i = R.id.rlToolBar
                                        val rlToolBar = i_2.f(view, R.id.rlToolBar) as RelativeLayout?
                                        if (rlToolBar != null) {
                                            i = R.id.tvBrowser
                                            val tvBrowser = i_2.f(view, R.id.tvBrowser) as TextView?
                                            if (tvBrowser != null) {
                                                i = R.id.tvShare
                                                val tvShare = i_2.f(view, R.id.tvShare) as TextView?
                                                if (tvShare != null) {
                                                    i = R.id.tvSmartTv
                                                    val tvSmartTv = i_2.f(view, R.id.tvSmartTv) as TextView?
                                                    if (tvSmartTv != null) {
                                                        i = R.id.tvUse
                                                        val tvUse = i_2.f(view, R.id.tvUse) as TextView?
                                                        if (tvUse != null) {
                                                            // Reached only after all thirteen lookups succeed;
                                                            // the cast throws ClassCastException if the layout
                                                            // root is not a ConstraintLayout.
                                                            return FragmentScreenMirroringBinding(
                                                                view as ConstraintLayout,
                                                                clBrowser,
                                                                clDeivce,
                                                                flAds,
                                                                ivBack,
                                                                ivBg,
                                                                ivQuestion
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name, for
        // example package:id/flAds, so the message names the view.
        val missingId = view.resources.getResourceName(i)
        // Thrown as NullPointerException, so callers catching that type also catch a missing view.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
