/*
 * Sets up the settings screen once in init. It logs a show event, preloads an interstitial when
 * online, loads the background and paints the title with a gradient. It shows the upgrade row only
 * to non-premium users and fills in the current language name. Each row then gets a
 * SettingClickListener holding this fragment and its own code from 1 to 8, and onSubscribeObserver
 * adds nothing.
 */
package com.lorvario.screenmirror.ui.setting

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.ComponentFragment
import callbacks.InterstitialCallback
import lorvario.miracast.screenmirroring.casttotv.R
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.getLanguageFromJson
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import app.cast.ui.FragmentSettingBinding
import javax.inject.Inject
import app.settings.FragmentSettingBindingInflater
import app.settings.SettingClickListener

class SettingFragment :
    ComponentFragment<FragmentSettingBinding>(FragmentSettingBindingInflater, 12) {

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var preUtil: PrefUtil

    var callback: (Any?) -> Unit = {}

    override fun init(view: View) = with(binding as FragmentSettingBinding) {
        FirebaseInstance.logEvent("Setting_show")

        val adUnitIdInter = getString(R.string.admob_inter_ids)
        // A detached fragment has a null context, so the comparison with true fails and no preload
        // starts.
        if (context?.haveNetworkConnection() == true) {
            InterstitialAdManager.preloadInterstitial(
                adUnitIdInter,
                activity,
                InterstitialCallback(15)
            )
        }

        glide.load(R.drawable.img_setting_bg).into(ivBackground)
        tvVersion.text = "Version 3.0.2"


        // The gradient runs from (0,0) to (measured text width, text size), so both colors span
        // the title text itself. For a title measuring 300 px wide at 24 px size it ends at
        // (300,24), and CLAMP holds the end colors past that point.
        val shader: Shader = LinearGradient(
            0f, 0f, tvTitle.paint.measureText(tvTitle.text.toString()), tvTitle.textSize, intArrayOf(
                Color.parseColor("#48BEF1"),
                Color.parseColor("#2768E2"),
            ), null, Shader.TileMode.CLAMP
        )

        tvTitle.paint.shader = shader
        if (AdState.isPremium) {
            lnUpgradePre.visibility = View.GONE
        } else {
            lnUpgradePre.visibility = View.VISIBLE
        }
        // A null preference clears the label, but if the stored value can't be turned into a
        // language, the label keeps its layout text.
        if (preUtil.currentLanguage != null) {
            val language = getLanguageFromJson(preUtil.currentLanguage!!)
            if (language != null) {
                tvLanguage.text = language.languageName
            }
        } else {
            tvLanguage.text = ""
        }


        ivBack.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 1))

        lnPolicy.setPreventDoubleClickScaleView(action = SettingClickListener(this@SettingFragment, 2))

        lnShare.setPreventDoubleClickScaleView(action = SettingClickListener(this@SettingFragment, 3))

        lnUpgradePre.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 4))

        lnLanguage.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 5))

        lnHowToConnect.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 6))

        lnHowToYoutube.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 7))
        lnHowToScreenMirroring.setPreventDoubleClick(action = SettingClickListener(this@SettingFragment, 8))

    }

    override fun onSubscribeObserver(view: View) {
    }

}
