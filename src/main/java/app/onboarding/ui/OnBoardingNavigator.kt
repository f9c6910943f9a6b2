/*
 * Leaves onboarding in one of two ways: mode 0 finishes the host activity, and any other mode
 * navigates from the onboarding destination to home.
 */
package app.onboarding.ui

import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment

class OnBoardingNavigator(
    private val fragment: OnBoardingFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // When the fragment is detached, activity is null and nothing happens.
                fragment.activity?.finish()
            }
            else -> {
                fragment.safeNav(R.id.onBoardingFragment, R.id.action_onBoardingFragment_to_homeFragment)
            }
        }
    }
}
