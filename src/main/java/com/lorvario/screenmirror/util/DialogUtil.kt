/*
 * Builds the app's dialogs as Context extension functions: ad loading, adding and connecting a TV,
 * disconnecting, network and permission notices, and several purchase-offer screens. Each function
 * inflates a layout with no parent and wraps it in a Dialog or AlertDialog with a transparent
 * window background. It then checks that the layout's required child views exist, wires click
 * handlers, and reports the user's choice through the lambdas passed in. Most functions show the
 * dialog themselves, while getDialogLoadingAds and showDialogConnectingTv hand it back unshown for
 * the caller to manage. The purchase dialogs keep the chosen product id, offer id and type in
 * local vars captured by their click lambdas, so a choice lasts only as long as that one dialog.
 * No state is shared between functions.
 */
package com.lorvario.screenmirror.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import lorvario.miracast.screenmirroring.casttotv.R

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestManager

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview

import app.cast.ui.AddTvBinding
import app.cast.ui.AdsLoadingBinding
import app.cast.ui.IapOriginBinding
import app.cast.ui.IapOriginUpgradeBinding
import app.cast.ui.IapOriginWeekBinding
import app.cast.ui.IapSale80Binding

import logging.Logger2

import java.util.Calendar
import java.util.Date

/**
 * Builds the ad-loading dialog and returns it without showing it, so the caller owns both show()
 * and dismiss(). It is not cancelable, so back press and outside touches are ignored and only the
 * caller's dismiss() closes it. The layout is inflated with a null parent, which is what the
 * InflateParams suppression covers; layout params on the root tag are then dropped, and the window
 * size set below decides the dialog's width instead.
 */
@SuppressLint("InflateParams")
fun Context.getDialogLoadingAds(): Dialog {
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_ads_loading, null)
    val dialog: Dialog = Dialog(this)
    dialog.setContentView(inflate)
    dialog.setCancelable(false)
    val window: Window? = dialog.window
    if (window != null) {
        // A ColorDrawable of color 0 is fully transparent, so only the layout's own background is
        // drawn and the window's default frame does not show around it; every dialog in this file
        // sets its window background the same way.
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
        window.setGravity(17)
        // Width is 80% of the screen in whole pixels, multiplied before dividing so no precision
        // is lost early: a 1085 px screen gives 1085 * 8 = 8680, then / 10 = 868, whereas dividing
        // first would give 108 * 8 = 864.
        window.setLayout(resources.displayMetrics.widthPixels * 8 / 10, -2)
    }
    // The binding is made from the same inflated view, and both listeners below capture it, so
    // each show and dismiss acts on the one loading image.
    val bind: AdsLoadingBinding = AdsLoadingBinding.bind(inflate)
    // rotateViewSelf() is called on every show, not once, so a dialog that is shown, dismissed and
    // shown again starts a new animation each time; the dismiss listener clears it so the image
    // does not keep an animation while the dialog is hidden.
    dialog.setOnShowListener { bind.imgLoading.startAnimation(rotateViewSelf()) }
    dialog.setOnDismissListener { bind.imgLoading.clearAnimation() }
    return dialog
}

/**
 * Asks the user for a TV name in a non-cancelable dialog that opens with the keyboard up. A
 * non-blank name goes to onOk and Cancel calls onCancel; these two buttons are the only ways out.
 * The dialog is shown before any view lookup, and the lookups still work because the layout was
 * inflated here and handed to setView, not inflated later by the dialog.
 */
fun Context.showDialogAddTv(
    onCancel: () -> Unit,
    onOk: (String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_add_tv, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    // create() has built the dialog but not shown it, so this check passes and show() runs before
    // the views are configured below.
    if (!build.isShowing()) {
        build.show()
    }
    // Each lookup throws NullPointerException with the missing id's resource name if the layout
    // lacks that view, so a renamed or removed view fails as soon as the dialog opens instead of
    // later on a click. Lookups whose result is not kept have only this checking effect.
    val edName = inflate.findViewById<EditText>(R.id.edName)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.edName))
    inflate.findViewById<ImageView>(R.id.ivLine)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivLine))
    val ivNotice = inflate.findViewById<ImageView>(R.id.ivNotice)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivNotice))
    val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvCancel))
    val tvNotice = inflate.findViewById<TextView>(R.id.tvNotice)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvNotice))
    val tvOk = inflate.findViewById<TextView>(R.id.tvOk)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvOk))
    inflate.findViewById<TextView>(R.id.tvRemoteName)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRemoteName))
    // The cast to ConstraintLayout throws ClassCastException if the layout's root is any other
    // view group.
    val addTvBinding: AddTvBinding =
        AddTvBinding(inflate as ConstraintLayout, edName, ivNotice, tvCancel, tvNotice, tvOk)
    // Focus goes to the name field before showKeyboard, so the keyboard opens for that field.
    edName.requestFocus()
    edName.showKeyboard()
    // Cancel hides the keyboard while the view is still in the dialog's window, then dismisses,
    // then calls onCancel, so the callback runs with the dialog already closed.
    tvCancel.setPreventDoubleClick {
        inflate.hideKeyboard()
        build.dismiss()
        onCancel.invoke()
    }
    tvOk.setPreventDoubleClick {
        // an empty or blank name only reveals the notice
        if (addTvBinding.edName.text.trim().length == 0) {
            // Nothing in this function hides the notice again, so after one rejected try it stays
            // visible while the user types.
            addTvBinding.tvNotice.show()
            addTvBinding.ivNotice.show()
        } else {
            inflate.hideKeyboard()
            build.dismiss()
            // onOk receives the raw text, not the trimmed copy used in the check: " Living room "
            // passes and arrives with both spaces.
            onOk.invoke(addTvBinding.edName.text.toString())
        }
    }
}

