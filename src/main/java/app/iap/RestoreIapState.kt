package app.iap

import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.util.IapCommon

/**
 * Restores the paywall from Play: the prices into its price views, then the subscriptions and
 * in-app purchases into the premium flag.
 */
fun restoreIapState(fragment: IapFragment) {
    IapCommon.queryProductDetails(PriceCallback(fragment, 0))
    IapCommon.queryPurchasesSubsAsync(PurchaseCallback(mutableListOf(), fragment, 1))
}
