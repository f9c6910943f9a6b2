/*
 * Dispatches one of eleven unrelated jobs from a single Runnable. taskId picks a branch, and that
 * branch casts the four untyped slots to the types it needs, so each caller must put its arguments
 * in the exact slots that branch reads. The branches open a menu item's submenu, toggle
 * WorkManager constraint-proxy components, save worker progress inside a database transaction,
 * request an mDNS service resolve, poll for a preloaded interstitial ad, and make several
 * measurement-service calls. Branch 6 chains into branch 8 by building a new instance with its
 * arguments rearranged. Branch 4 reposts itself on a Handler, so the state it carries between runs
 * lives in the shared Ref.IntRef.
 */
package app.holder

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.MenuItem
import app.ads.AdState
import app.ads.InterstitialPreloader
import app.callback.DeferredCallback
import app.cast.preview.QuanoVelNavHelper
import app.common.Availability
import app.discovery.DiscoveryManager
import app.logging.Log2 as DebugLog
import app.measurement.EventHolder
import app.measurement.EventRecord
import app.measurement.MeasurementApi
import app.measurement.MeasurementConnection
import app.measurement.MeasurementService
import app.measurement.ServiceListener
import app.measurement.ServiceTask
import app.state.ResolveState
import app.work.ComponentToggler
import app.compat.CompositeDispatcher
import app.work.Progress
import app.work.ProgressRecord
import app.work.WorkCompleter
import app.work.WorkSpecEntry
import app.work.WorkState
import app.work.WorkerRunner
import androidx.appcompat.view.menu.MenuBuilder
import androidx.work.impl.background.systemalarm.ConstraintProxyAccess
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.v0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import kotlin.jvm.internal.Ref
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import util.function.ZeroArgFunction

// Runs one of several small tasks, selected by taskId, over four untyped arguments.
@Suppress("UNCHECKED_CAST")
class TaskRunnable(val subject: Any?, val first: Any?, val second: Any?, val third: Any?, val taskId: Int) : Runnable {

