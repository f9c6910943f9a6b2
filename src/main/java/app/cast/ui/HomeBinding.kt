package app.cast.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * View binding of fragment_home; app.home.ui.HomeBindingInflater looks the views up and passes them
 * in this order (status animation ivConect, device list rvDevice, brand strip rvRemote, status text
 * tvTap, device name tvNoConnect).
 */
class HomeBinding(
    private val rootView: ConstraintLayout,
    val flAds: FrameLayout,
    val animationView: LottieAnimationView,
    val lvUnlock: View,
    val rvDevices: RecyclerView,
    val rvBrands: RecyclerView,
    val tvAppName: TextView,
    val tvAudio: TextView,
    val tvConnect: TextView,
    val tvDeviceName: TextView,
    val tvNoDevice: TextView,
    val tvPhoto: TextView,
    val tvStatus: TextView,
    val tvVideo: TextView,
    val viewAudio: View,
    val viewPhoto: View,
    val viewScreenMirror: View,
    val viewVideo: View,
    val viewWeb: View,
    val viewYoutube: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
