package app.cast.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_setting; app.settings.FragmentSettingBindingInflater looks the views up
 * and passes them in this order (background ivBg, language label tvNameLanguageSelected, title
 * tvUpgrade, version tvVersionCode).
 */
class FragmentSettingBinding(
    private val rootView: RelativeLayout,
    val ivBack: AppCompatImageView,
    val ivBackground: AppCompatImageView,
    val lnHowToConnect: LinearLayout,
    val lnHowToScreenMirroring: LinearLayout,
    val lnHowToYoutube: LinearLayout,
    val lnLanguage: LinearLayout,
    val lnPolicy: LinearLayout,
    val lnShare: LinearLayout,
    val lnUpgradePre: LinearLayout,
    val tvLanguage: TextView,
    val tvTitle: TextView,
    val tvVersion: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
