package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentIap2Binding

object Iap2BindingInflater : (LayoutInflater, ViewGroup?, Boolean)-> FragmentIap2Binding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentIap2Binding {
        // Inflated unattached so the parent only supplies layout params; attaching happens below
        // when asked.
        val view = inflater.inflate(R.layout.fragment_iap2,parent,false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        return FragmentIap2Binding.bind(view)
    }
}
