/*
 * Routes one two-argument callback shape to unrelated behaviours picked by kind, with target
 * holding the object that behaviour acts on. Kinds 0 and 1 handle an audio pick and kinds 2 and 3
 * a media pick, both with premium checks and a limit on free selections. Kinds 4 and 5 start a
 * device connection, kind 6 fills a Ktor StringValuesBuilder and kind 7 applies a forwarded
 * header. Every other kind checks a coroutine context element against a collector's context. Each
 * branch casts p1, p2 and target without checking, so the kind must match the argument and target
 * types.
 */
package app.cast.audio

import android.os.Bundle
import android.util.Log
import app.ads.AdState
import app.bridge.CastConnectListener
import app.cast.dialog.CastConnectDialogFragment
import app.iap.IapDialog
import app.nav.BundleNavAction
import quanovel.handlers.MediaSelectAction
import quanovel.handlers.PreviewActionHandler
import cast.video.CastVideoClickAction
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaAudio
import com.lorvario.screenmirror.model.MyDevice
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogIap
import com.connectsdk.device.ConnectableDevice
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ConfigKeys
import helpers.CastPreviewNavHelper
import kotlin.coroutines.CoroutineContext

/**
 * kind is checked here and again inside the helper methods, so one kind value must select matching
 * branches in both places; target is cast to whatever that branch needs.
 */