/**
 * Shows a non-cancelable success dialog with no button; it closes only through the timed runnable
 * below, which dismisses and then calls onDismiss.
 */
fun Context.showDialogConnectSuccess(onDismiss: () -> Unit) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_connect_success, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    // The Handler is bound to the main looper, so the runnable runs on the UI thread whichever
    // thread posted it.
    val handler: Handler = Handler(Looper.getMainLooper())
    // This post runs 1500 ms later on the main thread unless the dialog's view leaves its window
    // first, and because the dialog is not cancelable, this timer is the only thing in this
    // function that closes it.
    val dismissRunnable = Runnable {
        // Dismiss comes first, which detaches the view and fires the detach listener below;
        // removing a runnable that is already running has no effect, so onDismiss still runs after
        // it.
        build.dismiss()
        onDismiss.invoke()
    }
    handler.postDelayed(dismissRunnable, 1500L)
    inflate.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // When the view leaves its window before the delay ends, for example because the host
            // closed the dialog, the pending runnable is dropped and onDismiss is not called at
            // all.
            handler.removeCallbacks(dismissRunnable)
        }
    })
}

/**
 * Builds a non-cancelable connecting dialog, starts the loading image's rotation and passes the
 * dialog to onCallback unshown, so the caller decides when to show and dismiss it. No click
 * handler is set in this function and nothing here stops the rotation, so both are left to the
 * caller.
 */
fun Context.showDialogConnectingTv(onCallback: (Dialog) -> Unit) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_connecting_tv, null)
    val dialog: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val dialogWindow: Window? = dialog.window
    if (dialogWindow != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        dialogWindow.setBackgroundDrawable(colorDrawable)
    }
    inflate.findViewById<ImageView>(R.id.imvClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.imvClose))
    val ivLoading = inflate.findViewById<ImageView>(R.id.ivLoading)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivLoading))
    inflate.findViewById<TextView>(R.id.tvConnect)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvConnect))
    val root = inflate as ConstraintLayout
    ivLoading.animRotation3()
    onCallback.invoke(dialog)
}

/**
 * Confirms a disconnect in a non-cancelable dialog with two buttons. Unlike most dialogs in this
 * file, both handlers call their callback before dismiss, so the callback runs while the dialog is
 * still showing, and if the callback throws, the dialog stays open.
 */
fun Context.showDialogDisconnect(
    onDisconnect: () -> Unit,
    onCancel: () -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_disconnect, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    inflate.findViewById<ImageView>(R.id.ivBannerTv)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBannerTv))
    val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvCancel))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    val tvDisconnect = inflate.findViewById<TextView>(R.id.tvDisconnect)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvDisconnect))
    val root = inflate as ConstraintLayout
    // Disconnect is wired through setPreventDoubleClickScaleView and Cancel through
    // setPreventDoubleClick; both take a plain lambda here.
    tvDisconnect.setPreventDoubleClickScaleView {
        onDisconnect.invoke()
        build.dismiss()
    }
    tvCancel.setPreventDoubleClick {
        onCancel.invoke()
        build.dismiss()
    }
}

/**
 * Offers a choice between a one-time unlock and an upgrade in a Dialog sized to 80% of the screen
 * width, like the loading dialog. setCancelable is not called, so the Dialog keeps its default:
 * back press or an outside touch closes it with neither callback run and no click event logged.
 * Each button logs its event, runs its callback and then dismisses, so the callback runs while the
 * dialog is still on screen.
 */
@SuppressLint("InflateParams")
fun Context.showDialogIap(
    onFreeUnlockOnce: () -> Unit,
    onUpgrade: () -> Unit,
) {
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_upgrade_premium, null)
    val dialog: Dialog = Dialog(this)
    dialog.setContentView(inflate)
    val window: Window? = dialog.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
        window.setGravity(17)
        window.setLayout(resources.displayMetrics.widthPixels * 8 / 10, -2)
    }
    val lnFreeUnlockOnce = inflate.findViewById<LinearLayout>(R.id.lnFreeUnlockOnce)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lnFreeUnlockOnce))
    val lnUpgradePre = inflate.findViewById<LinearLayout>(R.id.lnUpgradePre)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lnUpgradePre))
    val root = inflate as LinearLayout
    lnUpgradePre.setPreventDoubleClick {
        FirebaseInstance.logEvent("DialogIAP_IAP_Click")
        onUpgrade.invoke()
        dialog.dismiss()
    }
    lnFreeUnlockOnce.setPreventDoubleClick {
        FirebaseInstance.logEvent("DialogIAP_WatchADS_Click")
        onFreeUnlockOnce.invoke()
        dialog.dismiss()
    }
    // A Dialog built in this call is not yet showing, so the show event is logged once per call,
    // just before show().
    if (!dialog.isShowing()) {
        FirebaseInstance.logEvent("DialogIAP_Show")
        dialog.show()
    }
}

/** The sale dialog's Lottie load failure, to the log tagged "PPPP" (DialogErrorCallback). */
fun logLottieFailure(e: Throwable) {
    // Throwable.message can be null; it is passed on as it is, together with the fixed prefix and
    // the tag.
    Logger2.logMessage("showDialogIapSale20: lotie fail ", e.message, "PPPP")
}

/**
 * Shows a non-cancelable sale dialog, 90% of the screen width, with a Lottie animation and a
 * gradient Skip label. It has three exits: the close icon and Check Now each log an event, while
 * Skip dismisses without logging. Only Check Now calls onCheckNow, and it does so after dismiss.
 * Back press and outside touches are ignored.
 */
