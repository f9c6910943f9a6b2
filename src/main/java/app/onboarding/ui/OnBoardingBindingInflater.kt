/*
 * Inflates the onboarding fragment layout and returns its binding, in the shape of an (inflater,
 * parent, attach) binding factory.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvario.miracast.screenmirroring.casttotv.R
import databinding.OnBoardingBinding

object OnBoardingBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, OnBoardingBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): OnBoardingBinding {
        val view = inflater.inflate(R.layout.fragment_on_boarding, parent, false)
        // The view is always inflated unattached and added here only on request; asking to attach
        // with a null parent throws at the !!.
        if (attachToParent) parent!!.addView(view)
        return OnBoardingBinding.bind(view)

    }

}
