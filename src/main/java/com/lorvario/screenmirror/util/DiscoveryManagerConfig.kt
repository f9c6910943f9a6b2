/*
 * Finds casting devices on the local network with Connect SDK, lets the user pick one, connects to
 * it, and then sends images, videos or audio to it. initDiscovery configures and restarts the
 * shared DiscoveryManager, and a pick in the dialog from showConnectDevice stores the chosen
 * device in mDevice, which disConnectDevice and the cast methods all read. Connection state lives
 * in isDeviceConnected and is updated by device listeners. The MediaControl of the last started
 * playback is kept in mediaControl. Each cast call does nothing when mDevice or its player
 * capability is null, and results arrive through library callbacks rather than return values.
 */
package com.lorvario.screenmirror.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.service.WebService
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.device.DevicePicker
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import java.util.HashMap

class DiscoveryManagerConfig {
    /**
     * Obtained on the first initDiscovery call that passes the Wi-Fi check, and reused on later
     * calls.
     */
    var mDiscoveryManager: DiscoveryManager? = null
    /**
     * Device chosen in a picker: it is replaced on each selection and cleared only by the listener
     * that disConnectDevice attaches when the device reports disconnection.
     */
    var mDevice : ConnectableDevice? = null

    /**
     * Set true when a device reports ready and false when it reports disconnection, through
     * listeners added by showConnectDevice and disConnectDevice; selectDevice leaves it unchanged.
     */
    var isDeviceConnected = false
    /**
     * Control for the media most recently started by castVideo or castAudio; each successful
     * launch replaces it.
     */
    var mediaControl : MediaControl? = null
    var volumeControl: VolumeControl ?= null
    var volumeData : Float = 0.0f

    /**
     * The listener attached by the last showConnectDevice pick, and the device it sits on, so that
     * the next pick can detach it first.
     */
    private var deviceListener: ConnectableDeviceListener? = null
    private var listenedDevice: ConnectableDevice? = null

