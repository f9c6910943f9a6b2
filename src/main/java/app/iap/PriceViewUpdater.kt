package app.iap

import com.lorvario.screenmirror.ui.iap.IapFragment

/** Writes the three plan prices into the paywall's price views and legal text (on the UI thread), if it still has its view. */
class PriceViewUpdater(
    private val fragment: IapFragment,
    private val yearly: String,
    private val monthly: String,
    private val lifetime: String,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.binding.tvPriceYearly.text = yearly
        fragment.binding.tvPriceMonthly.text = monthly
        fragment.binding.tvPriceLifetime.text = lifetime
        fragment.showIapInfo()
    }
}