@SuppressLint("InflateParams")
fun Context.showDialogIapSale20(onCheckNow: () -> Unit) {
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_home_iap, null)
    val dialog: Dialog = Dialog(this)
    dialog.setContentView(inflate)
    dialog.setCancelable(false)
    val window: Window? = dialog.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
        window.setGravity(17)
        // Same sizing rule as the loading dialog, but at 90%: a 1080 px screen gives 1080 * 9 =
        // 9720, then / 10 = 972 px.
        window.setLayout(resources.displayMetrics.widthPixels * 9 / 10, -2)
    }
    val ivClose = inflate.findViewById<AppCompatImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    val lavSale20 = inflate.findViewById<LottieAnimationView>(R.id.lavSale20)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lavSale20))
    inflate.findViewById<LinearLayout>(R.id.lnRemoveAllAds)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lnRemoveAllAds))
    inflate.findViewById<LinearLayout>(R.id.lnUnlimited)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lnUnlimited))
    val tvCheckNow = inflate.findViewById<TextView>(R.id.tvCheckNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvCheckNow))
    inflate.findViewById<TextView>(R.id.tvGetPro)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetPro))
    val tvSkip = inflate.findViewById<TextView>(R.id.tvSkip)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSkip))
    val root = inflate as RelativeLayout
    // The label's text is set before it is measured below, so the gradient's width matches the
    // string that is drawn.
    tvSkip.setText(getString(R.string.text_skip))
    // gradient text colour for the skip label
    val paint = tvSkip.getPaint()
    val measureText: Float = paint.measureText(getString(R.string.text_skip))
    // The gradient runs from (0, 0) to (text width, text size), a diagonal across the label: a
    // label 150 px wide with a 42 px text size ends the gradient at (150, 42). Null positions
    // spread the two colors evenly, and CLAMP repeats the end colors past either end. The shader
    // is set on the TextView's own Paint, so it stays on this label for the life of the view.
    paint.setShader(
        LinearGradient(
            0.0f, 0.0f, measureText, tvSkip.getTextSize(),
            intArrayOf(Color.parseColor("#48BEF1"), Color.parseColor("#2768E2")),
            null as FloatArray?, Shader.TileMode.CLAMP
        )
    )
    // The failure listener is attached before setAnimation, so a failure in the load that
    // setAnimation starts is reported to it.
    @Suppress("UNCHECKED_CAST")
    lavSale20.setFailureListener(DialogErrorCallback() as com.airbnb.lottie.LottieListener<Throwable>)
    lavSale20.setAnimation(R.raw.json_sale_20)
    ivClose.setPreventDoubleClick {
        FirebaseInstance.logEvent("PopupIAP_X_Click")
        dialog.dismiss()
    }
    // Skip closes the dialog like the close icon but logs nothing and calls no callback.
    tvSkip.setPreventDoubleClick {
        dialog.dismiss()
    }
    // Check Now logs, dismisses and only then calls onCheckNow, so the callback runs with this
    // dialog already closed.
    tvCheckNow.setPreventDoubleClick {
        FirebaseInstance.logEvent("PopupIAP_CheckNow_Click")
        dialog.dismiss()
        onCheckNow.invoke()
    }
    if (!dialog.isShowing()) {
        FirebaseInstance.logEvent("PopupIAP_Show")
        dialog.show()
    }
}

/**
 * Shows a non-cancelable notice whose only exit is OK; OK dismisses first and then calls onOk.
 */
fun Context.showDialogInternetAvailable(onOk: () -> Unit) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_internet_available, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val tvOk = inflate.findViewById<TextView>(R.id.tvOk)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvOk))
    inflate.findViewById<TextView>(R.id.tvTitle)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvTitle))
    val root = inflate as ConstraintLayout
    tvOk.setPreventDoubleClick {
        build.dismiss()
        onOk.invoke()
    }
}

/**
 * Shows a non-cancelable notice whose only exit is Close; Close dismisses first and then calls
 * onClose.
 */
fun Context.showDialogNoTvFound(onClose: () -> Unit) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_tv_no_found, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val tvClose = inflate.findViewById<TextView>(R.id.tvClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvClose))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    inflate.findViewById<TextView>(R.id.tvNoTvFound)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvNoTvFound))
    val root = inflate as ConstraintLayout
    tvClose.setPreventDoubleClick {
        build.dismiss()
        onClose.invoke()
    }
}

/**
 * Shows a three-plan purchase dialog with monthly, yearly and lifetime rows, and passes the chosen
 * product id and type to onGetNow. setCancelable is not called, so unlike the notice dialogs
 * above, back press or an outside touch closes it with no callback. Get Now does not dismiss; only
 * the close icon, back press, an outside touch or the host closes it, and each Get Now tap the
 * click handler lets through calls onGetNow again with the current choice.
 */
