/*
 * Builds the home screen once its binding is ready. It shows the cast connection state taken from
 * DiscoveryManagerConfig, a horizontal strip of TV brands, and the saved device list decoded from
 * JSON held in PrefUtil. It may also show a native ad. Every tappable view is sent to
 * HomeClickAction with its own integer code. init does all of this setup, and onResume then
 * decides on each return whether the ad container is visible or invisible.
 */
package com.lorvario.screenmirror.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.AdState
import app.cast.callbacks2.ComponentFragment
import app.cast.ui.HomeBinding
import device.DeviceAdapter
import app.home.ui.HomeBindingInflater
import app.home.ui.HomeClickAction
import app.onboarding.ui.NativeAdLoader
import app.ui.list.MediaAdapter

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.model.ImageRemote
import com.lorvario.screenmirror.model.MyDevice
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.StoragePermission
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.inv
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.setTextColorGradient
import com.lorvario.screenmirror.util.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class HomeFragment : ComponentFragment<HomeBinding>(
    HomeBindingInflater, 9
) {

    /**
     * Must be injected before init runs, since init reads and writes it at once; a lateinit read
     * before that throws.
     */
    @Inject
    lateinit var preUtil: PrefUtil

    // Registered at construction: a permission launcher can't be registered once the screen is created.
    val storagePermission = StoragePermission(this)

    //adapter
    var imageAdapter: MediaAdapter? = null
    /**
     * Null until init creates it, so callers reach it with safe calls.
     */
    var deviceAdapter: DeviceAdapter? = null

    /**
     * Starts as a no-op, so calling it before anyone assigns a handler does nothing instead of
     * failing.
     */
    var onDeviceClick: (Int) -> Unit = {}

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    @SuppressLint("SetTextI18n")
    override fun init(view: View) {
        // This is written every time the home screen is set up, so after the first visit any later
        // read of isFirstOpen sees false.
        preUtil.isFirstOpen = false
        FirebaseInstance.logEvent("Main_show")

        //========================================   setup   ========================================
        with(binding) {
            tvAppName.setTextColorGradient()
            tvAudio.setTextColorGradient()
            tvPhoto.setTextColorGradient()
            tvVideo.setTextColorGradient()

            // The double-click guard stops a fast second tap from running the same action twice;
            // only the code passed to HomeClickAction differs between tiles.
            viewWeb.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 1).invoke()
            }
            viewScreenMirror.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 2).invoke()
            }
            viewYoutube.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 3).invoke()
            }
            tvConnect.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 6).invoke()
            }
            viewVideo.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 9).invoke()
            }
            viewPhoto.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 12).invoke()
            }
            viewAudio.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 15).invoke()
            }
            lvUnlock.setPreventDoubleClickScaleView {
                HomeClickAction(this@HomeFragment, 16).invoke()
            }

            // When disconnected the header is reset through showNoInternetState. When connected, a
            // null mDevice leaves the device name empty and the button shows the disconnect label.
            if (!discoveryManagerConfig.isDeviceConnected) {
                showNoInternetState()
            } else {
                tvStatus.text = getString(R.string.connected)
                animationView.setAnimation("internet.json")
                tvDeviceName.text = discoveryManagerConfig.mDevice?.friendlyName
                tvConnect.text = getString(R.string.disconnect)
            }
        }

        // Brand taps go through the same click action, with code 0.
        imageAdapter = MediaAdapter(HomeClickAction(this, 0))

        with(binding) {
            rvBrands.apply {
                layoutManager =
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = imageAdapter
            }
        }

        // The ids 0 to 6 follow display order; toList() hands the adapter a separate read-only
        // copy of the list.
        val listBrand = mutableListOf<ImageRemote>()
        listBrand.add(ImageRemote(0, R.drawable.img_samsung))
        listBrand.add(ImageRemote(1, R.drawable.img_tcl))
        listBrand.add(ImageRemote(2, R.drawable.img_pananosic))
        listBrand.add(ImageRemote(3, R.drawable.img_sony))
        listBrand.add(ImageRemote(4, R.drawable.img_lg))
        listBrand.add(ImageRemote(5, R.drawable.img_andoridtv))
        listBrand.add(ImageRemote(6, R.drawable.img_chromecast))
        imageAdapter?.submitList(listBrand.toList())

        //NATIVE
        if (!AdState.isPremium) {
            // No ad is shown for premium users. If the remote config map is empty, or has no entry
            // for this key, the bundled resource id is used. If the entry exists, its own id is
            // loaded when isOn is true, and the container is hidden when it is false.
            getString(R.string.admob_native_on_boarding).let { adId ->
                if (AdState.adsRemoteConfigs.isNotEmpty()) {
                    (AdState.adsRemoteConfigs["ScreeM_OnBroading_Native"]).let { config ->
                        if (config != null) {
                            if (config.isOn) {
                                loadNativeAd(config.id)
                            } else {
                                (binding.flAds).gone()
                            }
                        } else {
                            loadNativeAd(adId)
                        }
                    }
                } else {
                    loadNativeAd(adId)
                }
            }
        } else {
            (binding.flAds).gone()
        }
        //========================================   setup   ========================================
        deviceAdapter = DeviceAdapter()
        with(binding) {
            rvDevices.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = deviceAdapter
            }
        }

        // The TypeToken keeps the generic type List<MyDevice> at runtime, so Gson builds MyDevice
        // objects rather than generic maps.
        val gson = Gson()
        // Tạo kiểu của danh sách từ Json
        val listType = object : TypeToken<List<MyDevice>>() {}.type


        // A null or empty preference shows the no-device label without parsing. Stored "[]" parses
        // to an empty list and shows the same label.
        if (!preUtil.listMydevice.isNullOrEmpty()) {
            val listMydevice = gson.fromJson<Any>(
                preUtil.listMydevice.toString(),
                listType
            ) as MutableList<MyDevice>
            deviceAdapter?.submitList(listMydevice)
            if (listMydevice.isEmpty()) {
                binding.tvNoDevice.show()
            } else {
                binding.tvNoDevice.gone()
            }
        } else {
            binding.tvNoDevice.show()
        }
    }

    /**
     * For non-premium users the ad container is made invisible while another ad is on screen,
     * which keeps its space in the layout, and shown again otherwise. For premium users it is left
     * as init set it.
     */
    override fun onResume() {
        if (!preUtil.isPremium) {
            if (AdState.isAdShowing) {
                binding.flAds.inv()
            } else {
                binding.flAds.show()
            }
        }
        super.onResume()
    }

    /**
     * The layout is inflated without a parent and handed to the native-ad loader. Nothing loads when
     * the fragment has no activity.
     */
    fun loadNativeAd(adId: String) {
        val viewGroup = LayoutInflater.from(activity)
            .inflate(R.layout.layout_ads_native_250, null)

        // The activity is read once into a local, so the null check and the loader both see the
        // same value.
        val activity = this.activity

        if (activity != null) {
            CoroutineScope(Dispatchers.IO).launch {
                // The loader gets the ad container and the freshly inflated layout, then is asked
                // to load using the same activity and id it was built with.
                NativeAdLoader(activity, adId, binding.flAds, viewGroup).apply { loadNativeAd(activity, adId, adContainer, adLayout) }
            }
        }

    }

    /**
     * The disconnected header: a status prompt, the no-internet animation, a placeholder device
     * name and the connect label. init uses it when no device is connected.
     */
    @SuppressLint("SetTextI18n")
    fun showNoInternetState() {
        with(binding) {
            tvStatus.text = getString(R.string.tap_to_connect)
            animationView.setAnimation("no_internet.json")
            tvDeviceName.text = getString(R.string.no_connected_device)
            tvConnect.text = getString(R.string.connect)


        }
    }

    override fun onSubscribeObserver(view: View) {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
