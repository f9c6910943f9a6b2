@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity as j0_2
import app.ads.NativeAdHelper
import app.cast.dialog.CastConnectDialogFragment
import app.cast.ui.CastConnectBinding
import app.cast.ui.FragmentTutorialYoutubeBinding
import app.cast.ui.HomeBinding
import app.cast.ui.TutorialConnectDeviceBinding
import app.cast.ui.TutorialScreenMirrorBinding
import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.language.LanguageFragment
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment
import com.lorvario.screenmirror.ui.remote.samsung.ConnectDeviceSamsungFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.show
import databinding.FragmentLanguageBinding as LanguageBinding
import databinding.OnBoardingBinding
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager

/**
 * Runnable that carries up to three captured values and runs the task selected by [kind].
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each kind expects fixed types in first, second and third and casts them without checks, so a
     * mismatch throws ClassCastException on whichever thread runs this. Kinds 5 to 14 are the app's;
     * any other kind does nothing.
     */
    override fun run() {
        when (kind) {
            5 -> {
                val castConnectFragment = first as CastConnectFragment
                val connectableDevice = second as ConnectableDevice?
                val discoveryManager = third as DiscoveryManager?
                FirebaseInstance.logEvent("ConnectSuccess_show")
                (castConnectFragment.binding as CastConnectBinding).lnFirstContent.gone()
                (castConnectFragment.binding as CastConnectBinding).rvDevice.show()
                // A null device leaves the list visible but adds nothing.
                if (connectableDevice != null) {
                    val deviceAdapter = castConnectFragment.adapter
                    if (deviceAdapter != null) {
                        val count = deviceAdapter.getDeviceCount()
                        var index = 0
                        // count is read once before the loop. Every path that changes the adapter
                        // inside the loop exits right away.
                        while (true) {
                            // -1 marks that no insert position was found
                            if (index >= count) {
                                index = -1
                                break
                            }
                            val comparison = deviceAdapter.devices[index] as ConnectableDevice
                            // If there is no friendly name, the model name is used for ordering.
                            val name =
                                connectableDevice.friendlyName ?: connectableDevice.modelName
                            val previouslyFoundName1 = comparison.friendlyName
                            var previouslyFoundName = comparison.modelName
                            previouslyFoundName = previouslyFoundName1 ?: previouslyFoundName

                            val sameAddress = comparison.ipAddress == connectableDevice.ipAddress
                            val friendlyName1 = comparison.friendlyName
                            val foundName = connectableDevice.friendlyName
                            val sameName = friendlyName1 == foundName

                            // A device with the same IP address and friendly name replaces the
                            // existing entry at the same index. This happens only when service
                            // integration is off and the serviceId matches. Otherwise it falls
                            // through to a normal sorted insert, so one address can show up more
                            // than once.
                            if (sameAddress && sameName) {
                                // discoveryManager is dereferenced only once a match is found, so
                                // a null manager throws only in that case.
                                if (!discoveryManager!!.isServiceIntegrationEnabled
                                    && comparison.serviceId == connectableDevice.serviceId
                                ) {
                                    deviceAdapter.removeDevice(comparison)
                                    deviceAdapter.addDevice(connectableDevice, index)
                                    // A replacement returns here, so the empty-list check below is
                                    // skipped.
                                    return
                                }
                            }
                            // Keeps the list sorted by display name, ignoring case. For example,
                            // with "Alpha" at 0 and "Gamma" at 1, a new "beta" is not below
                            // "Alpha" but is below "Gamma", so it goes in at index 1. A device
                            // whose friendlyName and modelName are both null throws here.
                            if (name!!.compareTo(previouslyFoundName!!, ignoreCase = true) < 0) {
                                deviceAdapter.addDevice(connectableDevice, index)
                                break
                            }
                            index++
                        }
                        // No entry sorts after the new one, so it is appended at the end.
                        if (index == -1) {
                            deviceAdapter.submitList(listOf(connectableDevice))
                            Log.e("Cast_Connect", "onDeviceAdded: $connectableDevice")
                        }
                        // The not-found state is checked only after a non-null device was handled.
                        // A null device just shows the list and returns.
                        if (deviceAdapter.getDeviceCount() == 0) {
                            val castConnectBinding =
                                castConnectFragment.binding as CastConnectBinding
                            castConnectBinding.lnFirstContent.gone()
                            castConnectBinding.rvDevice.gone()
                            val binding =
                                castConnectFragment.binding as CastConnectBinding
                            (binding.deviceNotFoundBinding.rlDeviceNotFound as RelativeLayout).show()
                            FirebaseInstance.logEvent("ConnectFail_show")
                        }
                    }
                }
                return
            }
            6 -> {
                // The ad branches share one form. first is the ad, second is the fragment whose
                // binding supplies the container, and third is the view passed on with them.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as CastConnectFragment).binding as CastConnectBinding).flBanner,
                    third as View
                )
                return
            }
            7 -> {
                val castConnectFragment2 = first as CastConnectDialogFragment
                val connectableDevice = second as ConnectableDevice?
                val discoveryManager = third as DiscoveryManager?
                (castConnectFragment2.binding as CastConnectBinding).lnFirstContent.gone()
                (castConnectFragment2.binding as CastConnectBinding).rvDevice.show()
                // Same insertion rules as the fragment branch, but for the dialog. It logs no
                // analytics events and also hides the cast-to-web not-found view.
                if (connectableDevice != null) {
                    val deviceAdapter = castConnectFragment2.deviceAdapter
                    if (deviceAdapter != null) {
                        val count = deviceAdapter.getDeviceCount()
                        var index = 0
                        while (true) {
                            // -1 marks that no insert position was found
                            if (index >= count) {
                                index = -1
                                break
                            }
                            val comparison =
                                castConnectFragment2.deviceAdapter!!.devices[index] as ConnectableDevice
                            val name =
                                connectableDevice.friendlyName ?: connectableDevice.modelName
                            val previouslyFoundName1 = comparison.friendlyName
                            val previouslyFoundName = previouslyFoundName1
                                ?: comparison.modelName
                            if (comparison.ipAddress == connectableDevice.ipAddress
                                && comparison.friendlyName == connectableDevice.friendlyName
                            ) {
                                if (!discoveryManager!!.isServiceIntegrationEnabled
                                    && comparison.serviceId
                                    == connectableDevice.serviceId
                                ) {
                                    castConnectFragment2.deviceAdapter!!.removeDevice(comparison)
                                    castConnectFragment2.deviceAdapter!!.addDevice(
                                        connectableDevice,
                                        index
                                    )
                                    return
                                }
                            }
                            if (name!!.compareTo(previouslyFoundName!!, ignoreCase = true) < 0) {
                                castConnectFragment2.deviceAdapter!!.addDevice(connectableDevice, index)
                                break
                            }
                            index++
                        }
                        if (index == -1) {
                            castConnectFragment2.deviceAdapter?.submitList(
                                listOf(connectableDevice)
                            )
                            Log.e(
                                "Cast_Connect_Dialog_Fm",
                                "onDeviceAdded: $connectableDevice"
                            )
                        }
                        // A null adapter here makes the comparison false, so the not-found state
                        // stays hidden.
                        if (castConnectFragment2.deviceAdapter?.getDeviceCount() == 0) {
                            val castConnectBinding =
                                castConnectFragment2.binding as CastConnectBinding
                            castConnectBinding.lnFirstContent.gone()
                            castConnectBinding.rvDevice.gone()
                            val binding =
                                castConnectFragment2.binding as CastConnectBinding
                            (binding.deviceNotFoundBinding.rlDeviceNotFound as RelativeLayout).show()
                            (binding.deviceNotFoundBinding.rlCastToWebNotFound as RelativeLayout).gone()
                        }
                    }
                }
                return
            }
            8 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as HomeFragment).binding as HomeBinding).flAds,
                    third as View
                )
                return
            }
            9 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as LanguageFragment).binding as LanguageBinding).flNative,
                    third as View
                )
                return
            }
            10 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as OnBoardingFragment).binding as OnBoardingBinding).flNative,
                    third as View
                )
                return
            }
            11 -> {
                ConnectDeviceSamsungFragment.runDeviceAdded(
                    first as ConnectDeviceSamsungFragment,
                    second as ConnectableDevice?,
                    third as DiscoveryManager?
                )
                return
            }
            12 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialConnectDeviceFragment).binding as TutorialConnectDeviceBinding).flNative,
                    third as View
                )
                return
            }
            13 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialScreenMirrorFragment).binding as TutorialScreenMirrorBinding).flNative,
                    third as View
                )
                return
            }
            14 -> {
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialYoutubeFragment).binding as FragmentTutorialYoutubeBinding).flNative,
                    third as View
                )
                return
            }
        }
    }
}