fun Context.showDialogOrigin(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_origin, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    val ivCheckLifeTime = inflate.findViewById<ImageView>(R.id.ivCheckLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckLifeTime))
    val ivCheckMonthly = inflate.findViewById<ImageView>(R.id.ivCheckMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckMonthly))
    val ivCheckYearly = inflate.findViewById<ImageView>(R.id.ivCheckYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckYearly))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    val rlLifeTime = inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPriceLife = inflate.findViewById<TextView>(R.id.tvPriceLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceLife))
    inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleLife))
    val tvPriceSaleMonth = inflate.findViewById<TextView>(R.id.tvPriceSaleMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleYear))
    val tvPriceYearly = inflate.findViewById<TextView>(R.id.tvPriceYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYearly))
    inflate.findViewById<TextView>(R.id.tvRemoveAds)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRemoveAds))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    // The binding wraps the views found above; the row handlers below reach the rows and radio
    // icons through it.
    val iapOriginBinding: IapOriginBinding =
        IapOriginBinding(
            inflate as ConstraintLayout, ivBg, ivCheckLifeTime,
            ivCheckMonthly,
            ivCheckYearly,
            ivClose,
            rlLifeTime,
            rlMonthly,
            rlYearly,
            tvGetNow,
            tvPriceLife,
            tvPriceSaleMonth,
            tvPriceYearly
        )
    // The choice starts as the monthly subscription and lives only in these two locals, which the
    // row lambdas write and Get Now reads at tap time. If no row is tapped, Get Now sends
    // ID_MONTHLY with "subs".
    var id = Constants.ID_MONTHLY
    var type = "subs"
    // Glide loads the background into ivBg and crops it to fill the view; the request is tied to
    // the RequestManager passed in, not to this dialog.
    glide.load(R.drawable.bg_dialog_origin).centerCrop().into(ivBg)
    // Prices are set as fixed text from Constants; nothing in this function reads a price from
    // elsewhere.
    tvPriceSaleMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceYearly.setText(Constants.PRICE_YEARLY)
    tvPriceLife.setText(Constants.PRICE_LIFE_TIME)
    // Each row handler rewrites all three backgrounds and all three radio icons, so exactly one
    // row looks chosen whatever was chosen before. For example, tapping Yearly after Lifetime
    // gives Yearly bg_choose_plan and the check icon, and sets Monthly and Lifetime back to the
    // outline and the unchecked icon.
    rlYearly.setPreventDoubleClick {
        id = Constants.ID_YEARLY
        type = "subs"
        iapOriginBinding.rlYearly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        type = "subs"
        iapOriginBinding.rlMonthly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    rlLifeTime.setPreventDoubleClick {
        id = Constants.ID_LIFE_TIME
        // Lifetime is the only row here sent with type "inapp"; the other two rows send "subs".
        type = "inapp"
        iapOriginBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_check_d)
    }
    tvGetNow.setPreventDoubleClick {
        // id and type are read when Get Now is tapped, so the callback gets the last row tapped,
        // not the starting values.
        onGetNow.invoke(id, type)
    }
    ivClose.setPreventDoubleClick {
        // Close only dismisses; onGetNow is not called, so the host gets no callback when the
        // dialog is closed.
        build.dismiss()
    }
}

/**
 * Same pattern as showDialogOrigin, but with a weekly plan and a different layout. The choice
 * starts as ID_WEEK with "subs", and the prices come from the monthly, yearly and weekly
 * constants. The id each row sets differs from its view name, as traced at each handler below, and
 * every choice in this dialog is sent as "subs". It is cancelable, and Get Now leaves it open.
 */
fun Context.showDialogOriginGetProVersion(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_origin_week, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window

    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    val ivCheckLifeTime = inflate.findViewById<ImageView>(R.id.ivCheckLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckLifeTime))
    val ivCheckMonthly = inflate.findViewById<ImageView>(R.id.ivCheckMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckMonthly))
    val ivCheckYearly = inflate.findViewById<ImageView>(R.id.ivCheckYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckYearly))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    val rlLifeTime = inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPriceMonth = inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    val tvPriceWeek = inflate.findViewById<TextView>(R.id.tvPriceWeek)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceWeek))
    val tvPriceYear = inflate.findViewById<TextView>(R.id.tvPriceYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYear))
    inflate.findViewById<TextView>(R.id.tvRemoveAds)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRemoveAds))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    val iapOriginWeekBinding: IapOriginWeekBinding =
        IapOriginWeekBinding(
            inflate as ConstraintLayout, ivBg, ivCheckLifeTime,
            ivCheckMonthly,
            ivCheckYearly,
            ivClose,
            rlLifeTime,
            rlMonthly,
            rlYearly,
            tvGetNow,
            tvPriceMonth,
            tvPriceWeek,
            tvPriceYear
        )
    // If Get Now is tapped before any row, it sends ID_WEEK with "subs".
    var id = Constants.ID_WEEK
    var type = "subs"
    glide.load(R.drawable.bg_dialog_origin).centerCrop().into(ivBg)
    tvPriceMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceYear.setText(Constants.PRICE_YEARLY)
    tvPriceWeek.setText(Constants.PRICE_WEEK)
    // The row whose view is rlYearly sets ID_MONTHLY in this dialog, while its visuals mark
    // rlYearly as chosen.
    rlYearly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        type = "subs"
        iapOriginWeekBinding.rlYearly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginWeekBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginWeekBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginWeekBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    // The row whose view is rlMonthly sets ID_WEEK, the same as the starting value, so after the
    // first open it changes only what was chosen before.
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_WEEK
        type = "subs"
        iapOriginWeekBinding.rlMonthly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginWeekBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginWeekBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginWeekBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    // The row whose view is rlLifeTime sets ID_YEARLY with "subs", so no choice in this dialog
    // sends "inapp".
    rlLifeTime.setPreventDoubleClick {
        id = Constants.ID_YEARLY
        type = "subs"
        iapOriginWeekBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginWeekBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginWeekBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginWeekBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginWeekBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_check_d)
    }
    tvGetNow.setPreventDoubleClick {
        // Get Now reads id and type at tap time, so it sends the mapping traced above for
        // whichever row was tapped last.
        onGetNow.invoke(id, type)
    }
    ivClose.setPreventDoubleClick {
        build.dismiss()
    }
}

