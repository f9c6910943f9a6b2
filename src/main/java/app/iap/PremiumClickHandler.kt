/*
 * Runs one action of the premium screen per instance, with caseIndex choosing the branch. The plan
 * branches write productId and productType into the fragment and restyle the option cards. The buy
 * branch later reads those same fields to start the purchase through IapCommon.queryPurchaseAsync,
 * so selection must happen before buying. The weekly branch sets its plan and queries the purchase
 * at once. The remaining indices open a web page through an ACTION_VIEW intent and log any failure
 * instead of crashing.
 */
package app.iap

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.iap.PremiumFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.IapCommon
import logging.Logger2

// Lambda class cho từng click handler case
class PremiumClickHandler(
    private val fragment: PremiumFragment,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * Reads and changes fragment state on each call, so it relies on the fragment's binding still
     * existing when the action runs.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // For example, caseIndex 0 stores the weekly id and "subs", then queries
                // immediately; unlike cases 1 and 2 it changes no card styling.
                fragment.productId = Constants.ID_WEEK
                fragment.productType = "subs"
                IapCommon.queryPurchaseAsync(
                    fragment.activity ?: return,
                    fragment.productId,
                    "",
                    fragment.productType,
                )
            }

            1 -> {
                fragment.productId = Constants.ID_MONTHLY
                fragment.productType = "subs"
                fragment.binding.apply {
                    // The selected card gets the chosen background and all its texts switch to one
                    // color, while the yearly and lifetime cards are reset to the unchosen look;
                    // the weekly card is not touched.
                    viewMonthly.setBackgroundResource(R.drawable.bg_choose_option_2)
                    tvMonth.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPriceMonth.setTextColor(Color.parseColor("#FFFFFF"))
                    tvRenewMonth.setTextColor(Color.parseColor("#FFFFFF"))
                    tvMonthly.setTextColor(Color.parseColor("#FFFFFF"))

                    viewYearly.setBackgroundResource(R.drawable.bg_un_choose_option2)
                    tvYear2.setTextColor(Color.parseColor("#8E8E8E"))
                    tvPriceYear.setTextColor(Color.parseColor("#2689FA"))
                    tvRenewYear.setTextColor(Color.parseColor("#8E8E8E"))
                    tvYearly.setTextColor(Color.parseColor("#2689FA"))
                    viewLife.setBackgroundResource(R.drawable.bg_un_choose_option2)
                    tvLife.setTextColor(Color.parseColor("#2689FA"))
                    tvPriceLife.setTextColor(Color.parseColor("#2689FA"))
                    tvOneTimePayment.setTextColor(Color.parseColor("#8E8E8E"))
                    tvOne.setTextColor(Color.parseColor("#2689FA"))
                }
            }

            2 -> {
                fragment.productId = Constants.ID_YEARLY
                fragment.productType = "subs"
                fragment.binding.apply {
                    // Mirror of case 1 with yearly selected; each view set in one branch is also
                    // set in the other, so switching between the two leaves no stale styling
                    // behind.
                    viewYearly.setBackgroundResource(R.drawable.bg_choose_option_2)
                    tvYear2.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPriceYear.setTextColor(Color.parseColor("#FFFFFF"))
                    tvRenewYear.setTextColor(Color.parseColor("#FFFFFF"))
                    tvYearly.setTextColor(Color.parseColor("#FFFFFF"))
                    viewMonthly.setBackgroundResource(R.drawable.bg_un_choose_option2)
                    tvMonth.setTextColor(Color.parseColor("#8E8E8E"))
                    tvPriceMonth.setTextColor(Color.parseColor("#2689FA"))
                    tvRenewMonth.setTextColor(Color.parseColor("#8E8E8E"))
                    tvMonthly.setTextColor(Color.parseColor("#2689FA"))
                    viewLife.setBackgroundResource(R.drawable.bg_un_choose_option2)
                    tvLife.setTextColor(Color.parseColor("#2689FA"))
                    tvPriceLife.setTextColor(Color.parseColor("#2689FA"))
                    tvOneTimePayment.setTextColor(Color.parseColor("#8E8E8E"))
                    tvOne.setTextColor(Color.parseColor("#2689FA"))
                }
            }

            3 -> {
                // Lifetime selection is handed to the fragment rather than styled inline here.
                fragment.selectLifetimeOption()
            }

            4 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Buys whatever plan the last selection stored; a null activity silently skips
                    // the purchase without any feedback.
                    IapCommon.queryPurchaseAsync(activity, fragment.productId, "", fragment.productType)
                }
            }

            5 -> {
                // startActivity throws ActivityNotFoundException when no app can handle the VIEW
                // intent, and the catch turns that into a log entry.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://apps.example/terms-of-use")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvTermsConditions: ", e.message, "TAG")
                }
            }

            6 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://apps.example/policy/screen-mirroring-policy")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvPrivacyPolicy: ", e.message, "TAG")
                }
            }

            7 -> {
                // Same page and log label as case 5, so two controls lead to the terms page.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://apps.example/terms-of-use")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvTermsConditions: ", e.message, "TAG")
                }
            }

            else -> {
                // Repeats index 6's page for any unlisted index, so an out-of-range index opens
                // the policy page rather than doing nothing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://apps.example/policy/screen-mirroring-policy")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvPrivacyPolicy: ", e.message, "TAG")
                }
            }

        }
    }
}
