/*
 * Turns a three-string price callback into a UI update by posting a new PriceViewUpdater to the
 * fragment's activity through runOnUiThread.
 */
package app.iap

import com.lorvario.screenmirror.ui.iap.IapFragment

class PriceCallback(
    private val fragment: IapFragment,
    private val mode: Int
) : (String, String, String) -> Unit {
    override fun invoke(price1: String, price2: String, price3: String) {
        updatePrices(price1, price2, price3)
    }

    // Prices arrive as monthly, yearly, lifetime; the updater takes the yearly price first
    fun updatePrices(price1: String, price2: String, price3: String) {
        // Mode 0 forwards 0 to PriceViewUpdater and every other mode forwards 1; the price order
        // is the same in both.
        when (mode) {
            0 -> {
                // If the fragment is detached, activity is null and these prices are dropped with
                // no retry.
                fragment.activity?.let { act ->
                    act.runOnUiThread(PriceViewUpdater(fragment, price2, price1, price3, 0))
                }
            }
            else -> {
                fragment.activity?.let { act ->
                    act.runOnUiThread(PriceViewUpdater(fragment, price2, price1, price3, 1))
                }
            }
        }
    }
}