/**
 * Same three-plan pattern as showDialogOrigin: it starts on the monthly plan, sends "inapp" only
 * for the lifetime row, is cancelable and stays open on Get Now. It also fills two renew lines
 * from string resources and the weekly price constants.
 */
fun Context.showDialogOriginUpgrade(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_origin_upgrade_pro, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    val ivCheckLifeTime = inflate.findViewById<ImageView>(R.id.ivCheckLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckLifeTime))
    val ivCheckMonthly = inflate.findViewById<ImageView>(R.id.ivCheckMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckMonthly))
    val ivCheckYearly = inflate.findViewById<ImageView>(R.id.ivCheckYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckYearly))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    val rlLifeTime = inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPriceLife = inflate.findViewById<TextView>(R.id.tvPriceLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceLife))
    inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleLife))
    val tvPriceSaleMonth = inflate.findViewById<TextView>(R.id.tvPriceSaleMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleYear))
    val tvPriceYearly = inflate.findViewById<TextView>(R.id.tvPriceYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYearly))
    inflate.findViewById<TextView>(R.id.tvRemoveAds)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRemoveAds))
    val tvRenew = inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    val tvRenewYear = inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    val iapOriginUpgradeBinding: IapOriginUpgradeBinding =
        IapOriginUpgradeBinding(
            inflate as ConstraintLayout, ivBg, ivCheckLifeTime,
            ivCheckMonthly,
            ivCheckYearly,
            ivClose,
            rlLifeTime,
            rlMonthly,
            rlYearly,
            tvGetNow,
            tvPriceLife,
            tvPriceSaleMonth,
            tvPriceYearly,
            tvRenew,
            tvRenewYear
        )
    // If Get Now is tapped before any row, it sends ID_MONTHLY with "subs".
    var id = Constants.ID_MONTHLY
    var type = "subs"
    // Each renew line is joined in this order: the resource text, " ~", a price constant, a space
    // and the week text, giving the shape "<renew text> ~<price> <week text>".
    tvRenew.setText(
        getString(R.string.text_renew_every_month) + " ~" + Constants.PRICE_WEEK_247 + " " + getString(R.string.week)
    )
    tvRenewYear.setText(
        getString(R.string.renew_every_year) + " ~" + Constants.PRICE_WEEK_038 + " " + getString(R.string.week)
    )
    // The background load and the three price fields are the same as in showDialogOrigin.
    glide.load(R.drawable.bg_dialog_origin).centerCrop().into(ivBg)
    tvPriceSaleMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceYearly.setText(Constants.PRICE_YEARLY)
    tvPriceLife.setText(Constants.PRICE_LIFE_TIME)
    // Each row handler sets all three backgrounds and radio icons, so only one row looks chosen at
    // a time, and sets id and type as a pair.
    rlYearly.setPreventDoubleClick {
        id = Constants.ID_YEARLY
        type = "subs"
        iapOriginUpgradeBinding.rlYearly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginUpgradeBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginUpgradeBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginUpgradeBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        type = "subs"
        iapOriginUpgradeBinding.rlMonthly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginUpgradeBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_check_d)
        iapOriginUpgradeBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginUpgradeBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    rlLifeTime.setPreventDoubleClick {
        id = Constants.ID_LIFE_TIME
        type = "inapp"
        iapOriginUpgradeBinding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapOriginUpgradeBinding.rlLifeTime.setBackgroundResource(R.drawable.bg_choose_plan)
        iapOriginUpgradeBinding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginUpgradeBinding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
        iapOriginUpgradeBinding.ivCheckLifeTime.setImageResource(R.drawable.ic_radio_check_d)
    }
    tvGetNow.setPreventDoubleClick {
        onGetNow.invoke(id, type)
    }
    ivClose.setPreventDoubleClick {
        // Close only dismisses; onGetNow is not called.
        build.dismiss()
    }
}

/**
 * Shows a three-plan offer where tapping a row both chooses and buys: each row handler sets its
 * values, dismisses and calls onGetNow(id, idOffer, type) at once, with no separate confirm
 * button. setCancelable is not called, so back press or an outside touch closes it with no
 * callback, and so does the close icon.
 */
