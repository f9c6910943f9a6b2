/*
 * Builds a TV remote screen in which each button calls one TCLFunctionControl key function on the
 * control held by TCLRemoter2.instance, with at most one press per 50 ms taken from each button.
 * Two image buttons switch between the direction-pad panel and the number panel. The toolbar back
 * button and the system back gesture both log the same event and navigate up.
 */
package com.lorvario.screenmirror.ui.remote.tcl

import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.fragment.AdHolder
import com.lorvario.screenmirror.util.Error
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.remote.ResultCallback
import com.lorvario.screenmirror.util.remote.tcl.TCLFunctionControl
import com.lorvario.screenmirror.util.remote.tcl.TCLRemoter2
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.show
import databinding.FragmentRemoteControlBinding
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * TCL TV remote screen: each button sends its key through the TCLFunctionControl that
 * TCLConnectControl set up when the TV was connected.
 */
class RemoteControlTCLFragment :
    AdHolder<FragmentRemoteControlBinding>(FragmentRemoteControlBinding.Companion::inflate) {

    /**
     * Both outcomes are dropped, so a press that fails gives the user no feedback.
     */
    private val ignoreResult = object : ResultCallback {
        override fun onSuccess() {}
        override fun onFail(error: Error) {}
    }

    /**
     * key is a function with TCLFunctionControl as receiver, which is why references such as
     * TCLFunctionControl::home fit it; send runs it on the live control with the fragment's
     * lifecycleScope and ignoreResult. When TCLRemoter2.instance or its tclFunctionControl is
     * null, the call is skipped and the tap does nothing.
     */
    private fun send(key: TCLFunctionControl.(kotlinx.coroutines.CoroutineScope, ResultCallback) -> Unit) {
        TCLRemoter2.instance?.tclFunctionControl?.key(lifecycleScope, ignoreResult)
    }

    override fun init(view: View) {
        with(binding) {
            // Uses the 500 ms default interval, so a quick double tap navigates up only once.
            ivBack.setPreventDoubleClick {
                FirebaseInstance.logEvent("RemoteTV_Back_Click")
                NavHostFragment.findNavController(this@RemoteControlTCLFragment).navigateUp()
            }
            // inv (INVISIBLE) rather than gone keeps the hidden panel's space, so switching panels
            // doesn't shift the layout; the tapped button gets the chosen icon and gray pill while
            // the other is reset.
            ivControl.setPreventDoubleClick(50) {
                ivControl.setImageResource(R.drawable.ic_control_blue_choose)
                ivControl.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
                ivNumber.setImageResource(R.drawable.ic_keyboard_un_choose)
                ivNumber.setBackgroundResource(R.drawable.bg_transparent)
                clController.show()
                clNumber.inv()
            }
            // Mirrors the handler above: shows the number panel and marks ivNumber as chosen.
            ivNumber.setPreventDoubleClick(50) {
                ivControl.setImageResource(R.drawable.ic_control_un_choose)
                ivControl.setBackgroundResource(R.drawable.bg_transparent)
                ivNumber.setImageResource(R.drawable.ic_control_keyboard_choose)
                ivNumber.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
                clController.inv()
                clNumber.show()
            }
            // With 50 ms, taps 30 ms apart send once and taps 60 ms apart send twice; each button
            // keeps its own last-press time, so different buttons don't block each other.
            ivHome.setPreventDoubleClick(50) { send(TCLFunctionControl::home) }
            ivMenu.setPreventDoubleClick(50) { send(TCLFunctionControl::menu) }
            ivPower.setPreventDoubleClick(50) { send(TCLFunctionControl::power) }
            ivNumOne.setPreventDoubleClick(50) { send(TCLFunctionControl::one) }
            ivNumTwo.setPreventDoubleClick(50) { send(TCLFunctionControl::two) }
            ivNumThree.setPreventDoubleClick(50) { send(TCLFunctionControl::three) }
            ivNumFour.setPreventDoubleClick(50) { send(TCLFunctionControl::four) }
            ivNumFive.setPreventDoubleClick(50) { send(TCLFunctionControl::five) }
            ivNumSix.setPreventDoubleClick(50) { send(TCLFunctionControl::six) }
            ivNumSeven.setPreventDoubleClick(50) { send(TCLFunctionControl::seven) }
            ivNumEight.setPreventDoubleClick(50) { send(TCLFunctionControl::eight) }
            ivNumNine.setPreventDoubleClick(50) { send(TCLFunctionControl::nine) }
            ivNumZero.setPreventDoubleClick(50) { send(TCLFunctionControl::zero) }
            rlTools.setPreventDoubleClick(50) { send(TCLFunctionControl::option) }
            rlInfo.setPreventDoubleClick(50) { send(TCLFunctionControl::info) }
            // Both rlReturn and ivControlBack send back.
            rlReturn.setPreventDoubleClick(50) { send(TCLFunctionControl::back) }
            rlExit.setPreventDoubleClick(50) { send(TCLFunctionControl::exit) }
            ivTop.setPreventDoubleClick(50) { send(TCLFunctionControl::up) }
            ivBottom.setPreventDoubleClick(50) { send(TCLFunctionControl::down) }
            ivLeft.setPreventDoubleClick(50) { send(TCLFunctionControl::left) }
            ivRight.setPreventDoubleClick(50) { send(TCLFunctionControl::right) }
            tvOk.setPreventDoubleClick(50) { send(TCLFunctionControl::ok) }
            ivVolumeUp.setPreventDoubleClick(50) { send(TCLFunctionControl::volumeUp) }
            ivVolumeDown.setPreventDoubleClick(50) { send(TCLFunctionControl::volumeDown) }
            ivChUp.setPreventDoubleClick(50) { send(TCLFunctionControl::channelUp) }
            ivChDown.setPreventDoubleClick(50) { send(TCLFunctionControl::channelDown) }
            ivList.setPreventDoubleClick(50) { send(TCLFunctionControl::chList) }
            // ivList2 sends guide, not a second channel list.
            ivList2.setPreventDoubleClick(50) { send(TCLFunctionControl::guide) }
            ivPlay.setPreventDoubleClick(50) { send(TCLFunctionControl::playPause) }
            ivMute.setPreventDoubleClick(50) { send(TCLFunctionControl::mute) }
            ivControlBack.setPreventDoubleClick(50) { send(TCLFunctionControl::back) }
        }
        // Registered with the fragment as owner, so the callback is removed when the fragment's
        // lifecycle ends and meanwhile replaces the default back behaviour; with no activity
        // attached, none is added.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            NavHostFragment.findNavController(this@RemoteControlTCLFragment).navigateUp()
        }
    }
}
