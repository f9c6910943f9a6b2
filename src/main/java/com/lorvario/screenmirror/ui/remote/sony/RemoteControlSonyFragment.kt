/*
 * Turns taps on a Sony TV remote screen into key codes, sends each one through the shared
 * RemoteSonyManager instance, then gives a short vibration. init wires every view listener through
 * initListener. Each button handler calls sonyButtonPress with a SonyButtonKeyCode; that method
 * forwards the code's value and the hosting activity to remoteButton, then calls vibrate. Two tabs
 * switch between the direction-pad panel and the number panel. The only state read across taps is
 * isPlay, which decides whether the play button sends Play or Pause.
 */
package com.lorvario.screenmirror.ui.remote.sony

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.ui.fragment.AdHolder
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.ui.FragmentRemoteControlSonyBinding
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show
import com.lorvario.screenmirror.util.remote.sony.RemoteSonyManager
import com.lorvario.screenmirror.util.remote.sony.SonyButtonKeyCode

class RemoteControlSonyFragment :
    AdHolder<FragmentRemoteControlSonyBinding>(FragmentRemoteControlSonyBinding::inflate) {

    /**
     * Starts false, so the first play tap sends Play, the second sends Pause and the third sends
     * Play again; it counts only taps made on this screen.
     */
    var isPlay: Boolean = false
    var power: Boolean = true

    override fun init(view: View) {
        initListener()
    }

    private fun initListener() {
        binding.apply {
            // The back arrow logs an analytics event through FirebaseInstance before navigating
            // up, which the system back callback at the end of this block does not do.
            ivBack.setPreventDoubleClick {
                FirebaseInstance.logEvent("RemoteTV_Back_Click")
                findNavController().navigateUp()
            }
            ivConnect.setPreventDoubleClick(50L) {
            }

            ivHome.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Home)
            }

            ivMenu.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.SyncMenu)
            }

            ivPower.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Power)
            }
            // The two tab handlers mirror each other. Each sets its own icon to the chosen
            // drawable over the gray rounded background, resets the other tab to its un-chosen
            // icon over a transparent background, and calls show on its own panel and inv on the
            // other.
            ivControl.setPreventDoubleClick(50L) {
                ivControl.setImageResource(R.drawable.ic_control_blue_choose)
                ivControl.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
                ivNumber.setImageResource(R.drawable.ic_keyboard_un_choose)
                ivNumber.setBackgroundResource(R.drawable.bg_transparent)
                clController.show()
                clNumber.inv()
            }
            ivNumber.setPreventDoubleClick(50L) {
                ivControl.setImageResource(R.drawable.ic_control_un_choose)
                ivControl.setBackgroundResource(R.drawable.bg_transparent)
                ivNumber.setImageResource(R.drawable.ic_control_keyboard_choose)
                ivNumber.setBackgroundResource(R.drawable.bg_gray_2_radius_100dp)
                clController.inv()
                clNumber.show()
            }

            ivNumOne.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num1)
            }

            ivNumTwo.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num2)
            }

            ivNumThree.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num3)
            }

            ivNumFour.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num4)
            }

            ivNumFive.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num5)
            }

            ivNumSix.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num6)
            }

            ivNumSeven.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num7)
            }

            ivNumEight.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num8)
            }

            ivNumNine.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num9)
            }

            ivNumZero.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Num0)
            }


            // The view names and the keys sent differ here: the tools view sends Help and the info
            // view sends Options. rlReturn, rlExit and ivControlBack below all send the same Back
            // code.
            rlTools.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Help)
            }

            rlInfo.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Options)
            }

            rlReturn.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Back)
            }

            rlExit.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Back)
            }

            ivTop.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.Up)
            }

            ivBottom.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.Down)
            }

            ivRight.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.Right)
            }

            ivLeft.setPreventDoubleClick {
                sonyButtonPress(SonyButtonKeyCode.Left)
            }
            tvOk.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.NumOK)
            }

            ivVolumeUp.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.VolumeUp)
            }

            ivVolumeDown.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.VolumeDown)
            }

            ivChUp.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.ChannelUp)
            }

            ivChDown.setPreventDoubleClick(50L) {
                sonyButtonPress(SonyButtonKeyCode.ChannelDown)
            }

            ivList.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Display)
            }

            ivList2.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Dot)
            }

            // The key is picked from isPlay before the flag is flipped, so with isPlay false the
            // tap sends Play and leaves isPlay true.
            ivPlay.setPreventDoubleClickScaleView(50L) {
                if (!isPlay) {
                    sonyButtonPress(SonyButtonKeyCode.Play)
                } else {
                    sonyButtonPress(SonyButtonKeyCode.Pause)
                }
                isPlay = !isPlay
            }

            ivMute.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Mute)
            }

            ivControlBack.setPreventDoubleClickScaleView(50L) {
                sonyButtonPress(SonyButtonKeyCode.Back)
            }

            // Passing the fragment as the lifecycle owner ties the callback to this fragment's
            // lifecycle. It only handles back while the fragment is started, and it is removed
            // when the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this@RemoteControlSonyFragment) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * From API 26 the vibration is built with VibrationEffect.createOneShot for 100 ms at the
     * default amplitude. Older releases call the deprecated vibrate(long) with the same 100 ms.
     */
    fun setVibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION") vibrator!!.vibrate(100L)
        }
    }

    /**
     * Sends the enum's value rather than the enum itself, along with activity, which is null while
     * the fragment is detached. All three listener callbacks are empty, so success and both kinds
     * of error are handled the same way here. vibrate runs after remoteButton returns, not from
     * any callback.
     */
    fun sonyButtonPress(sonyButtonKeyCode: SonyButtonKeyCode) {
        RemoteSonyManager.getInstance().remoteButton(
            activity,
            sonyButtonKeyCode.value,
            object : RemoteSonyManager.CommandListener {
                override fun onCommandSucceeded() {
                }

                override fun onUnauthorizedError() {
                }

                override fun onOtherErrors() {
                }
            })
        vibrate()
    }

    /**
     * context is null when the fragment is not attached, and let skips the vibration in that case.
     */
    fun vibrate() {
        context?.let { setVibrate(it) }
    }

    override fun onSubscribeObserver(view: View) {
    }
}