fun Context.showDialogSafe20(
    glide: RequestManager,
    onGetNow: (String, String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_20, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ImageView>(R.id.ivStar)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar))
    inflate.findViewById<ImageView>(R.id.ivStar2)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar2))
    inflate.findViewById<ImageView>(R.id.ivTop)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivTop))
    inflate.findViewById<View>(R.id.line)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.line))
    val rlLifeTime = inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPriceLife = inflate.findViewById<TextView>(R.id.tvPriceLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceLife))
    val tvPriceMonth = inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleLife))
    val tvPriceSaleMonth = inflate.findViewById<TextView>(R.id.tvPriceSaleMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleMonth))
    val tvPriceSaleYearly = inflate.findViewById<TextView>(R.id.tvPriceSaleYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleYearly))
    val tvPriceYear = inflate.findViewById<TextView>(R.id.tvPriceYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYear))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYealyPack)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack))
    inflate.findViewById<TextView>(R.id.tvYealyPack2)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack2))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    val root = inflate as ConstraintLayout
    // Each of these vars is written and then read in the same row handler, so the starting values
    // matter only for the idOffer the lifetime handler sends.
    var id = Constants.ID_MONTHLY
    var idOffer = Constants.ID_OFFER_MONTHLY_20
    var type = "subs"
    // The background loads without centerCrop here, unlike the Origin dialogs, so the ImageView's
    // own scaleType decides how it fits.
    glide.load(R.drawable.bg_iap_20).into(ivBg)
    // All five price fields are set once as fixed text from Constants and do not change when a row
    // is tapped.
    tvPriceYear.setText(Constants.PRICE_YEARLY)
    tvPriceMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceSaleMonth.setText(Constants.PRICE_SALE_MONTHLY_30)
    tvPriceSaleYearly.setText(Constants.PRICE_SALE_YEARLY_30)
    tvPriceLife.setText(Constants.PRICE_LIFE_TIME)
    rlYearly.setPreventDoubleClick {
        id = Constants.ID_YEARLY
        idOffer = Constants.ID_OFFER_YEARLY_20
        type = "subs"
        // Dismiss runs before onGetNow, so the callback runs with this dialog already closed.
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        idOffer = Constants.ID_OFFER_MONTHLY_20
        type = "subs"
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    rlLifeTime.setPreventDoubleClick {
        // Only id and type are set here; idOffer keeps its current value, which is
        // ID_OFFER_MONTHLY_20 unless another handler changed it first.
        id = Constants.ID_LIFE_TIME
        type = "inapp"
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    ivClose.setPreventDoubleClick {
        // Close only dismisses; onGetNow is not called.
        build.dismiss()
    }
}

/**
 * Same pattern as showDialogSafe20, where tapping a row chooses and buys at once, but with the _30
 * offer ids and the dialog_iap_30 layout. Each row dismisses before calling onGetNow, and the
 * close icon, back press or an outside touch close the dialog with no callback.
 */
fun Context.showDialogSafe30(
    glide: RequestManager,
    onGetNow: (String, String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_30, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ImageView>(R.id.ivStar)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar))
    inflate.findViewById<ImageView>(R.id.ivStar2)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar2))
    inflate.findViewById<ImageView>(R.id.ivTop)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivTop))
    inflate.findViewById<View>(R.id.line)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.line))
    val rlLifeTime = inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPriceLife = inflate.findViewById<TextView>(R.id.tvPriceLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceLife))
    val tvPriceMonth = inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleLife))
    val tvPriceSaleMonth = inflate.findViewById<TextView>(R.id.tvPriceSaleMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleMonth))
    val tvPriceSaleYearly = inflate.findViewById<TextView>(R.id.tvPriceSaleYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleYearly))
    val tvPriceYear = inflate.findViewById<TextView>(R.id.tvPriceYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYear))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYealyPack)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack))
    inflate.findViewById<TextView>(R.id.tvYealyPack2)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack2))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    val root = inflate as ConstraintLayout
    var id = Constants.ID_MONTHLY
    // The lifetime handler passes this starting offer id on unchanged unless another handler set
    // idOffer first.
    var idOffer = Constants.ID_OFFER_MONTHLY_30
    var type = "subs"
    glide.load(R.drawable.bg_iap_20).into(ivBg)
    tvPriceYear.setText(Constants.PRICE_YEARLY)
    tvPriceMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceSaleMonth.setText(Constants.PRICE_SALE_MONTHLY_30)
    tvPriceSaleYearly.setText(Constants.PRICE_SALE_YEARLY_30)
    tvPriceLife.setText(Constants.PRICE_LIFE_TIME)
    rlYearly.setPreventDoubleClick {
        // Each row sets its product id and offer id together, then dismisses and calls onGetNow
        // with them in the same handler.
        id = Constants.ID_YEARLY
        idOffer = Constants.ID_OFFER_YEARLY_30
        type = "subs"
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        idOffer = Constants.ID_OFFER_MONTHLY_30
        type = "subs"
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    rlLifeTime.setPreventDoubleClick {
        // Only id and type are set here; idOffer is passed on as it stands.
        id = Constants.ID_LIFE_TIME
        type = "inapp"
        build.dismiss()
        onGetNow.invoke(id, idOffer, type)
    }
    ivClose.setPreventDoubleClick {
        build.dismiss()
    }
}

/**
 * Shows a single yearly offer. id and idOffer are set once and never reassigned, so Get Now sends
 * ID_YEARLY with ID_OFFER_YEARLY_60 each time. Get Now leaves the dialog open. setCancelable is
 * not called, so the close icon, back press or an outside touch close it, all without a callback.
 */
fun Context.showDialogSafe60(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_60, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val frame1 = inflate.findViewById<ImageView>(R.id.Frame1)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.Frame1))
    inflate.findViewById<ImageView>(R.id.ivArrow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivArrow))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ImageView>(R.id.ivStar)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPrice))
    val tvPriceSale = inflate.findViewById<TextView>(R.id.tvPriceSale)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSale))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvYealyPack)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack))
    val root = inflate as ConstraintLayout
    var id = Constants.ID_YEARLY
    var idOffer = Constants.ID_OFFER_YEARLY_60
    // The background image is loaded into the view with id Frame1, not into an ivBg view as in the
    // three-plan dialogs.
    glide.load(R.drawable.bg_dialog_sale_60).into(frame1)
    tvPrice.setText(Constants.PRICE_YEARLY)
    tvPriceSale.setText(Constants.PRICE_SALE_YEARLY_60)
    tvGetNow.setPreventDoubleClick {
        // Each Get Now tap that gets through sends the same pair, because nothing in this function
        // changes it.
        onGetNow.invoke(id, idOffer)
    }
    ivClose.setPreventDoubleClick {
        build.dismiss()
    }
}

/**
 * Shows a two-plan offer with monthly and yearly rows and sends a product id and an offer id to
 * onGetNow. The choice starts at the monthly _80 offer. Get Now leaves the dialog open, and the
 * close icon, back press or an outside touch close it with no callback.
 */
