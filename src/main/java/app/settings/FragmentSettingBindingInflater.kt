/*
 * Inflates the settings layout and wraps it in a FragmentSettingBinding. Each required child is
 * looked up by id under the inflated root and cast to its widget type. The first one missing
 * aborts with a NullPointerException naming its resource, and a view of the wrong type fails the
 * cast instead. Only the root and twelve of the found views go into the binding.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import lorvario.miracast.screenmirroring.casttotv.R

import app.cast.ui.FragmentSettingBinding

import androidx.viewbinding.ViewBindings

internal object FragmentSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingBinding {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which the root cast at the end needs; attaching is done by hand just
        // below.
        val view = inflater.inflate(R.layout.fragment_setting, group, false)
        // When attachToParent is true, group must not be null, or the !! throws before any lookup
        // runs.
        if (attachToParent) group!!.addView(view)
        // A null lookup result reaches the elvis and throws; getResourceName is used only to build
        // the message.
        val id = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBack)}")
        val id2 = ViewBindings.findChildViewById<View>(view, R.id.ivBg) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBg)}")
        val id3 = ViewBindings.findChildViewById<View>(view, R.id.lnHowToConnect) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnHowToConnect)}")
        val id4 = ViewBindings.findChildViewById<View>(view, R.id.lnHowToScreenMirroring) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnHowToScreenMirroring)}")
        val id5 = ViewBindings.findChildViewById<View>(view, R.id.lnHowToYoutube) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnHowToYoutube)}")
        val id6 = ViewBindings.findChildViewById<View>(view, R.id.lnLanguage) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnLanguage)}")
        val id7 = ViewBindings.findChildViewById<View>(view, R.id.lnPolicy) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnPolicy)}")
        val id8 = ViewBindings.findChildViewById<View>(view, R.id.lnShare) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnShare)}")
        // lnTutorial, lnVer, lnVersion and rlToolbar must exist for inflation to succeed, but none
        // of them is passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.lnTutorial) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnTutorial)}")
        val id9 = ViewBindings.findChildViewById<View>(view, R.id.lnUpgradePre) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnUpgradePre)}")
        ViewBindings.findChildViewById<View>(view, R.id.lnVer) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnVer)}")
        ViewBindings.findChildViewById<View>(view, R.id.lnVersion) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnVersion)}")
        ViewBindings.findChildViewById<View>(view, R.id.rlToolbar) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rlToolbar)}")
        val id10 = ViewBindings.findChildViewById<View>(view, R.id.tvNameLanguageSelected) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvNameLanguageSelected)}")
        val id11 = ViewBindings.findChildViewById<View>(view, R.id.tvUpgrade) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvUpgrade)}")
        val id12 = ViewBindings.findChildViewById<View>(view, R.id.tvVersionCode) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvVersionCode)}")
        // The layout root must be a RelativeLayout or this cast throws.
        return FragmentSettingBinding(view as RelativeLayout, id, id2, id3, id4, id5, id6, id7, id8, id9, id10, id11, id12)
    }
}
