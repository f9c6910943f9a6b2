/*
 * Inflates fragment_iap2, adds it to parent when asked, and returns the view wrapped by
 * PremiumBinding2.bind.
 */
package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.ui.PremiumBinding2

object Iap2BindingInflater : (LayoutInflater, ViewGroup?, Boolean)-> PremiumBinding2 {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PremiumBinding2 {
        // Passing false makes inflate return the new view itself rather than parent, which is what
        // bind needs.
        val view = inflater.inflate(R.layout.fragment_iap2,parent,false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        return PremiumBinding2.bind(view)
    }
}