fun Context.showDialogSafe80(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_sale_80, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val ivBg = inflate.findViewById<ImageView>(R.id.ivBg)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBg))
    inflate.findViewById<ImageView>(R.id.ivCheckLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckLifeTime))
    val ivCheckMonthly = inflate.findViewById<ImageView>(R.id.ivCheckMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckMonthly))
    val ivCheckYearly = inflate.findViewById<ImageView>(R.id.ivCheckYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivCheckYearly))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ConstraintLayout>(R.id.rlLifeTime)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlLifeTime))
    val rlMonthly = inflate.findViewById<ConstraintLayout>(R.id.rlMonthly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlMonthly))
    val rlYearly = inflate.findViewById<ConstraintLayout>(R.id.rlYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlYearly))
    inflate.findViewById<TextView>(R.id.tv3Days)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv3Days))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvLife))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    inflate.findViewById<TextView>(R.id.tvPriceLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceLife))
    val tvPriceMonth = inflate.findViewById<TextView>(R.id.tvPriceMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceMonth))
    inflate.findViewById<TextView>(R.id.tvPriceSaleLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleLife))
    val tvPriceSaleMonth = inflate.findViewById<TextView>(R.id.tvPriceSaleMonth)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleMonth))
    val tvPriceSaleYear = inflate.findViewById<TextView>(R.id.tvPriceSaleYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSaleYear))
    val tvPriceYearly = inflate.findViewById<TextView>(R.id.tvPriceYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceYearly))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<TextView>(R.id.tvRenewLife)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewLife))
    inflate.findViewById<TextView>(R.id.tvRenewYear)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenewYear))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvSpecialOff)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecialOff))
    inflate.findViewById<TextView>(R.id.tvYearly)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYearly))
    // The binding takes the monthly and yearly rows and icons but no lifetime views; the handlers
    // below reach only those two rows through it.
    val iapSale80Binding: IapSale80Binding =
        IapSale80Binding(
            inflate as ConstraintLayout, ivBg, ivCheckMonthly,
            ivCheckYearly,
            ivClose,
            rlMonthly,
            rlYearly,
            tvGetNow,
            tvPriceMonth,
            tvPriceSaleMonth,
            tvPriceSaleYear,
            tvPriceYearly
        )
    // If Get Now is tapped before any row, it sends ID_MONTHLY with ID_OFFER_MONTHLY_80.
    var id = Constants.ID_MONTHLY
    var idOffer = Constants.ID_OFFER_MONTHLY_80
    glide.load(R.drawable.bg_dialog_iap_80).into(ivBg)
    tvPriceSaleYear.setText(Constants.PRICE_YEARLY)
    tvPriceMonth.setText(Constants.PRICE_MONTHLY)
    tvPriceSaleMonth.setText(Constants.PRICE_SALE_MONTHLY_80)
    tvPriceYearly.setText(Constants.PRICE_SALE_YEARLY_80)
    // Each of the two handlers updates both rows and both radio icons, so only one row looks
    // chosen. It also sets id and idOffer as a pair, so monthly and yearly values are never mixed.
    rlYearly.setPreventDoubleClick {
        id = Constants.ID_YEARLY
        idOffer = Constants.ID_OFFER_YEARLY_80
        iapSale80Binding.rlYearly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapSale80Binding.rlMonthly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapSale80Binding.ivCheckYearly.setImageResource(R.drawable.ic_radio_check_d)
        iapSale80Binding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    rlMonthly.setPreventDoubleClick {
        id = Constants.ID_MONTHLY
        idOffer = Constants.ID_OFFER_MONTHLY_80
        iapSale80Binding.rlMonthly.setBackgroundResource(R.drawable.bg_choose_plan)
        iapSale80Binding.rlYearly.setBackgroundResource(R.drawable.bg_12dp_rounded_stroke_iap)
        iapSale80Binding.ivCheckMonthly.setImageResource(R.drawable.ic_radio_check_d)
        iapSale80Binding.ivCheckYearly.setImageResource(R.drawable.ic_radio_un_check_d)
    }
    tvGetNow.setPreventDoubleClick {
        // Get Now reads the pair at tap time and leaves the dialog open.
        onGetNow.invoke(id, idOffer)
    }
    ivClose.setPreventDoubleClick {
        // Close only dismisses; onGetNow is not called.
        build.dismiss()
    }
}

/**
 * Shows a single yearly offer in a non-cancelable dialog, so the close icon is the only exit this
 * function provides. Get Now sends ID_YEARLY with ID_OFFER_YEARLY_40, values that never change
 * here, and leaves the dialog open.
 */
fun Context.showDialogSale40(
    glide: RequestManager,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_40, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val frame1 = inflate.findViewById<ImageView>(R.id.Frame1)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.Frame1))
    inflate.findViewById<ImageView>(R.id.ivArrow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivArrow))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ImageView>(R.id.ivStar)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPrice))
    val tvPriceSale = inflate.findViewById<TextView>(R.id.tvPriceSale)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSale))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvYealyPack)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack))
    inflate.findViewById<TextView>(R.id.tvYouAre)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYouAre))
    val root = inflate as ConstraintLayout
    var id = Constants.ID_YEARLY
    var idOffer = Constants.ID_OFFER_YEARLY_40
    // The background image goes into the view with id Frame1, as in showDialogSafe60.
    glide.load(R.drawable.bg_iap_40).into(frame1)
    tvPrice.setText(Constants.PRICE_YEARLY)
    tvPriceSale.setText(Constants.PRICE_SALE_YEARLY_40)
    tvGetNow.setPreventDoubleClick {
        onGetNow.invoke(id, idOffer)
    }
    ivClose.setPreventDoubleClick {
        build.dismiss()
    }
    val instance: Calendar = Calendar.getInstance()
    instance.setTimeInMillis(Date().getTime())
    instance.add(10, 24)
}

