/*
 * Applies a plan selection on the IAP screen. Each mode passes a plan index of 0, 1 or 2 to
 * QuanoVelNavHelper.selectItem and sets the continue-button text. It then gives one of the rows
 * rl3DaysItem, rlLifeTime and rlMonthly the bg_iap_radius_12dp background and the other two the
 * white one.
 */
package app.iap

import app.cast.preview.QuanoVelNavHelper
import app.cast.ui.FragmentIapBinding
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.util.Constants

class SelectionAction(
    private val fragment: IapFragment,
    private val binding: FragmentIapBinding,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Modes 0 and 4 both select index 1 but highlight different rows: rl3DaysItem here
                // and rlMonthly in mode 4.
                QuanoVelNavHelper.selectItem(fragment, 1)
                binding.tvContinue.text = fragment.getString(R.string.text_continue)
                binding.rl3DaysItem.setBackgroundResource(R.drawable.bg_iap_radius_12dp)
                binding.rlLifeTime.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlMonthly.setBackgroundResource(R.drawable.bg_radius_white_12dp)
            }
            1, 3 -> {
                QuanoVelNavHelper.selectItem(fragment, 0)
                // Only modes 1 and 3 can show the free-trial text, chosen by the global
                // Constants.isFreeTrial; every other mode resets the button to text_continue.
                if (Constants.isFreeTrial) {
                    // This reads fragment.binding rather than the constructor's binding, so the as
                    // cast throws if fragment.binding is null or of another type at that moment.
                    val b = fragment.binding as FragmentIapBinding
                    b.tvContinue.text = fragment.getString(R.string.text_start_free_trial)
                } else {
                    val b = fragment.binding as FragmentIapBinding
                    b.tvContinue.text = fragment.getString(R.string.text_continue)
                }
                binding.rl3DaysItem.setBackgroundResource(R.drawable.bg_iap_radius_12dp)
                binding.rlLifeTime.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlMonthly.setBackgroundResource(R.drawable.bg_radius_white_12dp)
            }
            2 -> {
                QuanoVelNavHelper.selectItem(fragment, 2)
                binding.tvContinue.text = fragment.getString(R.string.text_continue)
                binding.rl3DaysItem.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlLifeTime.setBackgroundResource(R.drawable.bg_iap_radius_12dp)
                binding.rlMonthly.setBackgroundResource(R.drawable.bg_radius_white_12dp)
            }
            4 -> {
                QuanoVelNavHelper.selectItem(fragment, 1)
                binding.tvContinue.text = fragment.getString(R.string.text_continue)
                binding.rl3DaysItem.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlLifeTime.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlMonthly.setBackgroundResource(R.drawable.bg_iap_radius_12dp)
            }
            else -> {
                // Any mode outside 0–4 lands here and repeats mode 2: index 2 with rlLifeTime
                // highlighted.
                QuanoVelNavHelper.selectItem(fragment, 2)
                binding.tvContinue.text = fragment.getString(R.string.text_continue)
                binding.rl3DaysItem.setBackgroundResource(R.drawable.bg_radius_white_12dp)
                binding.rlLifeTime.setBackgroundResource(R.drawable.bg_iap_radius_12dp)
                binding.rlMonthly.setBackgroundResource(R.drawable.bg_radius_white_12dp)
            }
        }
    }
}
