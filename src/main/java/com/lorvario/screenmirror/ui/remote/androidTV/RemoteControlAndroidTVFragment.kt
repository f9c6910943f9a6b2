/*
 * Fragment that turns on-screen buttons into key presses sent to a TV through AndroidTVManager,
 * with a short vibration after each press. init wires every listener once through initListener,
 * and most buttons call sendKey, which forwards the key code and then calls vibrate, which reaches
 * setVibrate only while the fragment has a context. Two tab icons switch between a directional
 * controller panel and a number pad by swapping icons, backgrounds and panel visibility. The
 * toolbar back arrow and the system back press both log the same analytics event and navigate up.
 */
package com.lorvario.screenmirror.ui.remote.androidTV

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentRemoteControAndroidTVBinding
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show

class RemoteControlAndroidTVFragment :
    AdHolder<FragmentRemoteControAndroidTVBinding>(FragmentRemoteControAndroidTVBinding::inflate) {

    override fun init(view: View) {
        initListener()
    }

    /**
     * No observers are registered here; the screen holds no state to watch.
     */
    override fun onSubscribeObserver(view: View) {
    }

    private fun initListener() {
        // Logs the same event name as the system back callback below, so both exits count together
        // in analytics.
        binding.ivBack.setPreventDoubleClick {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            NavHostFragment.findNavController(this).navigateUp()
        }

        binding.ivConnect.setPreventDoubleClick(50) {
        }
        binding.ivHome.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.HOME)
        }
        binding.ivMenu.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.MENU)
        }
        binding.ivPower.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.POWER)
        }
        // Selecting the controller tab highlights ivControl, clears ivNumber's highlight, calls
        // show on clController and calls inv on clNumber; the number tab handler below does the
        // exact mirror, so the two handlers must be changed together to keep one tab selected.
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

        // The ten digit buttons map one to one onto NUMBER_0 to NUMBER_9; only the button names
        // tie each view to its digit.
        binding.ivNumOne.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_1)
        }
        binding.ivNumTwo.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_2)
        }
        binding.ivNumThree.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_3)
        }
        binding.ivNumFour.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_4)
        }
        binding.ivNumFive.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_5)
        }
        binding.ivNumSix.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_6)
        }
        binding.ivNumSeven.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_7)
        }
        binding.ivNumEight.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_8)
        }
        binding.ivNumNine.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_9)
        }
        binding.ivNumZero.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.NUMBER_0)
        }

        binding.rlTools.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.GUIDE)
        }
        // rlInfo sends MENU, the same key as ivMenu, and rlReturn, rlExit and ivControlBack all
        // send BACK, so these buttons differ only in layout, not in effect.
        binding.rlInfo.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.MENU)
        }
        binding.rlReturn.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.BACK)
        }
        binding.rlExit.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.BACK)
        }
        binding.ivTop.setPreventDoubleClick(50) {
            sendKey(Keycode.UP)
        }
        binding.ivBottom.setPreventDoubleClick(50) {
            sendKey(Keycode.DOWN)
        }
        binding.ivRight.setPreventDoubleClick(50) {
            sendKey(Keycode.RIGHT)
        }
        binding.ivLeft.setPreventDoubleClick {
            sendKey(Keycode.LEFT)
        }
        binding.tvOk.setPreventDoubleClick(50) {
            sendKey(Keycode.OK)
        }
        binding.ivVolumeUp.setPreventDoubleClick(50) {
            sendKey(Keycode.VOL_UP)
        }
        binding.ivVolumeDown.setPreventDoubleClick(50) {
            sendKey(Keycode.VOL_DOWN)
        }
        binding.ivChUp.setPreventDoubleClick(50) {
            sendKey(Keycode.CH_UP)
        }
        binding.ivChDown.setPreventDoubleClick(50) {
            sendKey(Keycode.CH_DOWN)
        }

        // ivList and ivList2 send no key and skip the vibration; they only show the
        // unsupported-device toast.
        binding.ivList.setPreventDoubleClickScaleView(50) {
            Toast.makeText(activity, R.string.not_support_device, Toast.LENGTH_SHORT).show()
        }
        binding.ivList2.setPreventDoubleClickScaleView(50) {
            Toast.makeText(activity, R.string.not_support_device, Toast.LENGTH_SHORT).show()
        }
        binding.ivPlay.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.PLAY_PAUSE)
        }
        binding.ivMute.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.MUTE)
        }

        binding.ivControlBack.setPreventDoubleClickScaleView(50) {
            sendKey(Keycode.BACK)
        }

        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when it is destroyed; this@ is
        // needed because plain this inside the lambda is the OnBackPressedCallback.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            FirebaseInstance.logEvent("RemoteTV_Back_Click")
            NavHostFragment.findNavController(this@RemoteControlAndroidTVFragment).navigateUp()
        }
    }

    /**
     * Sends the Keycode's keycode value through the manager instance obtained from the current
     * activity, then vibrates whatever the send does, so every key button gives the same tactile
     * feedback.
     */
    private fun sendKey(keycode: Keycode) {
        AndroidTVManager.getInstance(activity).sendKeyPress(keycode.keycode)
        vibrate()
    }

    /**
     * On API 26 and above a 100 ms one-shot effect is used; older versions fall back to
     * the deprecated 100 ms vibrate call.
     */
    fun setVibrate(context: Context) {
        // The service is fetched on every call rather than cached, so each press looks it up from
        // the passed context.
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            v!!.vibrate(100)
        }
    }

    /**
     * When the fragment is not attached, context is null and the press gives no vibration instead
     * of reaching setVibrate.
     */
    fun vibrate() {
        context?.let { setVibrate(it) }
    }
}
