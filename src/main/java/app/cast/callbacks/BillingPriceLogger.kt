/*
 * Receives three price strings (monthly, yearly, lifetime) and writes each to the log under one
 * tag at error level, followed by Constants.PRICE_YEAR_AMOUNT_MICROS.
 */
package app.cast.callbacks

import android.util.Log
import com.lorvario.screenmirror.util.Constants

class BillingPriceLogger : (String, String, String) -> Unit {
    override fun invoke(month: String, yearly: String, lifetime: String) {
        Log.e("splash_log", "connectBillingClient: price month = $month")
        Log.e("splash_log", "connectBillingClient: price yearly = $yearly")
        Log.e("splash_log", "connectBillingClient: price lifetime = $lifetime")
        Log.e("splash_log", "connectBillingClient: yearsss = ${Constants.PRICE_YEAR_AMOUNT_MICROS}")
    }
}
