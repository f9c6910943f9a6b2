/*
 * Collects billing purchases into a list shared across instances and derives the premium flag from
 * it. Mode 1 appends a batch, then asks IapCommon.queryPurchasesInAppAsync for more with a mode-0
 * callback over the same list; mode 0 appends and recomputes premium.
 */
package app.iap

import android.util.Log
import app.ads.AdState
import com.android.billingclient.api.Purchase
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.util.IapCommon

/**
 * The list is mutated in place, so the list passed in keeps growing across both modes and across
 * chained callbacks.
 */
class PurchaseCallback(
    private val purchases: MutableList<Purchase>,
    private val fragment: IapFragment,
    private val mode: Int
) : (List<Purchase>) -> Unit {
    override fun invoke(purchases: List<Purchase>) {
        handlePurchases(purchases)
    }

    fun handlePurchases(purchaseList: List<Purchase>) {
        when (mode) {
            0 -> {
                if (purchaseList.isNotEmpty()) {
                    this.purchases.addAll(purchaseList)
                }
                // Only PURCHASED counts, so an empty list, or for example a single PENDING
                // purchase, yields false.
                val isActive = this.purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                fragment.prefUtil.isPremium = isActive
                // AdState is set from the preference after it is written, so both hold the same
                // value.
                AdState.isPremium = fragment.prefUtil.isPremium
            }
            else -> {
                Log.d("TAGHBNNFNF", purchaseList.size.toString())
                if (purchaseList.isNotEmpty()) {
                    this.purchases.addAll(purchaseList)
                }
                IapCommon.queryPurchasesInAppAsync(PurchaseCallback(purchases, fragment, 0))
            }
        }
    }
}
