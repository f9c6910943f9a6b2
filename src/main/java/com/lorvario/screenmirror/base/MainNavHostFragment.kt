package com.lorvario.screenmirror.base

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import app.ui.fragment.BaseInjectFragment

/**
 * The activity's nav host. BaseInjectFragment sets [fragmentFactory] on attach; it is installed on
 * the child fragment manager before the graph's screens are created.
 */
class MainNavHostFragment : BaseInjectFragment() {

    @JvmField
    var fragmentFactory: FragmentFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentFactory?.let { childFragmentManager.fragmentFactory = it }
        super.onCreate(savedInstanceState)
    }
}
