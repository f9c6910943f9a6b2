package com.lorvario.screenmirror.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.lorvario.screenmirror.model.Language

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.invisible() = inv()

/** Runs [action] on click, ignoring clicks that come within [timeInterval] ms of the last one taken. */
fun View.setPreventDoubleClick(timeInterval: Long = 500L, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= timeInterval) {
            last = now
            action()
        }
    }
}

/** As [setPreventDoubleClick], with a short press-scale of the view. */
fun View.setPreventDoubleClickScaleView(timeInterval: Long = 500L, action: () -> Unit) {
    setPreventDoubleClick(timeInterval) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }
}

/** A gentle endless pulse, for call-to-action buttons. */
fun View.scaleValueAnimation() {
    animate().scaleX(1.05f).scaleY(1.05f).setDuration(600).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(600).withEndAction { scaleValueAnimation() }.start()
    }.start()
}

/** The app's blue gradient (#48BEF1 to #2768E2) across the text. */
fun TextView.setTextColorGradient() {
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, textSize, intArrayOf(0xFF48BEF1.toInt(), 0xFF2768E2.toInt()), null, Shader.TileMode.CLAMP)
    invalidate()
}

/** Sizes a grid cell square: [spanCount] cells across the screen with [margin] px between them. */
fun View.setSizeImgViewHolder1x1(margin: Int, spanCount: Int) {
    val size = (Resources.getSystem().displayMetrics.widthPixels - margin * (spanCount + 1)) / spanCount
    layoutParams = layoutParams?.apply {
        width = size
        height = size
    }
}

fun rotateViewSelf(): Animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
    duration = 1000
    repeatCount = Animation.INFINITE
    interpolator = LinearInterpolator()
}

fun ImageView.animRotation3() {
    startAnimation(rotateViewSelf())
}

fun Context.haveNetworkConnection(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun haveNetworkConnectionWifi(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/** The saved language (PrefUtil.currentLanguage) read back; null when it isn't a Language's JSON. */
fun getLanguageFromJson(json: String): Language? = json.getLanguageFromJson()

@JvmName("languageFromJson")
fun String.getLanguageFromJson(): Language? = try {
    Gson().fromJson(this, Language::class.java)
} catch (e: Exception) {
    null
}

private val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "3gp", "webm", "avi", "mov", "flv", "wmv", "m4v", "ts")

@JvmName("isVideoPath")
fun String.isVideo(): Boolean = substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS

fun isVideo(path: String): Boolean = path.isVideo()

/** The anchored adaptive banner size for the full screen width, in the current orientation. */
fun Activity.getAdSize(): AdSize {
    val metrics = resources.displayMetrics
    val adWidth = (metrics.widthPixels / metrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
}

/** The label of a TabLayout tab (its TabView's TextView), or null. */
fun getTextViewInTabItem(tab: com.google.android.material.tabs.TabLayout.Tab?): TextView? {
    val view = tab?.view ?: return null
    return (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { it is TextView } as TextView?
}