/**
 * Same single-offer, non-cancelable pattern as showDialogSale40, with the dialog_iap_50 layout.
 * Get Now sends ID_YEARLY with ID_OFFER_YEARLY_50 and leaves the dialog open, and the close icon
 * is the only exit this function provides.
 */
fun Context.showDialogSale50(
    glide: RequestManager,
    prefUtil: PrefUtil,
    onGetNow: (String, String) -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap_50, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    val frame1 = inflate.findViewById<ImageView>(R.id.Frame1)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.Frame1))
    inflate.findViewById<EasyCountDownTextview>(R.id.easyCountDownTextview)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.easyCountDownTextview))
    inflate.findViewById<ImageView>(R.id.ivArrow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivArrow))
    val ivClose = inflate.findViewById<ImageView>(R.id.ivClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
    inflate.findViewById<ImageView>(R.id.ivStar)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivStar))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    val tvGetNow = inflate.findViewById<TextView>(R.id.tvGetNow)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvGetNow))
    inflate.findViewById<TextView>(R.id.tvPer)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPer))
    val tvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPrice))
    val tvPriceSale = inflate.findViewById<TextView>(R.id.tvPriceSale)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvPriceSale))
    inflate.findViewById<TextView>(R.id.tvRenew)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvRenew))
    inflate.findViewById<ImageView>(R.id.tvSpecial)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSpecial))
    inflate.findViewById<TextView>(R.id.tvToday)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvToday))
    inflate.findViewById<TextView>(R.id.tvYealyPack)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvYealyPack))
    val root = inflate as ConstraintLayout
    var id = Constants.ID_YEARLY
    var idOffer = Constants.ID_OFFER_YEARLY_50
    // The background and the two price fields are set once and are not touched by any handler.
    glide.load(R.drawable.bg_iap_50).into(frame1)
    tvPrice.setText(Constants.PRICE_YEARLY)
    tvPriceSale.setText(Constants.PRICE_SALE_YEARLY_50)
    tvGetNow.setPreventDoubleClick {
        onGetNow.invoke(id, idOffer)
    }
    ivClose.setPreventDoubleClick {
        build.dismiss()
    }
}

/**
 * Shows the prompt from dialog_request_storage_per in a Dialog whose window gravity and size come
 * from fixed constants instead of the screen width used by the other Dialog-based functions. Agree
 * logs, calls onAgree and then dismisses, while Disagree logs and dismisses with no callback.
 * setCancelable is not called, so back press or an outside touch closes it with no callback and no
 * click event.
 */
@SuppressLint("InflateParams")
fun Context.showDialogStoragePermission(onAgree: () -> Unit) {
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_request_storage_per, null)
    val dialog: Dialog = Dialog(this)
    dialog.setContentView(inflate)
    val window: Window? = dialog.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
        window.setGravity(80)
        window.setLayout(-1, -2)
    }
    inflate.findViewById<AppCompatImageView>(R.id.ivImage)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivImage))
    inflate.findViewById<TextView>(R.id.tv)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv))
    val tvAgree = inflate.findViewById<TextView>(R.id.tvAgree)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvAgree))
    val tvDisagree = inflate.findViewById<TextView>(R.id.tvDisagree)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvDisagree))
    val root = inflate as RelativeLayout
    // onAgree runs before dismiss, so it runs while this dialog is still showing.
    tvAgree.setPreventDoubleClick {
        FirebaseInstance.logEvent("DLogPermission_Agree_Click")
        onAgree.invoke()
        dialog.dismiss()
    }
    tvDisagree.setPreventDoubleClick {
        FirebaseInstance.logEvent("DLogPermission_Disagree_Click")
        dialog.dismiss()
    }
    // Here the show event is logged after show(), whereas showDialogIap and showDialogIapSale20
    // log it before; if show() throws, no event is logged.
    if (!dialog.isShowing()) {
        dialog.show()
        FirebaseInstance.logEvent("DLogPermission_show")
    }
}

/**
 * Offers an upgrade or a skip in a non-cancelable dialog, so these two buttons are the only exits.
 * Each button dismisses first and then calls its own callback, so onUpgrade or onSkip runs with
 * the dialog already closed.
 */
fun Context.showDialogUpgrade(
    onUpgrade: () -> Unit,
    onSkip: () -> Unit,
) {
    val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_upgrade_iap, null)
    val build: AlertDialog = AlertDialog.Builder(this).setView(inflate).setCancelable(false).create()
    val window: Window? = build.window
    if (window != null) {
        val colorDrawable: ColorDrawable = ColorDrawable(0)
        window.setBackgroundDrawable(colorDrawable)
    }
    if (!build.isShowing()) {
        build.show()
    }
    inflate.findViewById<ImageView>(R.id.ivBanner)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivBanner))
    inflate.findViewById<ImageView>(R.id.ivUpgrade)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivUpgrade))
    inflate.findViewById<TextView>(R.id.tvContent)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvContent))
    val tvSkip = inflate.findViewById<TextView>(R.id.tvSkip)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvSkip))
    val tvUpgrade = inflate.findViewById<TextView>(R.id.tvUpgrade)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvUpgrade))
    val root = inflate as ConstraintLayout
    // Upgrade dismisses before onUpgrade, so the host can open its next screen or dialog without
    // this one still on top.
    tvUpgrade.setPreventDoubleClick {
        build.dismiss()
        onUpgrade.invoke()
    }
    tvSkip.setPreventDoubleClick {
        build.dismiss()
        onSkip.invoke()
    }
}
