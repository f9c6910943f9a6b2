/*
 * Inflates the sub-page layout used by OnBoardingPageItem and binds it. The view is always
 * inflated unattached and is added to the parent only when attachToParent is true, which then
 * requires a non-null parent.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentSubOnBoardingBinding

object SubOnBoardingBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSubOnBoardingBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSubOnBoardingBinding {
        val view = inflater.inflate(R.layout.fragment_sub_on_boarding, parent, false)
        if (attachToParent) parent!!.addView(view)
        return FragmentSubOnBoardingBinding.bind(view)
    }
}
