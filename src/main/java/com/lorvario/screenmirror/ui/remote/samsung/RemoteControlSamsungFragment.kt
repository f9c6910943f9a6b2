/*
 * Shows a TV remote screen whose buttons each forward one ButtonKeyCode value to the Samsung
 * remote manager, or give a short vibration when no connected manager exists. init logs the show
 * event and then calls initListener, which registers every click handler plus a back-press
 * callback. Every key button goes through sendKeySamsung, which fetches the manager from
 * SamSungRemoteController on each tap instead of caching it, so a connection made or lost while
 * the screen is open takes effect on the next tap. Two tab buttons switch between the controller
 * and number panels.
 */
package com.lorvario.screenmirror.ui.remote.samsung

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.model.RemoteModel
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.remote.ButtonKeyCode
import com.lorvario.screenmirror.util.remote.SamSungRemoteController
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show
import databinding.FragmentRemoteControlBinding

class RemoteControlSamsungFragment :
  AdHolder<FragmentRemoteControlBinding>(FragmentRemoteControlBinding.Companion::inflate) {

  var remoteModel: RemoteModel? = null

  /**
   * Each key button passes the value of exactly one ButtonKeyCode entry to sendKeySamsung, so
   * changing what a button sends means changing only the entry named in its handler.
   */
  private fun initListener() {
    // The on-screen back arrow and the system back callback at the end log the same event and both
    // call navigateUp, so the two routes behave the same.
    binding.ivBack.setPreventDoubleClick {
      FirebaseInstance.logEvent("RemoteTV_Back_Click")
      NavHostFragment.findNavController(this).navigateUp()
    }

    binding.ivConnect.setPreventDoubleClick(50) { }

    binding.ivHome.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.HOME.value) }

    binding.ivMenu.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.MENU.value) }

    binding.ivPower.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.POWER.value) }

    // This handler and the ivNumber one below mirror each other. Each one gives its own icon the
    // chosen drawable and the gray rounded background, and gives the other icon its un-chosen
    // drawable on a transparent background. It then calls show() on its own panel and inv() on the
    // other, so the last tab tapped sets the state.
    binding.ivControl.setPreventDoubleClick(50) {
      binding.ivControl.setImageResource(R.drawable.ic_control_blue_choose)
      binding.ivControl.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)

      binding.ivNumber.setImageResource(R.drawable.ic_keyboard_un_choose)
      binding.ivNumber.setBackgroundResource(R.drawable.bg_transparent)

      binding.clController.show()
      binding.clNumber.inv()
    }

    binding.ivNumber.setPreventDoubleClick(50) {
      binding.ivControl.setImageResource(R.drawable.ic_control_un_choose)
      binding.ivControl.setBackgroundResource(R.drawable.bg_transparent)

      binding.ivNumber.setImageResource(R.drawable.ic_control_keyboard_choose)
      binding.ivNumber.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)

      binding.clController.inv()
      binding.clNumber.show()
    }

    binding.ivNumOne.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_1.value) }

    binding.ivNumTwo.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_2.value) }

    binding.ivNumThree.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_3.value) }

    binding.ivNumFour.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_4.value) }

    binding.ivNumFive.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_5.value) }

    binding.ivNumSix.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_6.value) }

    binding.ivNumSeven.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_7.value) }

    binding.ivNumEight.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_8.value) }

    binding.ivNumNine.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_9.value) }

    binding.ivNumZero.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEYCODE_0.value) }

    binding.rlTools.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.VTOOLS.value) }

    binding.rlInfo.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.INFO.value) }

    // rlReturn here and ivControlBack further down both send the BACK value.
    binding.rlReturn.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.BACK.value) }

    binding.rlExit.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.EXIT.value) }

    binding.ivTop.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.DPAD_UP.value) }

    binding.ivBottom.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.DPAD_DOWN.value) }

    binding.ivRight.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.DPAD_RIGHT.value) }

    binding.ivLeft.setPreventDoubleClick { sendKeySamsung(ButtonKeyCode.DPAD_LEFT.value) }

    binding.tvOk.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.ENTER.value) }

    binding.ivVolumeUp.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.VOLUME_UP.value) }

    binding.ivVolumeDown.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.VOLUME_DOWN.value) }

    binding.ivChUp.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.CHANNEL_UP.value) }

    binding.ivChDown.setPreventDoubleClick(50) { sendKeySamsung(ButtonKeyCode.CHANNEL_DOWN.value) }

    binding.ivList.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.KEY_CH_LIST.value) }

    binding.ivList2.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.CHANNEL_LINE.value) }

    binding.ivPlay.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.MEDIA_PLAY.value) }

    binding.ivMute.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.VOLUME_MUTE.value) }

    binding.ivControlBack.setPreventDoubleClickScaleView(50) { sendKeySamsung(ButtonKeyCode.BACK.value) }

    // Passing this as the lifecycle owner ties the callback to the fragment, so it is removed when
    // the fragment is destroyed. While it is active it replaces the default system back handling.
    // If activity is null, no callback is registered.
    activity?.onBackPressedDispatcher?.addCallback(this) {
      FirebaseInstance.logEvent("RemoteTV_Back_Click")
      NavHostFragment.findNavController(this@RemoteControlSamsungFragment).navigateUp()
    }
  }

  override fun onSubscribeObserver(view: View) {

  }

  override fun init(view: View) {
    FirebaseInstance.logEvent("RemoteTV_show")
    initListener()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * Example: tapping ivNumFive when no manager is set, or when isConnected is false, sends nothing
   * and calls vibrate(). With a connected manager, the KEYCODE_5 value goes to sendKeyEvent and
   * the early return skips the vibration.
   */
  fun sendKeySamsung(str: String) {
    // context is the fragment's nullable context and is passed to getInstance as is.
    if (SamSungRemoteController.getInstance(context).samsungRemoteManeger != null) {
      val samsungRemoteManeger = SamSungRemoteController.getInstance(context).samsungRemoteManeger
      if (samsungRemoteManeger.isConnected) {
        samsungRemoteManeger.sendKeyEvent(str)
        return
      }
    }
    // Not connected to a TV: give haptic feedback instead
    vibrate()
  }

  fun setVibrate(context: Context) {
    // Casting to the nullable Vibrator? lets a null service result become null instead of failing
    // the cast.
    val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // API 26 and up use a 100 ms one-shot VibrationEffect; older devices use
      // vibrate(long) for a 100 ms pulse. Either branch throws if the device has no vibrator
      // service.
      v!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
      v!!.vibrate(100)
    }
  }

  /**
   * Does nothing when the fragment has no context, so a tap handled after detach neither sends nor
   * vibrates.
   */
  fun vibrate() {
    if (context != null) {
      setVibrate(context!!)
    }
  }
}
