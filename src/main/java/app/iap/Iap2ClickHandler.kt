/*
 * Handles taps on the Iap2Fragment purchase screen, choosing the behaviour by the action code
 * given at construction. Codes 0, 1 and 2 select the monthly, yearly or lifetime plan. Each stores
 * the product id and type on the fragment and restyles all three option rows so only the chosen
 * one shows the selected icon and white text. Code 3 starts a purchase with whatever id and type
 * the fragment holds at that moment, so a plan code must run first for a chosen plan to be bought.
 * Code 4 goes back, code 5 opens the terms page, and any other value opens the privacy page.
 */
package app.iap

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.iap.Iap2Fragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.IapCommon
import androidx.navigation.fragment.NavHostFragment
import logging.Logger2

internal class Iap2ClickHandler(
    private val fragment: Iap2Fragment,
    private val action: Int
) : () -> Unit {
    /**
     * The handler keeps no state of its own; every branch reads or writes the fragment, so several
     * handlers for different codes can share one fragment.
     */
    override fun invoke() {
        when (action) {

            0 -> {
                fragment.productId = Constants.ID_MONTHLY
                // "subs" is the Play Billing subscription type; it is handed to queryPurchaseAsync
                // when code 3 runs.
                fragment.productType = "subs"
                fragment.binding.apply {

                    // Every plan branch restyles all three rows, so the result depends only on the
                    // last tap. For example, tapping yearly then monthly leaves the yearly row
                    // with bg_un_choose_option and #2689FA text.
                    monthIcon.setImageResource(R.drawable.ic_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceMonthText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekMonthText.setTextColor(Color.parseColor("#FFFFFF"))

                    yearIcon.setImageResource(R.drawable.bg_un_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceYearText.setTextColor(Color.parseColor("#2689FA"))
                    weekYearText.setTextColor(Color.parseColor("#2689FA"))

                    lifetimeIcon.setImageResource(R.drawable.bg_un_choose_option)
                    lifeText.setTextColor(Color.parseColor("#2689FA"))
                    priceLifeText.setTextColor(Color.parseColor("#2689FA"))
                    weekLifeText.setTextColor(Color.parseColor("#2689FA"))
                }

            }

            1 -> {
                fragment.productId = Constants.ID_YEARLY
                fragment.productType = "subs"
                fragment.binding.apply {

                    yearIcon.setImageResource(R.drawable.ic_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceYearText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekYearText.setTextColor(Color.parseColor("#FFFFFF"))

                    monthIcon.setImageResource(R.drawable.bg_un_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceMonthText.setTextColor(Color.parseColor("#2689FA"))
                    weekMonthText.setTextColor(Color.parseColor("#2689FA"))

                    lifetimeIcon.setImageResource(R.drawable.bg_un_choose_option)
                    lifeText.setTextColor(Color.parseColor("#2689FA"))
                    priceLifeText.setTextColor(Color.parseColor("#2689FA"))
                    weekLifeText.setTextColor(Color.parseColor("#2689FA"))
                }

            }

            2 -> {
                fragment.productId = Constants.ID_LIFE_TIME
                // Lifetime is a one-time product, so it uses the "inapp" type instead of "subs".
                fragment.productType = "inapp"
                fragment.binding.apply {

                    lifetimeIcon.setImageResource(R.drawable.ic_choose_option)
                    lifeText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceLifeText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekLifeText.setTextColor(Color.parseColor("#FFFFFF"))

                    yearIcon.setImageResource(R.drawable.bg_un_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceYearText.setTextColor(Color.parseColor("#2689FA"))
                    weekYearText.setTextColor(Color.parseColor("#2689FA"))

                    monthIcon.setImageResource(R.drawable.bg_un_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceMonthText.setTextColor(Color.parseColor("#2689FA"))
                    weekMonthText.setTextColor(Color.parseColor("#2689FA"))
                }

            }

            3 -> {
                // activity is null while the fragment is detached, and in that case the tap does
                // nothing.
                fragment.activity?.let {
                    IapCommon.queryPurchaseAsync(
                        it,
                        fragment.productId,
                        "",
                        fragment.productType
                    )
                }
            }

            // findNavController throws if the fragment is not hosted inside a NavHostFragment.
            4 -> NavHostFragment.findNavController(fragment).popBackStack()

            5 -> {
                // startActivity throws ActivityNotFoundException when no app can handle
                // ACTION_VIEW for the URL; the catch logs the message instead of letting the tap
                // crash the screen.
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
                // Same flow as code 5 but for the privacy page, logged under its own label.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://apps.example/policy/screen-mirroring-policy")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvPrivacyPolicy: ", e.message, "TAG")
                }
            }
        }
    }
}