    /**
     * Every cast is unchecked, so a wrong type in a slot throws ClassCastException at that cast.
     * Any taskId outside 0–9, negatives included, falls through to the event-logging branch at the
     * end.
     */
    override fun run() {
        // Only branch 8 assigns this. It stays null when there is no connection or the remote call
        // throws, and in that case null is what gets delivered.
        var ua: ByteArray? = null
        when (this.taskId) {
            0 -> {
                val save: TrackEntry? = this.first as TrackEntry?
                if (save != null) {
                    val mediaSource: ValueHolder = this.subject as ValueHolder
                    (mediaSource.value as MenuPopup).busy = true
                    save.token.close(false)
                    (mediaSource.value as MenuPopup).busy = false
                }
                val manager: MenuItem = this.second as MenuItem
                // A disabled item, or one without a submenu, ends the branch with nothing more
                // done, which has the same effect as returning.
                if (manager.isEnabled && manager.hasSubMenu()) {
                    val target: MenuBuilder = this.third as MenuBuilder
                    target.performItemAction(manager, null, 4)
                    return
                }
            }
            1 -> {
                val event: BroadcastReceiver.PendingResult = this.third as BroadcastReceiver.PendingResult
                val item: Context = this.second as Context
                val index: Intent = this.first as Intent
                try {
                    // Each extra defaults to false, so a broadcast that lacks a key disables the
                    // matching proxy component.
                    val notification: Boolean = index.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val dataProvider: Boolean = index.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val sourceFactory: Boolean = index.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val code: Boolean = index.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val handler: CompositeDispatcher = CompositeDispatcher.getInstance()
                    val dataSource: String = ConstraintProxyAccess.UPDATE_RECEIVER_TAG
                    val description: String = String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)",
                        notification, dataProvider, sourceFactory, code)
                    handler.logDebug(dataSource, description)
                    ComponentToggler.setComponentEnabled(item, ConstraintProxyAccess.BATTERY_NOT_LOW, notification)
                    ComponentToggler.setComponentEnabled(item, ConstraintProxyAccess.BATTERY_CHARGING, dataProvider)
                    ComponentToggler.setComponentEnabled(item, ConstraintProxyAccess.STORAGE_NOT_LOW, sourceFactory)
                    ComponentToggler.setComponentEnabled(item, ConstraintProxyAccess.NETWORK_STATE, code)
                } finally {
                    // finish() sits in finally, so the receiver's pending broadcast result is
                    // completed even if logging or one of the component toggles throws.
                    event.finish()
                }
                return
            }
            2 -> {
                val context: WorkerRunner = this.subject as WorkerRunner
                val runner: UUID = this.first as UUID
                val registry: String = runner.toString()
                val save: Progress = this.second as Progress
                var handler: CompositeDispatcher = CompositeDispatcher.getInstance()
                var dataSource: String = WorkerRunner.TAG
                val description: String = String.format("Updating progress for %s (%s)", runner, save)
                handler.logDebug(dataSource, description)
                // The spec lookup and the progress insert share one transaction. endTransaction
                // runs on both the normal path and the error path, and it commits only when
                // setTransactionSuccessful was reached.
                context.database.beginTransaction()
                try {
                    val spec: WorkSpecEntry? = context.database.workSpecDao().getWorkSpec(registry)
                    if (spec != null) {
                        // Progress is stored only for a RUNNING spec. Any other state just logs a
                        // warning, yet the completer is still set to null and the transaction is
                        // still marked successful.
                        if (spec.state == WorkState.RUNNING) {
                            val record = ProgressRecord(registry, save)
                            context.database.workProgressDao().insert(record)
                        } else {
                            handler = CompositeDispatcher.getInstance()
                            dataSource = WorkerRunner.TAG
                            handler.logWarning(dataSource, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", registry))
                        }
                        val dataConsumer = this.third as WorkCompleter
                        dataConsumer.set(null)
                        context.database.setTransactionSuccessful()
                    } else {
                        // This exception is caught just below, where it is logged and passed to
                        // the completer's setException instead of propagating out of run.
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                } catch (e: Throwable) {
                    try {
                        handler = CompositeDispatcher.getInstance()
                        dataSource = WorkerRunner.TAG
                        handler.logError(dataSource, "Error updating Worker progress", e)
                        val consumer = this.third as WorkCompleter
                        consumer.setException(e)
                    } catch (e0: Throwable) {
                        context.database.endTransaction()
                        throw e0
                    }
                }
                context.database.endTransaction()
                return
            }
            3 -> {
                val message: ResolveState = this.subject as ResolveState
                // When resolving is disabled, the request is dropped without any log.
                if (message.enabled) {
                    val discovery: DiscoveryManager = message.discovery as DiscoveryManager
                    val type: String = this.first as String
                    val name: String = this.second as String
                    val subtype: String = this.third as String
                    DebugLog.debug("JmdnsManager",
                        String.format("Requesting to resolve service Service Type: %s Service Name: %s Subtype: %s", type, name, subtype), null)
                    val client = discovery.jmdns
                    // The client is prepared and the service type registered before the resolve
                    // request, which is built from the same type, name and subtype strings.
                    client.prepare()
                    client.registerServiceType(type)
                    client.requestResolve(client.createServiceInfo(type, name, subtype))
                }
                return
            }
            4 -> {
                val manager: Ref.IntRef = this.first as Ref.IntRef
                val trend: Int = manager.element
                // The shared IntRef counts polls spaced one second apart. Example: starting at 0,
                // the runs that see 0, 1, 2 and 3 each repost, and the fifth run sees 4 and gives
                // up, about four seconds after the first run.
                if (trend > 3) {
                    val fragment: IapFragment = this.second as IapFragment
                    // A failure while dismissing the loading dialog is swallowed, so the
                    // continuation below still runs.
                    try {
                        val dialog: Dialog? = fragment.loadingDialog
                        dialog?.dismiss()
                    } catch (e: Exception) {
                        // ignored
                    }
                    // On timeout the ad-showing flag is cleared, the continuation is invoked
                    // directly, and the Handler's pending callbacks are removed so no further poll
                    // runs.
                    AdState.isAdShowing = false
                    (this.third as ZeroArgFunction).invoke()
                    (this.subject as Handler).removeCallbacksAndMessages(null)
                } else {
                    // If an ad is ready before the timeout and the user is not premium, polling
                    // stops and the continuation is handed to runAfterAd, wrapped in a
                    // DeferredCallback.
                    if (InterstitialPreloader.preloadedAd != null && !AdState.isPremium) {
                        (this.subject as Handler).removeCallbacksAndMessages(null)
                        val fragment: IapFragment = this.second as IapFragment
                        try {
                            val dialog: Dialog? = fragment.loadingDialog
                            dialog?.dismiss()
                        } catch (e: Exception) {
                            // ignored
                        }
                        QuanoVelNavHelper.runAfterAd(fragment, DeferredCallback(this.third as ZeroArgFunction, 4))
                    } else {
                        // Otherwise the counter goes up by one and this same Runnable, with the
                        // same subject, fragment and continuation, is reposted one second later.
                        manager.element = trend + 1
                        (this.subject as Handler).postDelayed(this, 1000L)
                    }
                }
                return
            }
            5 -> {
                this.first as q4_2
                throw NullPointerException()
            }
            6 -> {
                val key: MeasurementService = (this.subject as AppMeasurementDynamiteService).a.getMeasurementService()
                val clazz: v0_2 = this.first as v0_2
                val vki: EventRecord = this.second as EventRecord
                val offset: String = this.third as String
                // Both checks run before any other work, so this branch expects to be on the
                // measurement worker thread after initialization.
                key.checkOnWorkerThread()
                key.checkInitialized()
                val name = key.handler()
                // A non-zero availability code answers the receiver at once with an empty byte
                // array, and the service is never called.
                if (Availability.instance.getAvailabilityCode(name.getContext(), 12451000) != 0) {
                    key.logger().warnLog.log("Not bundling data. Service unavailable or out of date")
                    key.handler().deliverBytes(clazz, ByteArray(0))
                } else {
                    // Re-packs the arguments for branch 8: the service becomes subject, the event
                    // record goes to first, the string to second and the v0_2 receiver to third,
                    // which matches the casts in that branch.
                    key.runOnService(TaskRunnable(key, vki, offset, clazz, 8))
                }
                return
            }
            7 -> {
                val flag: AtomicReference<Any?> = this.first as AtomicReference<Any?>
                // The AtomicReference also serves as the monitor that a waiter blocks on. notify
                // in finally wakes that waiter whether the fetch succeeded, found no connection,
                // or threw RemoteException; the result is set only on success.
                synchronized(flag) {
                    try {
                        val service: MeasurementService = this.subject as MeasurementService
                        val file: MeasurementConnection? = service.connection
                        if (file != null) {
                            java.util.Objects.requireNonNull(this.second as ServiceListener)
                            val mimeType2: Bundle = this.third as Bundle
                            val urlLoadUrl: ServiceListener = this.second as ServiceListener
                            flag.set(file.fetchTriggerUris(mimeType2, urlLoadUrl))
                            (this.subject as MeasurementService).onServiceCallComplete()
                        } else {
                            service.logger().errorLog.log("Failed to get trigger URIs; not connected to service")
                        }
                    } catch (e: RemoteException) {
                        (this.subject as MeasurementService).logger().errorLog.logWithArg(e, "Failed to get trigger URIs; remote exception")
                    } finally {
                        (flag as java.lang.Object).notify()
                    }
                }
                return
            }
            8 -> {
                val preloadedVideoUrl2: v0_2 = this.third as v0_2
                val trace: MeasurementService = this.subject as MeasurementService
                try {
                    val file: MeasurementConnection? = trace.connection
                    if (file != null) {
                        val map: EventRecord = this.first as EventRecord
                        val url: String = this.second as String
                        // Only RemoteException is caught here. Any other throwable still reaches
                        // the finally block before it propagates.
                        ua = file.sendEventForBundle(map, url)
                        trace.onServiceCallComplete()
                    } else {
                        trace.logger().errorLog.log("Discarding data. Failed to send event to service to bundle")
                    }
                } catch (e: RemoteException) {
                    trace.logger().errorLog.logWithArg(e, "Failed to send event to the service to bundle")
                } finally {
                    // This runs on every exit, so the v0_2 receiver gets either the service's
                    // bytes or null.
                    trace.handler().deliverBytes(preloadedVideoUrl2, ua)
                }
                return
            }
            9 -> {
                val measurement = (this.subject as AppMeasurementDynamiteService).a
                val savedInstanceState: MeasurementService = measurement.getMeasurementService()
                val preloadedVideoUrl: v0_2 = this.first as v0_2
                val name: String = this.second as String
                val registry: String = this.third as String
                savedInstanceState.checkOnWorkerThread()
                savedInstanceState.checkInitialized()
                // Unlike branch 6, this branch makes no availability check. A listener built with
                // false, both strings and the receiver are bundled into a ServiceTask that runs on
                // the service.
                val track: ServiceListener = savedInstanceState.buildServiceListener(false)
                val member: ServiceTask = ServiceTask(savedInstanceState, name, registry, track, preloadedVideoUrl)
                savedInstanceState.runOnService(member)
                return
            }
            else -> {
                // Default branch: builds an event from the name and bundle, stamped with the
                // current wall-clock time and origin "auto", then logs it under the id taken from
                // first.
                val cls: EventHolder = this.subject as EventHolder
                val mediaSource: MeasurementApi = cls.api as MeasurementApi
                val backStackRecord = mediaSource.eventRepository()
                val id: String = this.first as String
                val name: String = this.second as String
                val item: Bundle = this.third as Bundle
                val size: Long = System.currentTimeMillis()
                val event: EventRecord = backStackRecord.createEvent(name, item, "auto", size, false)
                java.util.Objects.requireNonNull(event)
                (cls.api as MeasurementApi).logEvent(event, id)
            }
        }
    }

    // Takes the subject last; the trailing int only selects this overload.
    constructor(firstSegment: Any?, index: Any?, format: Any?, resourcePath: Any?, itemId: Int, data: Int) : this(resourcePath, firstSegment, index, format, itemId) {
    }
}
