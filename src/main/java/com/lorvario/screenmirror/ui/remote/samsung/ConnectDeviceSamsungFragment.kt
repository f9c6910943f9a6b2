/*
 * Finds TVs on the local network through the Connect SDK discovery service, lists them, and
 * connects to the one the user taps. When a connection succeeds, the screen records the device
 * name and opens the remote-control screen that matches its brand. init starts discovery, ads, the
 * list and the click handlers, then registers a connection listener on the TVConnect singleton.
 * DiscoveryManager callbacks are posted to the UI thread and handled by companion functions that
 * change connectAdapter and switch between the list and the not-found panel. Back and cast-to-web
 * actions pass through showAds, so an interstitial may show before they run.
 */
package com.lorvario.screenmirror.ui.remote.samsung

import app.ads.listener.AdFullScreenListener
import app.ads.listener.AdLoadListener
import app.ads.AdState
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.ui.FragmentConnectDeviceSamsungBinding
import com.lorvario.screenmirror.model.MyDevice
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.remote.ConnectDeviceListener
import com.lorvario.screenmirror.util.remote.TVConnect
import com.lorvario.screenmirror.util.remote.TVObject
import com.lorvario.screenmirror.util.remote.TVType
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.show
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import devicelist.DeviceAdapter
import app.iap.IapDialog
import javax.inject.Inject

/**
 * The generated Hilt base receives the binding inflater, so `binding` here is a
 * FragmentConnectDeviceSamsungBinding; the DiscoveryManagerListener interface lets initDiscovery
 * register this screen with the shared DiscoveryManager.
 */