class CastActionLambda(
    val kind: Int,
    val target: Any?
) : (Any?, Any?) -> Any? {

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            // ------------------- onAudioPicked -------------------
            0, 1 -> {
                val audio = p1 as MediaAudio
                val position = (p2 as Number).toInt()
                onAudioPicked(position, audio)
            }

            // ------------------- onMediaPicked -------------------
            2, 3 -> {
                val media = p1 as Media
                val position = (p2 as Number).toInt()
                onMediaPicked(position, media)
            }

            // ------------------- connect to the chosen device -------------------
            4, 5 -> {
                val device = p1 as ConnectableDevice
                val onReady = p2 as () -> Unit
                // Overload resolution picks the typed invoke(ConnectableDevice, () -> Unit) below,
                // because its parameter types are more specific; kinds 4 and 5 are told apart only
                // there.
                invoke(device, onReady)
            }

            // ------------------- add each value unless the name is already present -------------------
            6 -> {
                val name = p1 as String
                val values = p2 as List<String>
                val builder = target as io.ktor.util.StringValuesBuilder
                // A name that already exists is skipped as a whole, so new values are never merged
                // into it; an empty values list adds nothing.
                if (!builder.contains(name)) {
                    for (value in values) {
                        builder.append(name, value)
                    }
                }
            }

            // ------------------- apply the first header entry to the connection point -------------------
            7 -> {
                val connectionPoint = p1 as io.ktor.server.plugins.MutableOriginConnectionPoint
                val headers = p2 as List<*>

                // Only the first forwarded entry is read; an empty list or a null first entry
                // leaves the connection point unchanged.
                val data = headers.firstOrNull() as io.ktor.server.plugins.forwardedheaders.ForwardedHeaderValue?
                if (data != null) {
                    val scheme = data.proto
                    if (scheme != null) {
                        connectionPoint.scheme = scheme
                        // A known scheme also sets both ports to its default, e.g. proto https
                        // gives 443; an unknown name leaves the ports alone. The host step below
                        // may override them.
                        val protocol = io.ktor.http.URLProtocol.byName[scheme]
                        if (protocol != null) {
                            val defaultPort = protocol.defaultPort
                            connectionPoint.port = defaultPort
                            connectionPoint.serverPort = defaultPort
                        }
                    }
                    val remoteValue = data.forParam
                    if (remoteValue != null) {
                        // Only the first comma-separated hop is kept, trimmed, e.g. "a, b" gives
                        // "a"; a blank first hop leaves remoteHost unchanged.
                        val remoteHost = remoteValue.split(",").first().trim()
                        if (!remoteHost.isBlank()) {
                            connectionPoint.remoteHost = remoteHost
                        }
                    }
                    val hostAndPort = data.host
                    if (hostAndPort != null) {
                        // Splits at the first colon: "example:8080" gives host "example" and port
                        // text "8080"; without a colon the port text is the empty default.
                        val host = hostAndPort.substringBefore(':')
                        val portText = hostAndPort.substringAfter(':', "")
                        connectionPoint.host = host
                        connectionPoint.serverHost = host

                        // An empty or non-numeric port falls back to the default port of the
                        // scheme now on the connection point, which may be the one just set from
                        // proto.
                        val asInt = portText.toIntOrNull()
                        if (asInt != null) {
                            connectionPoint.port = asInt
                            connectionPoint.serverPort = asInt
                        } else {
                            val protocol = io.ktor.http.URLProtocol.byName[connectionPoint.scheme]
                            if (protocol != null) {
                                val defaultPort = protocol.defaultPort
                                connectionPoint.port = defaultPort
                                connectionPoint.serverPort = defaultPort
                            }
                        }
                    }
                }
            }

            else -> { // checks that an emission comes from the collector's own coroutine
                // count is the running total handed from call to call, as in a fold over a
                // context's elements; target is the collector's context, searched by the element's
                // key.
                var count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as CoroutineContext)[key]
                // Jobs are matched by ancestry, not identity, so an emission from a child
                // coroutine of the collector still passes.
                if (key === kotlinx.coroutines.Job) {
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var emissionJob: kotlinx.coroutines.Job? = element as kotlinx.coroutines.Job
                    // Walks up from the emitting job until it reaches the collector's job, runs
                    // out of parents, or meets a job that is not a coroutine.
                    while (true) {
                        if (emissionJob == null) {
                            break
                        }
                        if (emissionJob === collectJob || emissionJob !is kotlinx.coroutines.AbstractCoroutine<*>) {
                            break
                        }
                        emissionJob = emissionJob.parent
                    }
                    // When the collector has no Job, this passes only if the walk runs past the
                    // topmost parent instead of stopping at a job that is not a coroutine.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    return if (collectJob != null) count + 1 else count
                }
                if (element !== collectElement) {
                    // Any other element that differs by identity sets the total to Int.MIN_VALUE;
                    // later increments leave it far below zero, so one mismatch still shows in the
                    // final total.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
        return Unit
    }

    /**
     * For non-premium users each pick is added to a shared selection; while it holds fewer than
     * four entries the pick is shown. Otherwise playback pauses and a purchase dialog opens, with
     * the pick passed to the dialog's action. Premium users skip the count.
     */
    fun onMediaPicked(position: Int, media: Media) {
        when (kind) {
            // Kind 2 serves the image preview; any other kind that reaches here serves the video
            // screen.
            2 -> {
                // CastImagePreviewFragment
                if (!AdState.isPremium) {
                    val fragment = target as CastImagePreviewFragment
                    fragment.selectedMedia.add(media)
                    if (fragment.selectedMedia.size < 4) {
                        fragment.previewViewModel.media = media
                        fragment.currentIndex = position
                        ConfigKeys.castSelectedImage(fragment)
                        ConfigKeys.refreshPreview(fragment)
                    } else {
                        // The pause happens even with no context, in which case no dialog appears.
                        CastPreviewNavHelper.pauseCast(fragment)
                        val ctx = fragment.context
                        if (ctx != null) {
                            ctx.showDialogIap(
                                MediaSelectAction(fragment, media, position, 2),
                                PreviewActionHandler(fragment, 0)
                            )
                        }
                    }
                    // Logged only for non-premium picks, whether or not the limit was reached.
                    FirebaseInstance.logEvent("MirroringPhoto_ChoosePhoto_Click")
                } else {
                    val fragment = target as CastImagePreviewFragment
                    fragment.previewViewModel.media = media
                    fragment.currentIndex = position
                    ConfigKeys.castSelectedImage(fragment)
                    ConfigKeys.refreshPreview(fragment)
                }
            }

            else -> {
                // CastVideoFragment
                if (!AdState.isPremium) {
                    val fragment = target as CastVideoFragment
                    fragment.itemSet.add(media)
                    if (fragment.itemSet.size < 4) {
                        CastVideoFragment.onMediaSelected(fragment, position, media)
                    } else {
                        fragment.mediaControl?.pause(null)
                        val ctx = fragment.context
                        if (ctx != null) {
                            ctx.showDialogIap(
                                cast.video.MediaSelectAction(fragment, position, media, 2),
                                CastVideoClickAction(fragment, 3)
                            )
                        }
                    }
                } else {
                    CastVideoFragment.onMediaSelected(target as CastVideoFragment, position, media)
                }
            }
        }
    }

    /**
     * Kind 0 serves the cast audio screen with the same four-entry limit as media picks. Other
     * kinds serve the audio list, which opens the pick only when a device is connected.
     */
    fun onAudioPicked(position: Int, audio: MediaAudio) {
        when (kind) {
            0 -> {
                // CastAudioFragment
                FirebaseInstance.logEvent("MirroringAudio_ChooseAudio_Click")
                if (!AdState.isPremium) {
                    val fragment = target as CastAudioFragment
                    fragment.selectedItems.add(audio)
                    Log.d("TAGHDNFNMMCM", "xxxxxx1")
                    if (fragment.selectedItems.size < 4) {
                        CastAudioFragment.playAudioAt(fragment, position, audio)
                    } else {
                        Log.d("TAGHDNFNMMCM", "xxxxxx2")
                        fragment.mediaControl?.pause(null)
                        val ctx = fragment.context
                        if (ctx != null) {
                            ctx.showDialogIap(
                                AudioItemAction(fragment, position, audio, 2),
                                CastAudioAction(fragment, 3)
                            )
                        }
                    }
                } else {
                    CastAudioFragment.playAudioAt(target as CastAudioFragment, position, audio)
                }
            }

            else -> {
                // ListAudioFragment
                val fragment = target as ListAudioFragment
                if (fragment.discoveryManagerConfig.isDeviceConnected) {
                    FirebaseInstance.logEvent("CastAudio_Audio_Click")
                    val bundle = Bundle()
                    bundle.putParcelable("mediaAudio", audio)
                    bundle.putInt("listPosition", position)
                    // The navigation action runs as the callback of showAds, carrying the bundle
                    // with it.
                    fragment.showAds(BundleNavAction(fragment, 3, bundle))
                } else if (AdState.isPremium) {
                    fragment.safeNav(
                        R.id.listAudioFragment,
                        R.id.action_listAudioFragment_to_castConnectFragment
                    )
                } else {
                    // With countIap at 1 or any value other than 2, the dialog hides the watch-ads
                    // option and clears isShowAdsBefore; at 2 it offers watch-ads and leaves the
                    // flag alone. Each case passes a different ListAudioActions kind, and with no
                    // activity no dialog is shown.
                    if (Constants.countIap == 1) {
                        Constants.isShowAdsBefore = false
                        val action = ListAudioActions(fragment, 0)
                        val dialog = IapDialog()
                        dialog.resultCallback = { action() }
                        dialog.showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            dialog.show(it, "purchaseDialogFragment")
                        }
                    } else if (Constants.countIap == 2) {
                        val action = ListAudioActions(fragment, 1)
                        val dialog = IapDialog()
                        dialog.resultCallback = { action() }
                        dialog.showWatchAds = true
                        fragment.activity?.supportFragmentManager?.let {
                            dialog.show(it, "purchaseDialogFragment")
                        }
                    } else {
                        Constants.isShowAdsBefore = false
                        val action = ListAudioActions(fragment, 2)
                        val dialog = IapDialog()
                        dialog.resultCallback = { action() }
                        dialog.showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            dialog.show(it, "purchaseDialogFragment")
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 4 connects from the full connect screen and also updates the saved device-name history;
     * other kinds connect from the dialog and skip the history. In both, the device is stored in
     * the shared discovery config and the listener is attached before connect() is called.
     */
    fun invoke(device: ConnectableDevice, onReady: () -> Unit) {
        when (kind) {
            4 -> {
                FirebaseInstance.logEvent("ConnectSuccess_Choose_Click")
                val fragment = target as CastConnectFragment
                val friendlyName = device.friendlyName
                val gson = Gson()
                val listPersonType = object : TypeToken<MutableList<MyDevice>>() {}.type
                var listDevice: MutableList<MyDevice> = ArrayList()
                // An empty saved string starts a new list; otherwise the saved JSON is parsed with
                // a TypeToken so Gson builds MyDevice objects instead of maps.
                if (fragment.prefUtil.listMydevice?.isEmpty() == true) {
                    listDevice.add(MyDevice(0, friendlyName))
                } else {
                    listDevice = gson.fromJson<Any?>(
                        fragment.prefUtil.listMydevice.toString(),
                        listPersonType
                    ) as MutableList<MyDevice>
                    // Example: with [A] saved, connecting B saves [A, B]; connecting A again saves
                    // []. New entries always get id 0.
                    val existing = listDevice.firstOrNull { it.name == friendlyName }
                    if (existing == null) {
                        listDevice.add(MyDevice(0, friendlyName))
                    } else {
                        // a known device is taken out of the saved list
                        listDevice.firstOrNull { it.name == friendlyName }?.let { listDevice.remove(it) }
                    }
                }
                fragment.prefUtil.listMydevice = gson.toJson(listDevice)
                Log.d("TAGBNNFNFN", fragment.prefUtil.listMydevice.toString())
                fragment.discoveryManagerConfig.mDevice = device
                val mDevice = fragment.discoveryManagerConfig.mDevice
                if (mDevice != null) {
                    mDevice.addListener(CastConnectListener(fragment, onReady))
                    mDevice.connect()
                }
            }

            else -> {
                val dialogFragment = target as CastConnectDialogFragment
                dialogFragment.discoveryManagerConfig.mDevice = device
                val mDevice = dialogFragment.discoveryManagerConfig.mDevice
                if (mDevice != null) {
                    mDevice.addListener(app.cast.dialog.CastConnectListener(dialogFragment, onReady))
                    mDevice.connect()
                }
            }
        }
    }
}
