/*
 * Provides a Panasonic TV remote screen where each button tap becomes one PanasonicCommand passed
 * to PanasonicViewModel.sendCommand, followed by a short vibration. How the command reaches the TV
 * is left to the view model and the PanasonicRepositoryImpl it is built with. All listeners are
 * wired in init through initListener. Two tab buttons switch between a controller pad and a number
 * pad by swapping icons, backgrounds and container visibility. The on-screen back icon and the
 * system back key log the same analytics event before they navigate.
 */
package com.lorvario.screenmirror.ui.remote.pananonic

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentRemoteControlPanasonicBinding
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show

class RemoteControlPanasonicFragment :
    AdHolder<FragmentRemoteControlPanasonicBinding>(FragmentRemoteControlPanasonicBinding::inflate) {
    /**
     * Created lazily on first access and scoped to this fragment, so it is reused while the
     * fragment lives. The factory builds each new instance with a fresh PanasonicRepositoryImpl,
     * which this fragment keeps no reference to.
     */
    private val panasonicViewModel: PanasonicViewModel by viewModels {
        viewModelFactory { initializer { PanasonicViewModel_Factory.newInstance(PanasonicRepositoryImpl()) } }
    }

    override fun onSubscribeObserver(view: View) {
    }

    /**
     * Each command button follows one pattern: send exactly one command, then call vibrate. Most
     * buttons pass 50L to the click helpers. The ScaleView variant is used for the round and grid
     * buttons, and the plain variant for the direction pad, OK, volume and channel keys.
     */
    private fun initListener() {
        binding.ivBack.setPreventDoubleClick {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            // Pops every entry above selectDeviceFragment and keeps that screen; when the remote
            // was not reached through it, pops one entry like the system back callback.
            if (!findNavController().popBackStack(R.id.selectDeviceFragment, false)) findNavController().popBackStack()
        }
        binding.ivConnect.setPreventDoubleClick(50L) {
        }
        // The same NRC_HOME_ONOFF command is also sent by ivList2 further down, so the TV sees two
        // keys that act the same.
        binding.ivHome.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_HOME_ONOFF)
            vibrate()
        }
        binding.ivMenu.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_MENU_ONOFF)
            vibrate()
        }
        binding.ivPower.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_POWER_ONOFF)
            vibrate()
        }
        // The control and number tab handlers mirror each other: one container gets show and the
        // other gets inv. Changing one handler without the other would leave both pads visible at
        // once, or neither.
        binding.ivControl.setPreventDoubleClick(50L) {
            binding.ivControl.setImageResource(R.drawable.ic_control_blue_choose)
            binding.ivControl.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
            binding.ivNumber.setImageResource(R.drawable.ic_keyboard_un_choose)
            binding.ivNumber.setBackgroundResource(R.drawable.bg_transparent)
            binding.clController.show()
            binding.clNumber.inv()
        }
        binding.ivNumber.setPreventDoubleClick(50L) {
            binding.ivControl.setImageResource(R.drawable.ic_control_un_choose)
            binding.ivControl.setBackgroundResource(R.drawable.bg_transparent)
            binding.ivNumber.setImageResource(R.drawable.ic_control_keyboard_choose)
            binding.ivNumber.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
            binding.clController.inv()
            binding.clNumber.show()
        }
        // Digit buttons map one to one onto NRC_D0 through NRC_D9. Zero is wired last but still
        // sends NRC_D0_ONOFF.
        binding.ivNumOne.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D1_ONOFF)
            vibrate()
        }
        binding.ivNumTwo.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D2_ONOFF)
            vibrate()
        }
        binding.ivNumThree.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D3_ONOFF)
            vibrate()
        }
        binding.ivNumFour.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D4_ONOFF)
            vibrate()
        }
        binding.ivNumFive.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D5_ONOFF)
            vibrate()
        }
        binding.ivNumSix.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D6_ONOFF)
            vibrate()
        }
        binding.ivNumSeven.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D7_ONOFF)
            vibrate()
        }
        binding.ivNumEight.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D8_ONOFF)
            vibrate()
        }
        binding.ivNumNine.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D9_ONOFF)
            vibrate()
        }
        binding.ivNumZero.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_D0_ONOFF)
            vibrate()
        }
        // The tools row sends the guide command, not a tools command, so relabelling this row does
        // not change what the TV receives.
        binding.rlTools.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_GUIDE_ONOFF)
            vibrate()
        }
        binding.rlInfo.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_INFO_ONOFF)
            vibrate()
        }
        binding.rlReturn.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_RETURN_ONOFF)
            vibrate()
        }
        // Exit and ivControlBack both send NRC_CANCEL_ONOFF. rlReturn is the only button that
        // sends the separate return command.
        binding.rlExit.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_CANCEL_ONOFF)
            vibrate()
        }
        // The direction keys pass 50L, except ivLeft, which uses the helper's default argument,
        // like ivBack does.
        binding.ivTop.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_UP_ONOFF)
            vibrate()
        }
        binding.ivBottom.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_DOWN_ONOFF)
            vibrate()
        }
        binding.ivRight.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_RIGHT_ONOFF)
            vibrate()
        }
        binding.ivLeft.setPreventDoubleClick {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_LEFT_ONOFF)
            vibrate()
        }
        binding.tvOk.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_ENTER_ONOFF)
            vibrate()
        }
        binding.ivVolumeUp.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_VOLUP_ONOFF)
            vibrate()
        }
        binding.ivVolumeDown.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_VOLDOWN_ONOFF)
            vibrate()
        }
        binding.ivChUp.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_CH_UP_ONOFF)
            vibrate()
        }
        binding.ivChDown.setPreventDoubleClick(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_CH_DOWN_ONOFF)
            vibrate()
        }
        binding.ivList.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_SUBMENU_ONOFF)
            vibrate()
        }
        // Sends the same home command as ivHome, not a list or submenu command. ivList uses
        // NRC_SUBMENU_ONOFF instead.
        binding.ivList2.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_HOME_ONOFF)
            vibrate()
        }
        binding.ivPlay.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_PLAY_ONOFF)
            vibrate()
        }
        binding.ivMute.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_MUTE_ONOFF)
            vibrate()
        }
        binding.ivControlBack.setPreventDoubleClickScaleView(50L) {
            panasonicViewModel.sendCommand(PanasonicCommand.NRC_CANCEL_ONOFF)
            vibrate()
        }
        // Registering with this fragment as the LifecycleOwner ties the callback to the fragment's
        // lifecycle, so it stops intercepting back once the fragment is destroyed. Unlike ivBack,
        // it pops only the single top entry.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            findNavController().popBackStack()
        }
    }

    /**
     * init only wires listeners. No observers are set up, because onSubscribeObserver is empty.
     */
    override fun init(view: View) {
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks up the Vibrator from the given context on every call instead of caching it. The
     * suppression covers the pre-O vibrate(Long) overload, which is deprecated.
     */
    @Suppress("DEPRECATION")
    fun setVibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // From API 26 (O) a 100 ms one-shot effect is used. Older devices get a
        // fixed 100 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(100L)
        }
    }
    /**
     * When the fragment is not attached, context is null, so the tap sends its command without any
     * vibration. The call never throws in that case.
     */
    fun vibrate() {
        context?.let { setVibrate(it) }
    }
}