@AndroidEntryPoint
class ConnectDeviceSamsungFragment :
    Hilt_ConnectDeviceSamsungFragment<FragmentConnectDeviceSamsungBinding>(
        FragmentConnectDeviceSamsungBinding::inflate
    ), DiscoveryManagerListener {

    /**
     * Holds the first-use flag, the start-of-use time and the JSON list of saved device names read
     * and written below.
     */
    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Sets up discovery, and its mDevice is assigned the tapped device before each connect call.
     */
    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    /**
     * Null until initRv runs, so the companion handlers test it before touching the list.
     */
    private var connectAdapter: DeviceAdapter? = null

    /**
     * Scans every network the ConnectivityManager reports and returns true if any whose type name
     * contains "WIFI" in any case is connected. If activity is null, the cast to a non-null
     * ConnectivityManager throws; the catch then prints the error and the method returns false.
     */
    private fun haveNetworkConnection(): Boolean {
        var haveConnectedWifi = false
        try {
            val allNetworkInfo =
                (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).allNetworkInfo
            // There is no break: once the flag is set it stays true. For example, with mobile data
            // connected and Wi-Fi disconnected, the result is false.
            for (ni in allNetworkInfo) {
                if (ni.typeName.contains(
                        "WIFI", ignoreCase = true
                    ) && ni.isConnected
                ) haveConnectedWifi = true
            }
        } catch (p: java.lang.Exception) {
            System.err.println(p.toString())
        }
        return haveConnectedWifi
    }

    override fun onSubscribeObserver(view: View) {

    }

    /**
     * Sets up the bottom banner and preloads the interstitial that showAds may later display; the
     * strategy lambda navigates to iapFragment when the banner manager invokes it.
     */
    private fun initAds() {
        val strategy: () -> Unit = {
            safeNav(R.id.connectDeviceSamsungFragment, R.id.iapFragment)
        }
        // The banner is bound to this fragment's lifecycle and drawn into flBanner;
        // loadAndShowBannerAds runs only after every property is assigned.
        BannerAdManager().apply {
            placement = getString(R.string.admob_banner_screen_cast_media)
            remoteKey = "ScreenM_ScreenCast_Banner"
            container = binding.flBanner
            this.lifecycleOwner = this@ConnectDeviceSamsungFragment.lifecycle
            this.activity = this@ConnectDeviceSamsungFragment.activity
            this.strategy = strategy
            loadAndShowBannerAds()
        }

        val adsId = getString(R.string.admob_inter_ids)
        // All three preload callbacks are empty, so the load result does not change anything on
        // this screen.
        InterstitialAdManager.preloadInterstitial(
            adsId,
            this@ConnectDeviceSamsungFragment.activity,
            object : AdLoadListener {
                override fun onAdLoaded() {

                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onPreloaded() {

                }
            })
    }

    /**
     * Does nothing without connected Wi-Fi, so no listener is registered and the list stays as it
     * is. DiscoveryManager.init has to come before getInstance, and the config is applied in
     * between. Any exception in these steps is caught silently.
     */
    private fun initDiscovery() {
        if (haveNetworkConnection()) {
            try {
                DiscoveryManager.init(activity)
                context?.let {
                    discoveryManagerConfig.initDiscovery(it)
                }
                DiscoveryManager.getInstance().addListener(this)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // The shared DiscoveryManager would call back into a screen without views; initDiscovery
        // adds this screen again, and the manager then hands it every device found so far.
        DiscoveryManager.getInstance().removeListener(this)
        super.onDestroyView()
    }

    /**
     * Builds the adapter whose tap callback decides whether a device connects right away or goes
     * through the purchase dialog. A connection result arrives through the listener registered in
     * init, not here.
     */
    private fun initRv() {
        connectAdapter = DeviceAdapter { device, onConnected ->
            FirebaseInstance.logEvent("ConnectSuccess_Choose_Click")
            // Premium users connect straight away: the device is stored in the config, wrapped
            // with its friendly name in a single-device TVObject, and passed to TVConnect.
            if (AdState.isPremium) {
                discoveryManagerConfig.mDevice = device

                val tvObject = TVObject(
                    device.friendlyName,
                    arrayListOf(device)
                )
                activity?.let {
                    TVConnect.getInstance().connectDevice(it, tvObject)
                }
            } else {
                // Only when Constants.isRemoteMain is set does a non-premium tap pass through
                // IapDialog; otherwise it connects the same way as the premium path.
                if (Constants.isRemoteMain) {
                    // On first use the dialog offers watching ads.
                    if (prefUtil.isFirstUseRemote) {
                        val purchaseDialogFragment = IapDialog()

                        // If the dialog reports false, this use begins: the start time is saved
                        // and the first-use flag cleared before connecting.
                        purchaseDialogFragment.resultCallback = { isPremium ->
                            if (isPremium) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.upgrade_to_premium_to_use_this_feature),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {

                                prefUtil.timeStartUse = System.currentTimeMillis()
                                // With the flag cleared, every later non-premium tap takes the
                                // branch below instead.
                                prefUtil.isFirstUseRemote = false
                                discoveryManagerConfig.mDevice = device
                                val tvObject = TVObject(
                                    device.friendlyName,
                                    arrayListOf(device)
                                )
                                activity?.let {
                                    TVConnect.getInstance().connectDevice(it, tvObject)
                                }
                            }
                        }
                        purchaseDialogFragment.showWatchAds = true
                        activity?.supportFragmentManager?.let { it1 ->
                            purchaseDialogFragment.show(
                                it1,
                                "purchaseDialogFragment"
                            )
                        }
                    } else {
                        // Later taps show the dialog without the watch-ads option.
                        Constants.isShowAdsBefore = false
                        val purchaseDialogFragment = IapDialog()

                        // This callback reads the global AdState.isPremium rather than its
                        // argument, then either opens selectDeviceFragment or shows the upgrade
                        // toast.
                        purchaseDialogFragment.resultCallback = { isPremium ->
                            if (AdState.isPremium) {
                                safeNav(
                                    R.id.connectDeviceSamsungFragment, R.id.selectDeviceFragment

                                )
                            } else {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.upgrade_to_premium_to_use_this_feature),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        purchaseDialogFragment.showWatchAds = false
                        activity?.supportFragmentManager?.let { it1 ->
                            purchaseDialogFragment.show(
                                it1,
                                "purchaseDialogFragment"
                            )
                        }
                    }

                } else {
                    discoveryManagerConfig.mDevice = device
                    val tvObject = TVObject(
                        device.friendlyName,
                        arrayListOf(device)
                    )
                    activity?.let {
                        TVConnect.getInstance().connectDevice(it, tvObject)
                    }
                }
            }
        }

        // A vertical, non-reversed list bound to the adapter built above.
        with(binding.rvDevice) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = connectAdapter
        }
    }

    /**
     * The bundle flag tells webBrowserMirrorFragment that it was opened from this connect screen.
     */
    fun navToWebMirror() {
        safeNavBundle(
            R.id.connectDeviceSamsungFragment,
            R.id.webBrowserMirrorFragment,
            bundleOf(
                Pair(
                    "KEY_FROM_CAST_CONNECT_TO_WEB_MIRROR", "VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR"
                )
            )
        )
    }

    /**
     * Wires the screen's controls. System back, the back icon and both cast-to-web buttons first
     * pass through showAds, while the tutorial and reset buttons act at once.
     */
    private fun onListener() {
        with(binding) {

            onSubscribeSystemBack {
                showAds {
                    FirebaseInstance.logEvent("Connect_Back_Click")
                    NavHostFragment.findNavController(this@ConnectDeviceSamsungFragment).navigateUp()
                }

            }

            ivBack.setPreventDoubleClick {
                showAds {
                    FirebaseInstance.logEvent("Connect_Back_Click")
                    NavHostFragment.findNavController(this@ConnectDeviceSamsungFragment).navigateUp()
                }
            }

            rlCastToWeb.setPreventDoubleClick {
                showAds {
                    FirebaseInstance.logEvent("Connect_CastWeb_Click")
                    navToWebMirror()
                }
            }

            with(iclRlDeviceNotFound) {
                rlCastToWebNotFound.setPreventDoubleClick {
                    showAds {
                        FirebaseInstance.logEvent("ConnectFail_CastWeb_Click")
                        navToWebMirror()
                    }
                }

                // This reset reruns only discoveryManagerConfig.initDiscovery: there is no Wi-Fi
                // check, the listener is not added again, and the not-found panel is not hidden.
                rlResetNotFound.setPreventDoubleClick {
                    FirebaseInstance.logEvent("ConnectFail_Reset_Click")
                    context?.let {
                        discoveryManagerConfig.initDiscovery(it)
                    }

                }
            }

            ivQuestion.setPreventDoubleClick {
                FirebaseInstance.logEvent("Connect_WatchTutorial_Click")
                safeNav(
                    R.id.connectDeviceSamsungFragment,
                    R.id.tutorialConnectDeviceFragment
                )
            }

            tvWatchTutorial.setPreventDoubleClick {
                FirebaseInstance.logEvent("ConnectFail_WatchTutorial_Click")
                safeNav(
                    R.id.connectDeviceSamsungFragment,
                    R.id.tutorialConnectDeviceFragment
                )
            }

            // This reset runs the full initDiscovery, with its Wi-Fi check and listener
            // registration, and then hides clDeviceNoteFound.
            tvReset.setPreventDoubleClick {
                initDiscovery()

                clDeviceNoteFound.gone()
            }
        }
    }

    /**
     * onAction runs at once when no interstitial is due or ads are removed. Otherwise it runs once
     * the ad is closed or fails to show.
     */
    private fun showAds(onAction: () -> Unit) {
        // There are three paths: an interstitial is due and the user is not premium; it is due but
        // the user is premium; it is not due. Only the first path defers onAction.
        if (InterstitialAdManager.shouldShowInterstitial()) {
            if (!AdState.isPremium) {
                // isAdShowing is set before the show call and cleared on dismissal, just before
                // onAction runs.
                AdState.isAdShowing = true
                InterstitialAdManager.showInterstitial(
                    this@ConnectDeviceSamsungFragment.activity,
                    object : AdFullScreenListener {
                        override fun onAdDismissedFullScreenContent() {
                            AdState.isAdShowing = false
                            onAction()
                        }

                        override fun onAdShowedFullScreenContent() {

                        }

                        override fun onAdFailedToShowFullScreenContent() {
                            AdState.isAdShowing = false
                            onAction()
                        }

                        override fun onAdImpression() {

                        }

                        // A click only sets the flag; onAction still waits for dismissal or
                        // failure.
                        override fun onAdClick() {
                            AdState.adClicked = true
                        }
                    }
                )
            } else {

                // On both immediate paths, onAction runs first and isAdShowing is cleared
                // afterwards.
                onAction.invoke()
                AdState.isAdShowing = false
            }
        } else {
            onAction.invoke()
            AdState.isAdShowing = false
        }
    }

    /**
     * Discovery starts before the adapter exists, so the companion handlers' null checks on
     * connectAdapter matter for early events.
     */
    override fun init(view: View) {
        initDiscovery()
        initAds()
        initRv()
        onListener()
        // The listener is added to the TVConnect singleton each time init runs.
        TVConnect.getInstance().addDeviceListener(object : ConnectDeviceListener {
            // The name is recorded before navigating. The brand checks run in order and the first
            // match wins; a device that matches none opens the Android TV remote, the same target
            // as isAndroidTV.
            override fun onSuccess(connectableDevice: ConnectableDevice) {
                updateMyDevice(connectableDevice.friendlyName)
                if (TVType.isLGTV(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlLGFragment
                    )
                } else if (TVType.isSamsungTV(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlFragment
                    )
                } else if (TVType.isSonyTV(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlSonyFragment
                    )
                } else if (TVType.isAndroidTV(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlAndroidTVFragment
                    )
                } else if (TVType.isPanasonic(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlPanasonicFragment
                    )
                } else if (TVType.isTclTV(connectableDevice)) {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlTCLFragment
                    )
                } else {
                    safeNav(
                        R.id.connectDeviceSamsungFragment,
                        R.id.action_connectDeviceSamsungFragment_to_remoteControlAndroidTVFragment
                    )
                }
            }

            // A failed connection is ignored, and the screen stays as it is.
            override fun onFail(connectableDevice: ConnectableDevice) {

            }

        })

    }

    /**
     * Discovery callbacks are posted through Util.runOnUI because the handlers change the adapter
     * and views.
     */
    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect", "onDeviceAdded")
        Util.runOnUI { runDeviceAdded(this, device, manager) }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect", "onDeviceRemoved: ")
        Util.runOnUI { runDeviceRemoved(this, device) }
    }

    /**
     * The lint suppression covers this callback because runDeviceUpdated redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
        Log.e("Cast_Connect", "onDeviceUpdated: ")
        Util.runOnUI { runDeviceUpdated(this) }
    }

    /**
     * A discovery failure empties the list and shows the not-found panel.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
        Log.e("Cast_Connect", "onDiscoveryFailed: ")
        Util.runOnUI { runDiscoveryFailed(this) }
    }

    /**
     * Toggles a name in the saved JSON list: an absent name is appended with id 0, and a present
     * one is removed. For example, stored [A] plus a connect to A gives [], and stored [A] plus a
     * connect to B gives [A, B]. A null or empty preference starts a new list holding only the
     * name.
     */
    fun updateMyDevice(name: String) {
        val gson = Gson()
        // The TypeToken keeps the generic List<MyDevice> type that Gson needs to rebuild the
        // elements.
        val type = object : TypeToken<List<MyDevice>>() {}.type

        var listMyDevice: MutableList<MyDevice> = mutableListOf()

        if (prefUtil.listMydevice.isNullOrEmpty()) {
            listMyDevice.add(MyDevice(0, name))
        } else {
            listMyDevice =
                gson.fromJson<MutableList<MyDevice>>("${prefUtil.listMydevice}", type)

            // A device already saved under this name is taken out, a new one is added
            val myDevice = listMyDevice.find { it.name == name }
            if (myDevice == null) {
                listMyDevice.add(MyDevice(0, name))
            } else {
                // find returns an element of this same list, so remove takes out that entry.
                val device = listMyDevice.find { it.name == name }
                listMyDevice.remove(device)
            }

        }

        // The whole list is written back each time, including an empty one.
        val ne = gson.toJson(listMyDevice)
        prefUtil.listMydevice = ne
    }

    /**
     * These handlers take the fragment explicitly and are called from the posted discovery
     * callbacks.
     */
    companion object {

        @JvmStatic
        fun runDeviceUpdated(fragment: ConnectDeviceSamsungFragment) {
            // Redraws every row; the DiscoveryManager's updated device is not passed in.
            if (fragment.connectAdapter != null) {
                fragment.connectAdapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun runDiscoveryFailed(fragment: ConnectDeviceSamsungFragment) {
            if (fragment.connectAdapter != null) {
                fragment.connectAdapter?.devices?.clear()
                fragment.connectAdapter?.notifyDataSetChanged()
            }
            with(fragment.binding) {
                lnFirstContent.gone()
                rvDevice.gone()
                iclRlDeviceNotFound.rlDeviceNotFound.show()

            }
        }

        /**
         * This handler is private, unlike the others; when connectAdapter is null, nothing
         * happens.
         */
        private fun runDeviceRemoved(fragment: ConnectDeviceSamsungFragment, device: ConnectableDevice) {
            if (fragment.connectAdapter != null) {
                fragment.connectAdapter?.removeDevice(device)
            }
        }

        /**
         * Hides the intro and shows the list before the null check, so a null device still
         * switches the view. The device is then either swapped for a matching entry or inserted in
         * case-insensitive name order.
         */
        @JvmStatic
        fun runDeviceAdded(
            fragment: ConnectDeviceSamsungFragment,
            device: ConnectableDevice?,
            manager: DiscoveryManager?
        ) {
            with(fragment.binding) {
                lnFirstContent.gone()
                rvDevice.show()
            }
            if (device == null) return
            if (fragment.connectAdapter != null) {
                // The count is taken once; the loop returns or breaks right after any insert, so
                // the stale count is never used again.
                val nCount: Int = fragment.connectAdapter!!.itemCount
                var i = 0
                var index = -1
                // Insert in name order; an entry of the same service replaces the old one
                while (i < nCount) {
                    // Each entry is read by position from the adapter's devices list.
                    val _device: ConnectableDevice =
                        fragment.connectAdapter?.devices?.get(i) as ConnectableDevice

                    var deviceName = device.friendlyName
                    var _deviceName = _device.friendlyName
                    // A missing friendly name falls back to the model name for sorting only; the
                    // match test below compares the raw friendly names.
                    if (deviceName == null) deviceName = device.modelName
                    if (_deviceName == null) _deviceName = _device.modelName
                    if (_device.ipAddress == device.ipAddress && _device.friendlyName == device.friendlyName) {
                        // With service integration enabled, a same-IP, same-name entry is never
                        // replaced here. Its names compare as 0, not below it, so the loop moves
                        // past it.
                        if (!manager!!.isServiceIntegrationEnabled) {
                            if (_device.serviceId == device.serviceId) {
                                // The old entry is removed and the new one placed at the same
                                // position i, keeping the sort order.
                                fragment.connectAdapter!!.removeDevice(_device)
                                fragment.connectAdapter!!.addDevice(device, i)
                                return
                            }
                        }
                    }
                    // Inserts before the first entry whose name sorts after the new one. For
                    // example, [Bravia, Samsung] plus "LG" compares above Bravia, then below
                    // Samsung, and lands at index 1.
                    if (deviceName!!.compareTo(_deviceName!!, ignoreCase = true) < 0) {
                        index = i
                        fragment.connectAdapter!!.addDevice(device, index)
                        break
                    }
                    i++
                }
                // An index of -1 means no entry sorted after the new name, which includes an empty
                // list; submitList then receives a list holding only the new device.
                if (index == -1) {
                    if (fragment.connectAdapter != null) {
                        fragment.connectAdapter!!.submitList(
                            listOf(
                                device
                            )
                        )
                    }
                    Log.e("Cast_Connect", "onDeviceAdded: $device")

                }
                // If the adapter still reports zero items afterwards, the not-found panel replaces
                // the list.
                if (fragment.connectAdapter != null && fragment.connectAdapter!!
                        .itemCount == 0
                ) {
                    with(fragment.binding) {
                        lnFirstContent.gone()
                        rvDevice.gone()
                        iclRlDeviceNotFound.rlDeviceNotFound.show()
                    }
                }
            }
        }
    }
}
