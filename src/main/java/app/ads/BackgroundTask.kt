/*
 * Wraps three unrelated jobs in one Runnable, and the constructor that is called picks the job by
 * setting mode, which run() then switches on. Mode 0 checks a main-thread Handler loop for a
 * loaded rewarded ad, then either shows it or gives up. Mode 1 makes an HTTP request and posts a
 * single s1_2 with the outcome through zzl().u0. Mode 2 fills an AtomicReference from a remote
 * d0_2 call and wakes the thread waiting on it. The six generic fields mean different things in
 * each mode, so every cast in run() must match the constructor that set that field.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.s1_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import qc.d0_2
import qc.e1_2
import qc.i0_2
import qc.j2_2
import qc.l0_2
import qc.n0_2
import qc.n3_2
import qc.z0_2

class BackgroundTask : Runnable {
    /**
     * Selects the branch in run(): 0 is the reward poll, 1 is the HTTP request, and any other
     * value falls to the conditional-properties lookup.
     */
    val mode: Int
    /**
     * Holds the attempt counter in mode 0, the target URL in mode 1 and the result holder in mode
     * 2.
     */
    val subject: Serializable
    /**
     * Holds the give-up callback in mode 0 and the request body in mode 1, and is always null in
     * mode 2.
     */
    val primary: Any?
    val tag: Any?
    val source: Any?
    val owner: Any?
    val secondary: Any?

    constructor(
        numSecond: Ref.IntRef,
        addCallback: () -> Unit,
        handler: Handler,
        activity: FragmentActivity,
        reward2: Ref.BooleanRef,
        addTakenReward: () -> Unit
    ) {
        // The counter starts at whatever numSecond holds, and the caller passes a fresh IntRef at
        // 0; owner later records whether the reward was earned.
        mode = 0
        subject = numSecond
        primary = addCallback
        tag = handler
        source = activity
        owner = reward2
        secondary = addTakenReward
    }

    constructor(service: l0_2, appId: String, url: URL, body: ByteArray?, headers: Map<*, *>?, listener: n0_2) {
        mode = 1
        owner = service
        // Throws IllegalArgumentException before any other field is assigned, so no task is built
        // for an empty appId.
        require(appId.isNotEmpty()) { "Given String is empty or null" }
        subject = url
        primary = body
        secondary = listener
        tag = appId
        source = headers
    }

    constructor(client: j2_2, result: AtomicReference<*>, origin: String?, name: String?, parcel: n3_2?) {
        mode = 2
        subject = result
        // Because primary stays null, TextUtils.isEmpty in run() is always true for this
        // constructor, and the D1 path is taken.
        primary = null
        secondary = origin
        tag = name
        source = parcel
        owner = client
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                // Polls once a second until the rewarded ad is ready, giving up after the seventh try
                val numSecond = subject as Ref.IntRef
                val count = numSecond.element
                val handler = tag as Handler
                // The first run happens at once with count 0, so counts 0 through 6 check for the
                // ad, and the run with count 7, about seven seconds in, gives up.
                if (count > 6) {
                    try {
                        // Any exception from dismissing is swallowed, so the timeout path still
                        // clears the flag and runs the callback.
                        RewardAdHelper.dialog?.dismiss()
                    } catch (ignored: Exception) {
                    }
                    AdState.isAdShowing = false
                    (primary as () -> Unit).invoke()
                    // Drops every pending post on this Handler, so no further checks run.
                    handler.removeCallbacksAndMessages(null)
                } else {
                    val rewardedAd = RewardAdHelper.rewardedAd
                    if (rewardedAd != null) {
                        val reward2 = owner as Ref.BooleanRef
                        val addTakenReward = secondary as () -> Unit
                        // addTakenReward runs both when the ad fails to show and when it is
                        // dismissed, whether or not a reward was earned; reward2 is the only
                        // record of earning.
                        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                Log.d("AdmobReward", "onAdShowedFullScreenContent")
                                super.onAdShowedFullScreenContent()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.d("AdmobReward", "onAdFailedToShowFullScreenContent")
                                super.onAdFailedToShowFullScreenContent(adError)
                                addTakenReward()
                            }

                            override fun onAdDismissedFullScreenContent() {
                                Log.d("AdmobReward", "onAdDismissedFullScreenContent: ")
                                super.onAdDismissedFullScreenContent()
                                addTakenReward()
                            }
                        }
                        // The listener fires only when the user earns the reward, and it sets
                        // reward2 to true.
                        RewardAdHelper.rewardedAd?.show(source as Activity) {
                            Log.d("AdmobReward", "addTakenReward: ")
                            reward2.element = true
                        }
                        // Stops the poll once show has been requested, so the ad is not shown
                        // twice.
                        handler.removeCallbacksAndMessages(null)
                        try {
                            RewardAdHelper.dialog?.dismiss()
                        } catch (ignored: Exception) {
                        }
                    } else {
                        numSecond.element = count + 1
                        // Posts this same instance again, so the incremented counter carries over
                        // to the next check.
                        handler.postDelayed(this, 1000L)
                    }
                }
            }
            1 -> {
                val body = primary as ByteArray?
                val listener = secondary as n0_2
                val appId = tag as String
                val service = owner as l0_2
                val base: r0.h_2 = service
                val worker: z0_2 = (base.b as e1_2).j
                e1_2.d(worker)
                worker.x0()
                var stream: OutputStream? = null
                var responseCode = 0
                var connection: HttpURLConnection? = null
                var headerFields: Map<String, List<String>>? = null
                var response: ByteArray? = null
                try {
                    synchronized(BackgroundTask::class.java) {}
                    val urlConnection = (subject as URL).openConnection()
                    // openConnection may return a non-HTTP connection for other URL schemes, and
                    // throwing IOException here sends that case to the first catch.
                    if (urlConnection !is HttpURLConnection) {
                        throw IOException("Failed to obtain HTTP connection")
                    }
                    urlConnection.defaultUseCaches = false
                    urlConnection.connectTimeout = 60000
                    // Timeouts are 60 s to connect and 61 s to read; since redirects are not
                    // followed, a 3xx status comes back as responseCode.
                    urlConnection.readTimeout = 61000
                    urlConnection.instanceFollowRedirects = false
                    urlConnection.doInput = true
                    connection = urlConnection
                    val headers = source as Map<*, *>?
                    if (headers != null) {
                        for ((key, value) in headers) {
                            urlConnection.addRequestProperty(key as String?, value as String?)
                        }
                    }
                    if (body != null) {
                        // The fixed-length mode below uses the size of the converted bytes, which
                        // must match exactly what is written, or the request fails.
                        val compressed = service.m0().U0(body)
                        service.zzj().o.b(compressed.size, "Uploading data. size")
                        urlConnection.doOutput = true
                        urlConnection.addRequestProperty("Content-Encoding", "gzip")
                        urlConnection.setFixedLengthStreamingMode(compressed.size)
                        urlConnection.connect()
                        val output = urlConnection.outputStream
                        stream = output
                        output.write(compressed)
                        output.close()
                        // Closed already, so nothing is left to close on a later failure
                        stream = null
                    }
                    // Reading the status after the body is written makes the connection send the
                    // request if connect() has not already run.
                    responseCode = urlConnection.responseCode
                    headerFields = urlConnection.headerFields
                    response = l0_2.s0(urlConnection)
                } catch (e: IOException) {
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (closeError: IOException) {
                            val log: i0_2 = base.zzj()
                            val loggedAppId = i0_2.r0(appId)
                            log.g.d("Error closing HTTP compressed POST connection output stream. appId", loggedAppId, closeError)
                        }
                    }
                    connection?.disconnect()
                    // Reports the IOException with no response body and returns, so the success
                    // report below is skipped.
                    base.zzl().u0(s1_2(appId, listener, responseCode, e, null, headerFields))
                    return
                } catch (e: Throwable) {
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (closeError: IOException) {
                            val log: i0_2 = base.zzj()
                            val loggedAppId = i0_2.r0(appId)
                            log.g.d("Error closing HTTP compressed POST connection output stream. appId", loggedAppId, closeError)
                        }
                    }
                    connection?.disconnect()
                    base.zzl().u0(s1_2(appId, listener, responseCode, null, null, headerFields))
                    throw e
                }
                connection?.disconnect()
                // On success the response bytes travel in the same s1_2 shape as the failures, so
                // the listener gets exactly one report per run.
                base.zzl().u0(s1_2(appId, listener, responseCode, null, response, headerFields))
            }
            else -> {
                val result = subject as AtomicReference<Any?>
                // notify needs this monitor, so the whole lookup runs inside it, and a thread
                // waiting on result cannot miss the wake-up.
                synchronized(result) {
                    try {
                        val client = owner as j2_2
                        val remote: d0_2? = client.e
                        if (remote != null) {
                            if (TextUtils.isEmpty(primary as String?)) {
                                // A null parcel throws IllegalStateException here; finally still
                                // notifies, but result is left unset.
                                checkNotNull(source as n3_2?)
                                result.set(remote.D1(secondary as String?, tag as String?, source as n3_2?))
                            } else {
                                result.set(remote.G0(primary as String?, secondary as String?, tag as String?))
                            }
                            client.H0()
                        } else {
                            client.zzj().g.e(
                                "(legacy) Failed to get conditional properties; not connected to service",
                                i0_2.r0(primary as String?), secondary as String?, tag as String?
                            )
                            // An empty list instead of null lets the waiter tell that the lookup
                            // finished.
                            result.set(Collections.emptyList<Any>())
                        }
                    } catch (e: RemoteException) {
                        (owner as j2_2).zzj().g.e(
                            "(legacy) Failed to get conditional properties; remote exception",
                            i0_2.r0(primary as String?), secondary as String?, e
                        )
                        result.set(Collections.emptyList<Any>())
                    } finally {
                        (result as java.lang.Object).notify()
                    }
                }
            }
        }
    }
}
