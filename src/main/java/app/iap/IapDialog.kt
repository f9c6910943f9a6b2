/*
 * A full-screen purchase dialog that lists monthly, yearly and lifetime plans and sends every tap
 * to an `IapClickAction` with a fixed id. It holds the state those actions read and write, and
 * reports the outcome through `resultCallback`. `onAttach` fills `glide` and `prefUtil`;
 * `onCreateView` binds the layout; `onViewCreated` fills prices and wires clicks. Between
 * `onStart` and `onStop`, any String posted on the default EventBus closes it. `showWatchAds` and
 * `resultCallback` must be set before the view is created, because `onViewCreated` reads the
 * former.
 */
package app.iap

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.cast.ui.PremiumBinding2
import lorvario.miracast.screenmirroring.casttotv.R
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IapDialog: BaseDialogFragment() {
    /**
     * Set in `onCreateView`; click actions use it, so they only work after the view exists.
     */
    lateinit var binding: PremiumBinding2
    /**
     * These defaults are what a purchase uses if the buy label is tapped before any plan.
     */
    var selectedProductId: String = Constants.ID_YEARLY
    var productType: String = BillingClient.ProductType.SUBS
    /**
     * Decides whether the watch-ads text is visible, and is the value action 4 reports.
     */
    var showWatchAds: Boolean = false
    lateinit var prefUtil: PrefUtil
    // 1 before the first reward callback, 2 afterwards
    var watchAdsStep = 1
    /**
     * Defaults to a no-op. Cancel, an EventBus message and the second reward-step call all pass
     * false; action 4 passes `showWatchAds`.
     */
    var resultCallback : (Boolean)->Unit = {}
    lateinit var glide : RequestManager

    /** No caller sets [glide] or [prefUtil]: the dialog takes the app's own when it is attached. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `isInitialized` checks keep any value assigned before attach.
        if (!::glide.isInitialized) glide = Glide.with(this)
        if (!::prefUtil.isInitialized) prefUtil = appPrefUtil(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel from back press or an outside touch reports false.
        resultCallback.invoke(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_iap2, container, false)
        binding = PremiumBinding2.bind(view)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the layout draw its own background edge to edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // The message text is ignored: any String event closes the dialog and reports false.
        dismiss()
        resultCallback.invoke(false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // `!!` assumes a dialog always has a window at this point.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        try {
            // Registration here is paired with unregistering in `onStop`; exceptions from either
            // call are ignored.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {

            binding.priceMonthText.text = Constants.PRICE_MONTHLY
            binding.priceYearText.text = Constants.PRICE_YEARLY
            binding.priceLifeText.text = Constants.PRICE_LIFE_TIME
            binding.weekMonthText.text =
                "${Constants.PRICE_WEEK_038}/${getString(R.string.week)}"
            binding.weekYearText.text =
                "${Constants.PRICE_WEEK_247}/${getString(R.string.week)}"

            binding.monthIcon.setPreventDoubleClick { IapClickAction(this@IapDialog, 0)() }
            binding.yearIcon.setPreventDoubleClick { IapClickAction(this@IapDialog, 1)() }
            binding.lifetimeIcon.setPreventDoubleClick { IapClickAction(this@IapDialog, 2)() }
            // The buy label passes the action directly, with a 2000 ms double-click guard.
            buyLabel.setPreventDoubleClickScaleView(2000L,IapClickAction(this@IapDialog, 3))
            // Action 5 may show an interstitial before action 4 closes the dialog.
            binding.closeButton.setPreventDoubleClick { IapClickAction(this@IapDialog, 5)() }

            binding.watchAdsText.setPreventDoubleClickScaleView { IapClickAction(this@IapDialog, 8)() }

            binding.termsText.setPreventDoubleClick { IapClickAction(this@IapDialog, 9)() }

            // Id 10 reaches the `else` branch of `IapClickAction`, which opens the policy page.
            binding.privacyPolicyText.setPreventDoubleClick { IapClickAction(this@IapDialog, 10)() }

        }

        if (showWatchAds){
            binding.watchAdsText.show()
        }else{
            binding.watchAdsText.gone()
        }


        // `glide` comes from `Glide.with(this)`, so these loads follow the fragment's lifecycle.
        glide.load(R.drawable.img_banner_top_iap).into(binding.bannerImage)

        glide.load(R.drawable.img_banner_iap_d).into(binding.background)
    }



}
