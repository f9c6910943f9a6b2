/*
 * Exposes FragmentMainBinding.inflate as a function value taking inflater, optional parent and
 * attach flag, and returning the binding.
 */
package app.main.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cast.ui.FragmentMainBinding

object FragmentMainBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentMainBinding.inflate(p1, p2, p3)
}
