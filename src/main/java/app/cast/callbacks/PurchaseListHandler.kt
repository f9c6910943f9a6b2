/*
 * Gathers purchase lists into one shared list and derives the premium flag from it. A non-zero
 * mode adds the first list and then queries in-app purchases with a mode-0 handler that shares the
 * same list. Mode 0 adds its own list and sets both premium flags.
 */
package app.cast.callbacks

import android.util.Log
import app.ads.AdState
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.util.IapCommon

internal class PurchaseListHandler(
    private val purchases: MutableList<Any>,
    private val activity: MainActivity,
    private val mode: Int
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        when (mode) {
            0 -> {
                if (list.isNotEmpty()) purchases.addAll(list)
                // The user is premium if either query returned anything; for example, no
                // subscriptions plus one in-app purchase still gives true.
                activity.prefUtil.isPremium = purchases.isNotEmpty()
                AdState.isPremium = activity.prefUtil.isPremium
            }
            else -> {
                Log.d("TAGHBNNFNF", list.size.toString())
                if (list.isNotEmpty()) purchases.addAll(list)

                // Subscriptions are collected first, then the in-app purchases
                IapCommon.queryPurchasesInAppAsync(PurchaseListHandler(purchases, activity, 0))
            }
        }
    }
}