    /**
     * Builds a new map from Connect SDK service class names to the discovery provider class that
     * finds each one; four services share the SSDP provider. initDiscovery passes this map to
     * registerDefaultDeviceTypes.
     */
    fun getDeviceServiceMap(): HashMap<String, String> {
        val deviceServiceMap = HashMap<String, String>()
        deviceServiceMap["com.connectsdk.service.WebOSTVService"] =
            "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.NetcastTVService"] =
            "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.DLNAService"] =
            "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.RokuService"] =
            "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.CastService"] =
            "com.connectsdk.discovery.provider.CastDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.FireTVService"] =
            "com.connectsdk.discovery.provider.FireTVDiscoveryProvider"
        deviceServiceMap["com.connectsdk.service.AndroidTVService"] =
            "com.connectsdk.discovery.provider.MDNSDiscoveryProvider"
        return deviceServiceMap
    }

    fun initDiscovery(context: Context) {
        // Nothing is set up or started unless haveNetworkConnectionWifi returns true for this
        // context.
        if(haveNetworkConnectionWifi(context)) {
            if (mDiscoveryManager == null) {
                mDiscoveryManager = DiscoveryManager.getInstance()


            }

            // Registration and the pairing level are applied on every call, not only when the
            // manager is first obtained.
            mDiscoveryManager?.registerDefaultDeviceTypes(getDeviceServiceMap())

            mDiscoveryManager?.setPairingLevel(DiscoveryManager.PairingLevel.ON)

            // Stopping before starting means a repeated call restarts discovery rather than
            // depending on an earlier start.
            mDiscoveryManager?.stop()
            mDiscoveryManager?.start()
        }
    }

    /**
     * Click handler for a device list: it takes the clicked item as a ConnectableDevice, attaches
     * a listener that only logs, and connects.
     */
    val selectDevice = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // A null parent gives null, but an adapter item that is not a ConnectableDevice makes
            // this cast throw.
            mDevice = parent?.getItemAtPosition(position) as ConnectableDevice?
            mDevice?.addListener(object : ConnectableDeviceListener {
                override fun onDeviceReady(device: ConnectableDevice?) {
                }

                override fun onDeviceDisconnected(device: ConnectableDevice?) {
                    Log.d("TAGHFFJJFJNBBND","b")
                }

                override fun onPairingRequired(
                    device: ConnectableDevice?,
                    service: DeviceService?,
                    pairingType: DeviceService.PairingType?
                ) {
                    Log.d("TAGHFFJJFJNBBND","c")
                }

                override fun onCapabilityUpdated(
                    device: ConnectableDevice?,
                    added: MutableList<String>?,
                    removed: MutableList<String>?
                ) {
                    Log.d("TAGHFFJJFJNBBND","d")
                }

                override fun onConnectionFailed(
                    device: ConnectableDevice?,
                    error: ServiceCommandError?
                ) {
                    Log.d("TAGHFFJJFJNBBND","e")
                }
            })
            mDevice?.connect()
        }
    }


    /**
     * Shows the library's device picker titled with R.string.connect_to_device. The selection
     * logic inside runs only when the user taps an entry. onConnected receives the device once it
     * is ready, and onDisconnected runs on each later disconnection of that device.
     */
    fun showConnectDevice(activity: Activity, onConnected: (ConnectableDevice) -> Unit, onDisconnected: () -> Unit) {
        val mDevicePicker = DevicePicker(activity)

        val dialog = mDevicePicker.getPickerDialog(
            activity.getString(R.string.connect_to_device),
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Detaches the listener from the previous pick first, so that picking twice
                    // does not leave two of these listeners firing onConnected or onDisconnected.
                    deviceListener?.let { listenedDevice?.removeListener(it) }
                    mDevice = parent?.getItemAtPosition(position) as ConnectableDevice?
                    listenedDevice = mDevice
                    // The listener is saved in deviceListener through also; the removal at the top
                    // of a later pick depends on that.
                    mDevice?.addListener(object : ConnectableDeviceListener {
                        override fun onDeviceReady(device: ConnectableDevice?) {
                            isDeviceConnected = true

                            try {
                                // WebService is started once the device is ready, and a failure to
                                // start it is caught so that onConnected still runs.
                                val webService = Intent(activity, WebService::class.java)
                                activity.startService(webService)
                            }catch (e: Exception){

                            }

                            if (device != null) {
                                onConnected.invoke(device)


                            }

                        }

                        override fun onDeviceDisconnected(device: ConnectableDevice?) {
                            Log.d("TAGHFFJJFJNBBND","b")
                            isDeviceConnected = false
                            onDisconnected.invoke()

                        }

                        override fun onPairingRequired(
                            device: ConnectableDevice?,
                            service: DeviceService?,
                            pairingType: DeviceService.PairingType?
                        ) {
                            Log.d("TAGHFFJJFJNBBND","c")
                        }

                        override fun onCapabilityUpdated(
                            device: ConnectableDevice?,
                            added: MutableList<String>?,
                            removed: MutableList<String>?
                        ) {
                            Log.d("TAGHFFJJFJNBBND","d")
                        }

                        override fun onConnectionFailed(
                            device: ConnectableDevice?,
                            error: ServiceCommandError?
                        ) {
                            Log.d("TAGHFFJJFJNBBND","e")
                        }
                    }.also { deviceListener = it })

                    // Connecting only after the listener is attached means the ready callback is
                    // already in place when the connection completes.
                    mDevice?.connect()


                }
            })
        dialog.show()


    }

    /**
     * Asks the current device to disconnect and attaches a listener. On the disconnect event, that
     * listener clears isDeviceConnected, removes itself, sets mDevice to null and then calls
     * onDisconnected. If mDevice is null, nothing happens and onDisconnected is never called.
     */
    fun disConnectDevice(onDisconnected: () -> Unit){
        mDevice?.disconnect()
        mDevice?.addListener(object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice?) {
                isDeviceConnected = true

            }

            override fun onDeviceDisconnected(device: ConnectableDevice?) {
                Log.d("TAGHFFJJFJNBBND","b")
                isDeviceConnected = false
                // Removing itself keeps this one-shot listener from firing on later connections of
                // the same device object.
                device?.removeListener(this)
                mDevice = null
                onDisconnected.invoke()

            }

            override fun onPairingRequired(
                device: ConnectableDevice?,
                service: DeviceService?,
                pairingType: DeviceService.PairingType?
            ) {
                Log.d("TAGHFFJJFJNBBND","c")
            }

            override fun onCapabilityUpdated(
                device: ConnectableDevice?,
                added: MutableList<String>?,
                removed: MutableList<String>?
            ) {
                Log.d("TAGHFFJJFJNBBND","d")
            }

            override fun onConnectionFailed(
                device: ConnectableDevice?,
                error: ServiceCommandError?
            ) {
                Log.d("TAGHFFJJFJNBBND","e")
            }
        })

    }

    /**
     * Launch callback that logs failures and ignores success; the cast methods below pass their
     * own callbacks instead of this one.
     */
    var listener = object : MediaPlayer.LaunchListener {
        override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {
        }

        override fun onError(error: ServiceCommandError) {
            Log.d ("App Tag", "Display photo failure: $error")
        }
    }

    fun castImage(mediaURL: String){
        // MIME subtype is the file extension, after the last "."; a known extension gets its
        // standard type (jpg is image/jpeg)
        val tail = mediaURL.lastIndexOf(".")
        val body = mediaURL.substring(tail + 1)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(body.lowercase()) ?: "image/$body"
        Log.d("TGDABNNN", mimeType)

        val mediaInfo = MediaInfo.Builder(mediaURL, mimeType).build()

        // With no device or no mediaPlayer capability the call is skipped and no callback fires.
        mDevice?.mediaPlayer?.displayImage(mediaInfo, object :
            MediaPlayer.LaunchListener {
            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {

            }

            override fun onError(error: ServiceCommandError) {
                Log.d("AppTagCCCCCC", "Play media failure: $error")
            }
        })

    }


    var listenerMedia = object : MediaPlayer.LaunchListener {
        override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {

        }

        override fun onError(error: ServiceCommandError) {
            Log.d("AppTagCCCCCC", "Play media failure: $error")
        }
    }

    /**
     * Starts playback of mediaURL under the given title. onSuccess receives the MediaControl only
     * when the launch reports one.
     */
    fun castVideo(title: String, mediaURL: String, onSuccess: (MediaControl) -> Unit){

        // The type is fixed, so every URL is sent as MP4 whatever its extension.
        val mimeType = "video/mp4"

        Log.d("TAHBJABVJNDS", mimeType)

        val mediaInfo = MediaInfo.Builder(mediaURL, mimeType).setTitle(title).build()


        // The false argument is the loop flag, so playback runs once.
        mDevice?.getCapability(MediaPlayer::class.java)?.playMedia(mediaInfo,false, object :
            MediaPlayer.LaunchListener {
            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
                // This is assigned before the null check, so a launch that reports no control
                // resets mediaControl to null.
                mediaControl = `object`?.mediaControl
                `object`?.mediaControl?.let {
                    onSuccess.invoke(it)
                }
                // Play-state updates are only logged, and errors from the subscription are
                // ignored.
                `object`?.mediaControl?.subscribePlayState(object : MediaControl.PlayStateListener {
                    override fun onError(error: ServiceCommandError?) {

                    }

                    override fun onSuccess(`object`: MediaControl.PlayStateStatus?) {
                        Log.d("TYABKBKBMNMX","playyyy")
                    }
                })
            }

            override fun onError(error: ServiceCommandError?) {
                Log.d("TAGHHHNNNN", error?.message.toString())
            }
        })
    }


    fun castAudio(title: String, mediaURL: String, onSuccess: (MediaControl) -> Unit){
        val mediaInfo = MediaInfo.Builder(mediaURL, "audio/*").setTitle(title).build()

        mDevice?.mediaPlayer?.playMedia(mediaInfo, false, object :
            MediaPlayer.LaunchListener {
            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
                mediaControl = `object`?.mediaControl
                `object`?.mediaControl?.let {
                    onSuccess.invoke(it)
                }
                `object`?.mediaControl?.subscribePlayState(object : MediaControl.PlayStateListener {
                    override fun onError(error: ServiceCommandError?) {

                    }

                    override fun onSuccess(`object`: MediaControl.PlayStateStatus?) {

                        Log.d("TYABKBKBMNMX","playyyy")
                    }
                })
            }

            override fun onError(error: ServiceCommandError?) {
                Log.d("TAGHHHNNNN", error?.message.toString())

            }
        })
    }

}
