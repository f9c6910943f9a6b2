/*
 * Runs one of many unrelated deferred tasks on three untyped captured values, choosing the task by
 * the integer kind. Each branch casts first, second and third to the types it expects, so whoever
 * builds the runnable must pair each kind with values of matching types or the cast throws when
 * run() executes. The tasks cover emoji font metadata loading, fragment special-effects cleanup,
 * inserting discovered cast devices into an adapter sorted by name, placing native ads into
 * fragment containers, forwarding to connection and service helpers, chaining pending tasks,
 * logging personalization assignments and delivering call results to callbacks. The file-level
 * suppression lets the code reach library members that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import analytics.AnalyticsConnection
import analytics.AnalyticsConnectionImpl
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo as h_2
import androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo as i_2
import androidx.fragment.app.FragmentActivity as j0_2
import androidx.fragment.app.DefaultSpecialEffectsController as m_2
import androidx.fragment.app.FragmentTransitionImpl as t1_2
import androidx.fragment.app.SpecialEffectsController.Operation as z1_2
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
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManagerError
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService
import androidx.emoji2.text.DefaultEmojiCompatConfig as w5_2
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as x4_2
import common.TaskForwarder
import configstore.ConfigContainer
import emoji.BackgroundLoader
import inject.InstanceProvider
import org.json.JSONObject
import personalize.PersonalizationListener
import tasks.PendingTask
import tasks.TaskSource
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import util.coroutine.CallCallback
import util.coroutine.CallResponse
import util.coroutine.ExecutorCall
import util.coroutine.ForwardingCallback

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
     * Each branch ends in return or throw, so exactly one task runs per call. Any kind without its
     * own branch, including negative values, falls to the final else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val config = first as BackgroundLoader
                val result1 = second as x4_2
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    // DefaultEmojiCompatConfig.create returns null when no font provider can be
                    // found, and that case is turned into an exception so it reaches the same
                    // failure path as any other error.
                    val emojiCompatInitializer =
                        w5_2.create(config.context) ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    // The executor is assigned while holding the loader's own lock, so the loader
                    // sees the supplied thread pool before load() starts.
                    val metadataRepoLoader = emojiCompatInitializer.metadataLoader as FontMetadataLoader
                    synchronized(metadataRepoLoader.lock) {
                        metadataRepoLoader.executor = threadPoolExecutor
                    }
                    // The loader calls back through LoadCallback, which receives both the caller's
                    // callback and the executor.
                    emojiCompatInitializer.metadataLoader.load(LoadCallback(result1, threadPoolExecutor))
                    return
                } catch (th: Throwable) {
                    // On any throwable, including the missing-provider exception, the callback is
                    // told of the failure and the thread pool is shut down, because no load will
                    // ever use it.
                    result1.onFailed(th)
                    threadPoolExecutor.shutdown()
                    return
                }
            }
            1 -> {
                val animatingOperations = first as MutableList<Any?>
                val specialEffectsContainer = second as z1_2
                val specialEffectsControllerFactory = third as m_2
                // The contains check makes this idempotent. If the operation was already removed
                // from the list, the container changes are not applied a second time.
                if (animatingOperations.contains(specialEffectsContainer)) {
                    animatingOperations.remove(specialEffectsContainer)
                    specialEffectsControllerFactory.applyContainerChanges(specialEffectsContainer)
                }
                return
            }
            2 -> {
                val setTransitionNameCallback = first as t1_2
                val sharedElementName = second as View?
                val exitingNames = third as Rect
                // FragmentTransitionImpl.getBoundsOnScreen writes the view's on-screen bounds into
                // the given Rect, which the caller keeps a reference to.
                setTransitionNameCallback.getBoundsOnScreen(sharedElementName, exitingNames)
                return
            }
            3 -> {
                val controller = first as m_2
                val container = second as View?
                val helper: i_2 = third as h_2
                // The view transition on the container is ended before the animation info is
                // marked complete, so the view is released before completion is reported.
                controller.container.endViewTransition(container)
                helper.completeSpecialEffect()
                return
            }
            4 -> {
                val checkSql = second as String
                val ids = third as List<*>
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
            5 -> {
                // Handles a newly discovered device on the cast screen. The intro content is
                // hidden and the device list shown before the null check, so even a null device
                // switches the visible panels.
                val castConnectFragment = first as CastConnectFragment
                val connectableDevice = second as ConnectableDevice?
                val discoveryManager = third as DiscoveryManager?
                FirebaseInstance.logEvent("ConnectSuccess_show")
                (castConnectFragment.binding as CastConnectBinding).lnFirstContent.gone()
                (castConnectFragment.binding as CastConnectBinding).rvDevice.show()
                if (connectableDevice != null) {
                    val deviceAdapter = castConnectFragment.adapter
                    if (deviceAdapter != null) {
                        val count = deviceAdapter.getDeviceCount()
                        var index = 0
                        // Walks the adapter's devices to find the first one whose display name
                        // sorts after the new device, inserting before it to keep the list in
                        // case-insensitive name order.
                        while (true) {
                            // -1 marks that no insert position was found
                            if (index >= count) {
                                index = -1
                                break
                            }
                            val comparison = deviceAdapter.devices[index] as ConnectableDevice
                            // The display name is friendlyName, falling back to modelName when
                            // friendlyName is null. The existing device's name is derived the same
                            // way.
                            val name =
                                connectableDevice.friendlyName ?: connectableDevice.modelName
                            val previouslyFoundName1 = comparison.friendlyName
                            var previouslyFoundName = comparison.modelName
                            previouslyFoundName = previouslyFoundName1 ?: previouslyFoundName

                            // A device with the same IP address and the same friendlyName counts
                            // as a possible duplicate. discoveryManager is only dereferenced when
                            // such a match occurs.
                            val sameAddress = comparison.ipAddress == connectableDevice.ipAddress
                            val friendlyName1 = comparison.friendlyName
                            val foundName = connectableDevice.friendlyName
                            val sameName = friendlyName1 == foundName

                            if (sameAddress && sameName) {
                                // When service integration is off and the serviceId also matches,
                                // the old entry is swapped for the new one at the same index. The
                                // method then returns, skipping the not-found check below.
                                if (!discoveryManager!!.isServiceIntegrationEnabled
                                    && comparison.serviceId == connectableDevice.serviceId
                                ) {
                                    deviceAdapter.removeDevice(comparison)
                                    deviceAdapter.addDevice(connectableDevice, index)
                                    return
                                }
                            }
                            // Example: for existing names "Bedroom TV" and "Kitchen" and a new
                            // "den", "den" is not before "Bedroom TV", but it is before "Kitchen",
                            // so the device is inserted at index 1.
                            if (name!!.compareTo(previouslyFoundName!!, ignoreCase = true) < 0) {
                                deviceAdapter.addDevice(connectableDevice, index)
                                break
                            }
                            index++
                        }
                        // With an empty adapter, count is 0, so index becomes -1 on the first pass
                        // and the list is submitted with this device as its only entry.
                        if (index == -1) {
                            deviceAdapter.submitList(listOf(connectableDevice))
                            Log.e("Cast_Connect", "onDeviceAdded: $connectableDevice")
                        }
                        // If the adapter still reports no devices, both the list and the intro are
                        // hidden, the not-found panel is shown and ConnectFail_show is logged.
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
                // Shows a native ad for the activity inside the cast screen's banner container,
                // using the captured view.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as CastConnectFragment).binding as CastConnectBinding).flBanner,
                    third as View
                )
                return
            }
            7 -> {
                // Same device-insertion logic as kind 5, but for the dialog version of the cast
                // screen. It logs no analytics events, and on the empty path it also hides the
                // cast-to-web not-found panel.
                val castConnectFragment2 = first as CastConnectDialogFragment
                val connectableDevice = second as ConnectableDevice?
                val discoveryManager = third as DiscoveryManager?
                (castConnectFragment2.binding as CastConnectBinding).lnFirstContent.gone()
                (castConnectFragment2.binding as CastConnectBinding).rvDevice.show()
                if (connectableDevice != null) {
                    // The local adapter is only used for the null check and the count. Later steps
                    // read deviceAdapter from the fragment again each time.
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
                            // Duplicate test as in kind 5: same IP address and friendlyName, then
                            // a matching serviceId while service integration is off, replaces the
                            // entry in place.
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
                        // The safe call yields null rather than 0 when the fragment has no adapter
                        // at this point, so the comparison is false and the panels are left
                        // unchanged.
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
                // Same ad placement as kind 6, targeting the home screen's ads container.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as HomeFragment).binding as HomeBinding).flAds,
                    third as View
                )
                return
            }
            9 -> {
                // Ad placement into the language screen's native container, cast to its binding.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as LanguageFragment).binding as LanguageBinding).flNative,
                    third as View
                )
                return
            }
            10 -> {
                // Ad placement into the onboarding screen's native container.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as OnBoardingFragment).binding as OnBoardingBinding).flNative,
                    third as View
                )
                return
            }
            11 -> {
                // Forwards the fragment, device and discovery manager unchanged to the Samsung
                // connect screen's device-added handler.
                ConnectDeviceSamsungFragment.runDeviceAdded(
                    first as ConnectDeviceSamsungFragment,
                    second as ConnectableDevice?,
                    third as DiscoveryManager?
                )
                return
            }
            12 -> {
                // Ad placement into the connect-device tutorial's native container.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialConnectDeviceFragment).binding as TutorialConnectDeviceBinding).flNative,
                    third as View
                )
                return
            }
            13 -> {
                // Ad placement into the screen-mirror tutorial's native container.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialScreenMirrorFragment).binding as TutorialScreenMirrorBinding).flNative,
                    third as View
                )
                return
            }
            14 -> {
                // Ad placement into the YouTube tutorial's native container.
                NativeAdHelper.showNativeAd(
                    first as j0_2,
                    ((second as TutorialYoutubeFragment).binding as FragmentTutorialYoutubeBinding).flNative,
                    third as View
                )
                return
            }
            15 -> {
                // Kinds 15 to 18 only pass the three values, each nullable, to static helpers on
                // the connection and service classes.
                ConnectionManager.s(
                    first as ConnectionManager?,
                    second as ConnectionManagerError?,
                    third as String?
                )
                return
            }
            16 -> {
                ConnectionManager.g(
                    first as ConnectionManager?,
                    second as JSONObject?,
                    third as JSONObject?
                )
                return
            }
            17 -> {
                CameraService.b(
                    first as CameraService?,
                    second as String?,
                    third as Intent?
                )
                return
            }
            18 -> {
                MirroringService.a(
                    first as MirroringService?,
                    second as String?,
                    third as Intent?
                )
                return
            }
            19 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val source = third as TaskSource
                // The callable must return a PendingTask. Its completion is chained onto the given
                // executor through a TaskForwarder bound to the source.
                try {
                    (callable.call() as PendingTask).continueWith(executor, TaskForwarder(1, source))
                } catch (c: Exception) {
                    // An exception from call(), or a failed cast of its result, completes the
                    // source with that exception instead of leaving it pending.
                    source.setException(c)
                }
                return
            }
            20 -> {
                val listener = first as PersonalizationListener
                val key = second as String
                val container = third as ConfigContainer
                val personalization = listener.personalization
                // Logs a personalization assignment for one config key. It returns silently if no
                // analytics connection is available, the metadata or configs are empty, the key
                // has no metadata entry or the entry's choiceId is empty.
                val connection =
                    (personalization.analyticsProvider as InstanceProvider).get() as AnalyticsConnection?
                if (connection != null) {
                    val metadata = container.personalizationMetadata
                    if (metadata.length() < 1) return
                    val configs = container.configs
                    if (configs.length() < 1) return
                    val choice = metadata.optJSONObject(key)
                    if (choice != null) {
                        val choiceId = choice.optString("choiceId")
                        if (choiceId.isEmpty()) return
                        val loggedChoiceIds = personalization.loggedChoiceIds as MutableMap<String, String>
                        // The check and the update happen under the map's lock, so two threads
                        // reporting the same key and choice log it only once. A different choiceId
                        // for the key overwrites the stored one and is logged again, for example
                        // "c1" then "c2".
                        synchronized(loggedChoiceIds) {
                            // Each choice is logged only once per key
                            if (choiceId == loggedChoiceIds[key]) return
                            loggedChoiceIds[key] = choiceId
                        }
                        val bundle = Bundle()
                        bundle.putString("arm_key", key)
                        // arm_value is the config's string value for the same key, and optString
                        // gives an empty string when the key is absent.
                        bundle.putString("arm_value", configs.optString(key))
                        bundle.putString(
                            "personalization_id",
                            choice.optString("personalizationId")
                        )
                        // armIndex defaults to -1 when the metadata entry does not carry it.
                        bundle.putInt(
                            "arm_index",
                            choice.optInt("armIndex", -1)
                        )
                        bundle.putString("group", choice.optString("group"))
                        val connectionImpl = connection as AnalyticsConnectionImpl
                        connectionImpl.logEvent(
                            "fp",
                            bundle,
                            "personalization_assignment"
                        )
                        // A second event carries only the choiceId under _fpid. It is sent after
                        // the assignment event and only when the assignment was newly recorded.
                        val bundle2 = Bundle()
                        bundle2.putString("_fpid", choiceId)
                        connectionImpl.logEvent("fp", bundle2, "_fpc")
                        return
                    }
                    return
                }
                return
            }
            21 -> {
                val forwarder = first as ForwardingCallback
                val callback = second as CallCallback
                val response = third as CallResponse?
                val call = forwarder.call as ExecutorCall
                // A cancellation of the underlying call takes priority. Even when a response
                // arrived, the callback gets an IOException with the message "Canceled" instead of
                // the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
                return
            }
            else -> {
                // Delivers a failure for the forwarder's call with the captured throwable, which
                // may be null, and performs no cancellation check.
                val forwarder = first as ForwardingCallback
                val callback = second as CallCallback
                val throwable = third as Throwable?
                callback.onFailure(forwarder.call as ExecutorCall, throwable)
                return
            }
        }
    }
}
