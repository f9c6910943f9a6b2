/*
 * Switches MainFragment to one of four tabs. invoke first updates the fragment's tab state, then
 * moves the binding's view pager to the matching page, so indexes 0, 1 and 2 go to pages 0, 1 and
 * 2.
 */
package app.main.bindings

import app.cast.ui.FragmentMainBinding
import com.lorvario.screenmirror.ui.main.MainFragment

class TabSelectCallback(
    private val fragment: MainFragment,
    private val binding: FragmentMainBinding,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        selectTab()
    }

    private fun selectTab() {
        when (index) {
            1 -> {
                fragment.selectRemoteTab()
                binding.viewPager.setCurrentItem(1)
            }
            2 -> {
                fragment.selectPremiumTab()
                binding.viewPager.setCurrentItem(2)
            }
            0 -> {
                fragment.selectHomeTab()
                binding.viewPager.setCurrentItem(0)
            }
            else -> {
                // Any other index, negative ones included, falls back to the settings tab on page
                // 3.
                fragment.selectSettingTab()
                binding.viewPager.setCurrentItem(3)
            }
        }
    }
}
