/*
 * Binds the views of the fragment_remote_control layout to typed fields for the LG remote screen,
 * using the same layout and ids as the Android TV binding. inflate creates the view tree, attaches
 * it only on request, and passes it to bind. bind resolves every required child by id, throws
 * through missing at the first absent one, and otherwise returns an immutable holder of the views.
 * Nothing else is stored, so each inflated tree needs its own binding instance.
 */
package com.lorvario.screenmirror.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * View binding for the LG remote screen, over the shared layout fragment_remote_control.
 */
class FragmentRemoteControlLGBinding private constructor(
    @JvmField val root: ConstraintLayout,
    val clController: ConstraintLayout,
    val clNumber: ConstraintLayout,
    val ivBack: ImageView,
    val ivBottom: ImageView,
    val ivChDown: ImageView,
    val ivChUp: ImageView,
    val ivConnect: ImageView,
    val ivControl: ImageView,
    val ivControlBack: ImageView,
    val ivHome: ImageView,
    val ivLeft: ImageView,
    val ivList: ImageView,
    val ivList2: ImageView,
    val ivMenu: ImageView,
    val ivMute: ImageView,
    val ivNumEight: ImageView,
    val ivNumFive: ImageView,
    val ivNumFour: ImageView,
    val ivNumNine: ImageView,
    val ivNumOne: ImageView,
    val ivNumSeven: ImageView,
    val ivNumSix: ImageView,
    val ivNumThree: ImageView,
    val ivNumTwo: ImageView,
    val ivNumZero: ImageView,
    val ivNumber: ImageView,
    val ivPlay: ImageView,
    val ivPower: ImageView,
    val ivRight: ImageView,
    val ivTop: ImageView,
    val ivVolumeDown: ImageView,
    val ivVolumeUp: ImageView,
    val rlExit: RelativeLayout,
    val rlInfo: RelativeLayout,
    val rlReturn: RelativeLayout,
    val rlTools: RelativeLayout,
    val tvOk: TextView,
) : ViewBinding {
    /**
     * Hands back the root that bind was given, widened to View as ViewBinding requires.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRemoteControlLGBinding {
            // The parent is given only for layout params, with attachToParent false, so the view
            // is never added twice when the next line attaches it.
            val root = inflater.inflate(R.layout.fragment_remote_control, parent, false)
            // A true attachToParent with a null parent fails here with NullPointerException,
            // before the tree is checked.
            if (attachToParent) parent!!.addView(root)
            // Attached or not, the tree goes through the same lookups in bind.
            return bind(root)
        }

        /**
         * Accepts any already-inflated tree, which must hold every id below under a
         * ConstraintLayout root; otherwise this throws instead of returning a partial binding.
         */
        @JvmStatic
        fun bind(view: View): FragmentRemoteControlLGBinding {
            // Lookups run in constructor order and search below the root. The first absent id ends
            // the method through missing, so only that one id is reported even when several are
            // absent.
            val clController = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clController) ?: return missing(view, R.id.clController)
            val clNumber = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clNumber) ?: return missing(view, R.id.clNumber)
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack) ?: return missing(view, R.id.ivBack)
            val ivBottom = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBottom) ?: return missing(view, R.id.ivBottom)
            val ivChDown = ViewBindings.findChildViewById<ImageView>(view, R.id.ivChDown) ?: return missing(view, R.id.ivChDown)
            val ivChUp = ViewBindings.findChildViewById<ImageView>(view, R.id.ivChUp) ?: return missing(view, R.id.ivChUp)
            val ivConnect = ViewBindings.findChildViewById<ImageView>(view, R.id.ivConnect) ?: return missing(view, R.id.ivConnect)
            val ivControl = ViewBindings.findChildViewById<ImageView>(view, R.id.ivControl) ?: return missing(view, R.id.ivControl)
            val ivControlBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivControlBack) ?: return missing(view, R.id.ivControlBack)
            val ivHome = ViewBindings.findChildViewById<ImageView>(view, R.id.ivHome) ?: return missing(view, R.id.ivHome)
            val ivLeft = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLeft) ?: return missing(view, R.id.ivLeft)
            val ivList = ViewBindings.findChildViewById<ImageView>(view, R.id.ivList) ?: return missing(view, R.id.ivList)
            val ivList2 = ViewBindings.findChildViewById<ImageView>(view, R.id.ivList2) ?: return missing(view, R.id.ivList2)
            val ivMenu = ViewBindings.findChildViewById<ImageView>(view, R.id.ivMenu) ?: return missing(view, R.id.ivMenu)
            val ivMute = ViewBindings.findChildViewById<ImageView>(view, R.id.ivMute) ?: return missing(view, R.id.ivMute)
            // The digit views from ivNumEight to ivNumZero are all required too; a layout variant
            // without the number pad would fail at ivNumEight.
            val ivNumEight = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumEight) ?: return missing(view, R.id.ivNumEight)
            val ivNumFive = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumFive) ?: return missing(view, R.id.ivNumFive)
            val ivNumFour = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumFour) ?: return missing(view, R.id.ivNumFour)
            val ivNumNine = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumNine) ?: return missing(view, R.id.ivNumNine)
            val ivNumOne = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumOne) ?: return missing(view, R.id.ivNumOne)
            val ivNumSeven = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumSeven) ?: return missing(view, R.id.ivNumSeven)
            val ivNumSix = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumSix) ?: return missing(view, R.id.ivNumSix)
            val ivNumThree = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumThree) ?: return missing(view, R.id.ivNumThree)
            val ivNumTwo = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumTwo) ?: return missing(view, R.id.ivNumTwo)
            val ivNumZero = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumZero) ?: return missing(view, R.id.ivNumZero)
            val ivNumber = ViewBindings.findChildViewById<ImageView>(view, R.id.ivNumber) ?: return missing(view, R.id.ivNumber)
            val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPlay) ?: return missing(view, R.id.ivPlay)
            val ivPower = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPower) ?: return missing(view, R.id.ivPower)
            val ivRight = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRight) ?: return missing(view, R.id.ivRight)
            val ivTop = ViewBindings.findChildViewById<ImageView>(view, R.id.ivTop) ?: return missing(view, R.id.ivTop)
            val ivVolumeDown = ViewBindings.findChildViewById<ImageView>(view, R.id.ivVolumeDown) ?: return missing(view, R.id.ivVolumeDown)
            val ivVolumeUp = ViewBindings.findChildViewById<ImageView>(view, R.id.ivVolumeUp) ?: return missing(view, R.id.ivVolumeUp)
            // The RelativeLayout and TextView children are found the same way, under the same
            // all-or-nothing rule.
            val rlExit = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlExit) ?: return missing(view, R.id.rlExit)
            val rlInfo = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlInfo) ?: return missing(view, R.id.rlInfo)
            val rlReturn = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlReturn) ?: return missing(view, R.id.rlReturn)
            val rlTools = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlTools) ?: return missing(view, R.id.rlTools)
            val tvOk = ViewBindings.findChildViewById<TextView>(view, R.id.tvOk) ?: return missing(view, R.id.tvOk)
            // The root cast runs last, once all 37 children exist. A non-ConstraintLayout root
            // throws ClassCastException here.
            return FragmentRemoteControlLGBinding(view as ConstraintLayout, clController, clNumber, ivBack, ivBottom, ivChDown, ivChUp, ivConnect, ivControl, ivControlBack, ivHome, ivLeft, ivList, ivList2, ivMenu, ivMute, ivNumEight, ivNumFive, ivNumFour, ivNumNine, ivNumOne, ivNumSeven, ivNumSix, ivNumThree, ivNumTwo, ivNumZero, ivNumber, ivPlay, ivPower, ivRight, ivTop, ivVolumeDown, ivVolumeUp, rlExit, rlInfo, rlReturn, rlTools, tvOk)
        }

        /**
         * Typed Nothing so it can end each elvis branch. The message uses getResourceName, so a
         * missing ivPower shows up as a name ending in id/ivPower rather than a bare number; an id
         * the resources do not know throws Resources.NotFoundException instead.
         */
        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
