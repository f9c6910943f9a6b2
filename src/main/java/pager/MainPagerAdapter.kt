/*
 * Builds the main screen's tab pages for ViewPager2 on demand, handing the one shared callback to
 * the pages that report menu clicks.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.main.bindings.MainFragmentCallback
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.iap.PremiumFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment
import com.lorvario.screenmirror.ui.setting.SettingFragment

/**
 * The pages of MainFragment's tabs: 0 Home, 1 Remote, 2 Premium, 3 Setting. Home, Remote and
 * Setting report their menu items to [callback] (MainFragmentCallback.onMenuItemClick).
 */
class MainPagerAdapter(fragment: MainFragment, private val callback: MainFragmentCallback) :
    FragmentStateAdapter(fragment) {

    /**
     * Fixed at four, so positions 0 to 3 are the only ones asked for.
     */
    override fun getItemCount(): Int = 4

    /**
     * FragmentStateAdapter calls this whenever a page is needed, so each call returns a new
     * fragment with the callback set again; position 3 falls to the else branch.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment().apply { onDeviceClick = callback }
        // Remote is built through its factory method, which takes the callback.
        1 -> SelectDeviceFragment.newInstance(callback)
        2 -> PremiumFragment()
        else -> SettingFragment().apply { callback = this@MainPagerAdapter.callback }
    }
}
