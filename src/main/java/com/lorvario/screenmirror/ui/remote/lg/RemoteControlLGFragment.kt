/*
 * Turns this screen into a TV remote. Each button handler gets a capability (KeyControl,
 * TVControl, MediaControl, VolumeControl or PowerControl) from the device held by the
 * TVConnectController singleton. It sends one command with a listener whose success and error
 * callbacks are empty, then calls vibrate for a short pulse. The fragment keeps its own copy of TV
 * state in power, isMute and the controller's volume field, and changes that copy locally without
 * reading the TV's state back. All handlers are attached in initListener, which the AdHolder init
 * hook calls, and two tab buttons choose between the navigation panel and the number keypad.
 */
package com.lorvario.screenmirror.ui.remote.lg

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentRemoteControlLGBinding
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show
import com.connectsdk.TVConnectController
import com.connectsdk.core.ChannelInfo
import com.connectsdk.core.ProgramList
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/**
 * Inflates its layout through the FragmentRemoteControlLGBinding::inflate reference passed to the
 * AdHolder constructor; the handlers below reach their views through binding.
 */
class RemoteControlLGFragment :
    AdHolder<FragmentRemoteControlLGBinding>(FragmentRemoteControlLGBinding::inflate) {


    /**
     * Assumed power state of the TV, starting as on. power() sends powerOff while this is true and
     * powerOn while it is false, then inverts it. So the first tap after the screen opens always
     * sends powerOff, and the flag changes whether or not the TV accepts the command.
     */
    var power = true
    /**
     * Mute state as last sent from this screen, starting unmuted; the mute handler inverts it and
     * sends the new value, so the first tap sends setMute(true) whatever the TV's actual state is.
     */
    var isMute = false
    /**
     * Evaluated again on every read, so it follows whichever device TVConnectController holds at
     * that moment; only channel() reads it.
     */
    private val tvControl: TVControl
        get() = TVConnectController.getInstance().getConnectableDevice().getCapability(TVControl::class.java)


    /**
     * Sends one channel step, upward when up is true. The listeners are empty, so a rejected
     * command gives no feedback; vibrate runs after either branch.
     */
    private fun channel(up: Boolean) {
        if (up) {
            tvControl.channelUp(object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
        } else {
            tvControl.channelDown(object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
        }
        vibrate()
    }


    /**
     * Attaches every click handler on the screen. Each handler looks up its capability when tapped
     * instead of caching it, so a device replaced inside TVConnectController is used from the next
     * tap on.
     */
    private fun initListener() {
        binding.ivBack.setPreventDoubleClick {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            // Leaves this destination through the nav controller; the system back callback
            // registered at the end of this method logs the same event and navigates the same way.
            NavHostFragment.findNavController(this@RemoteControlLGFragment).navigateUp()
        }
        // The connect button is given an empty action, so a tap has no effect beyond what the
        // click helper itself does.
        binding.ivConnect.setPreventDoubleClick(timeInterval = 50L) {  }
        binding.ivHome.setPreventDoubleClickScaleView(timeInterval = 50L) {
            // Home and most keys below share one pattern: fetch KeyControl, send a single key with
            // an empty listener, then vibrate.
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.home(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivMenu.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            // The menu button sends setting_lg, the same command that rlInfo sends further down.
            keyControl.setting_lg(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivPower.setPreventDoubleClickScaleView(timeInterval = 50L) {
            power()
        }

        // The two tabs are mirror images: this one highlights ivControl, clears ivNumber, shows
        // clController and passes clNumber to inv, while the number tab swaps every one of those
        // calls. The last tab tapped therefore decides which panel is shown.
        binding.ivControl.setPreventDoubleClick(timeInterval = 50L) {
            binding.ivControl.setImageResource(R.drawable.ic_control_blue_choose)
            binding.ivControl.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
            binding.ivNumber.setImageResource(R.drawable.ic_keyboard_un_choose)
            binding.ivNumber.setBackgroundResource(R.drawable.bg_transparent)
            binding.clController.show()
            binding.clNumber.inv()
        }
        binding.ivNumber.setPreventDoubleClick(timeInterval = 50L) {
            binding.ivControl.setImageResource(R.drawable.ic_control_un_choose)
            binding.ivControl.setBackgroundResource(R.drawable.bg_transparent)
            binding.ivNumber.setImageResource(R.drawable.ic_control_keyboard_choose)
            binding.ivNumber.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
            binding.clController.inv()
            binding.clNumber.show()
        }

        // Each digit key sends its own KeyCode.NUM_n right away, with nothing buffered here.
        // Entering channel 12, for example, sends NUM_1 and then NUM_2 as two separate taps.
        binding.ivNumOne.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_1, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumTwo.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_2, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumThree.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_3, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumFour.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_4, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumFive.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_5, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumSix.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_6, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumSeven.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_7, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumEight.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_8, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumNine.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_9, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivNumZero.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_0, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }

        // rlTools sends guide_lg; of the next three keys, rlInfo repeats ivMenu's setting_lg,
        // rlReturn sends back and rlExit sends exit_lg.
        binding.rlTools.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.guide_lg(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.rlInfo.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.setting_lg(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        // The same back key is also sent by ivControlBack at the end of this method.
        binding.rlReturn.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.back(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.rlExit.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.exit_lg(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        // The arrow and OK keys use setPreventDoubleClick instead of the scale-view variant that
        // the keypad buttons use.
        binding.ivTop.setPreventDoubleClick(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.up(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivBottom.setPreventDoubleClick(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.down(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivRight.setPreventDoubleClick(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.right(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        // Unlike the other arrows, this one passes no timeInterval, so it uses whatever default
        // setPreventDoubleClick declares.
        binding.ivLeft.setPreventDoubleClick {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.left(object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.tvOk.setPreventDoubleClick(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.ok(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        // Both volume buttons route through setupVolume, which does the stepping, clamping and
        // vibration.
        binding.ivVolumeUp.setPreventDoubleClick(timeInterval = 50L) {
            setupVolume(true)
        }
        binding.ivVolumeDown.setPreventDoubleClick(timeInterval = 50L) {
            setupVolume(false)
        }
        binding.ivChUp.setPreventDoubleClick(timeInterval = 50L) {
            channel(true)
        }
        binding.ivChDown.setPreventDoubleClick(timeInterval = 50L) {
            channel(false)
        }
        // Requests the program list and discards the result in both callbacks; the tap only sends
        // the request and vibrates.
        binding.ivList.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: TVControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(TVControl::class.java)
            keyControl.getProgramList(object : TVControl.ProgramListListener {
                override fun onSuccess(programList: ProgramList) {}
                override fun onError(error: ServiceCommandError) {}
            })
            vibrate()
        }
        binding.ivList2.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: TVControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(TVControl::class.java)
            // Same as ivList but for the channel list: the returned ChannelInfo list is ignored.
            keyControl.getChannelList(object : TVControl.ChannelListListener {
                override fun onSuccess(channelList: List<ChannelInfo>) {}
                override fun onError(error: ServiceCommandError) {}
            })
            vibrate()
        }
        binding.ivPlay.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: MediaControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(MediaControl::class.java)
            keyControl.play(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }

        binding.ivMute.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val volumeController: VolumeControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(VolumeControl::class.java)
            // Inverted before the command is sent, so the new value is passed to setMute. With
            // isMute false, a tap sends setMute(true) and leaves isMute true.
            isMute = !isMute
            volumeController.setMute(isMute, object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }
        binding.ivControlBack.setPreventDoubleClickScaleView(timeInterval = 50L) {
            val keyControl: KeyControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(KeyControl::class.java)
            keyControl.back(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {}
                override fun onError(error: ServiceCommandError?) {}
            })
            vibrate()
        }


        // Registered with this fragment as its LifecycleOwner, so the callback is active only
        // while the fragment is at least started and is removed when it is destroyed. While active
        // it takes over the system back press with the same logging and navigateUp as ivBack.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            NavHostFragment.findNavController(this@RemoteControlLGFragment).navigateUp()
        }
    }


    /**
     * Toggles the TV's power based on the local power flag. When the controller reports no
     * connection, no command is sent and power keeps its value, but the tap still vibrates.
     */
    private fun power() {
        if (TVConnectController.getInstance().isConnected) {
            val tvPowerControl = TVConnectController.getInstance()
                .getConnectableDevice().getCapability(PowerControl::class.java) as PowerControl
            if (power) {
                tvPowerControl.powerOff(object : ResponseListener<Any?> {
                    override fun onSuccess(`object`: Any?) {}
                    override fun onError(error: ServiceCommandError?) {}
                })
            } else {
                tvPowerControl.powerOn(object : ResponseListener<Any?> {
                    override fun onSuccess(`object`: Any?) {}
                    override fun onError(error: ServiceCommandError?) {}
                })
            }
            // Inverted as soon as the command is sent, before any reply, so two taps in a row send
            // powerOff and then powerOn.
            power = !power
        }
        vibrate()
    }

    /**
     * Moves the volume one 0.01 step on the 0 to 1 scale. It starts from the value cached in
     * TVConnectController, not from a value read from the TV.
     */
    private fun setupVolume(up: Boolean) {
        val mVolumeControl = TVConnectController.getInstance()
            .getConnectableDevice().getCapability(VolumeControl::class.java) as? VolumeControl
        if (mVolumeControl != null) {
            val currentVolume = TVConnectController.getInstance().volume
            // The result is kept within 0..1. From 0.995, a step up gives 1.005, which is capped
            // at 1; from 0.004, a step down gives -0.006, which is raised to 0. From 0.5, an up
            // tap gives 0.51.
            val newVolume = if (up) {
                val increasedVolume = currentVolume + 0.01f
                if (increasedVolume > 1f) 1f else increasedVolume
            } else {
                val decreasedVolume = currentVolume - 0.01f
                if (decreasedVolume < 0f) 0f else decreasedVolume
            }
            // The cache is written before setVolume is sent, so the next tap steps from this value
            // even if the TV never applies it.
            TVConnectController.getInstance().volume = newVolume
            mVolumeControl.setVolume(newVolume, object : ResponseListener<Any?> {
                override fun onError(error: ServiceCommandError?) {}
                override fun onSuccess(response: Any?) {}
            })
        }
        vibrate()
    }

    /**
     * This screen subscribes no observers.
     */
    override fun onSubscribeObserver(view: View) {}

    /**
     * Entry point from the AdHolder base, given the fragment's view; all wiring for this screen
     * goes through initListener.
     */
    override fun init(view: View) {
        initListener()
    }

    /**
     * On API 26 and above a 100 ms one-shot vibration is used. Older versions fall back to a
     * fixed 100 ms vibration.
     */
    fun setVibrate(context: Context) {
        // Looks up the vibrator system service through the passed context, which vibrate supplies
        // from the fragment.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator!!.vibrate(100)
        }
    }

    /**
     * Called at the end of each handler that sends a TV command. When the fragment has no context,
     * for example after it is detached, let skips the call and the tap produces no vibration.
     */
    fun vibrate() {
        context?.let {
            setVibrate(context = it)
        }
    }
}
