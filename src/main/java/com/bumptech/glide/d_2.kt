package com.bumptech.glide

import androidx.fragment.app.Fragment
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.callbacks2.FullScreenAdCallback
import com.evernote.android.job.util.support.PersistableBundleCompat
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParserException
import io.ktor.network.sockets.SocketAddress
import io.ktor.network.sockets.toJavaAddress

/** App helpers the minifier merged into this class (only the members called). */
object d_2 {
    /** Runs [action] after an interstitial when one is due, else at once. */
    @JvmStatic
    fun s0(fragment: Fragment, action: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
            AdState.isAdShowing = true
            InterstitialAdManager.showInterstitial(fragment.activity, FullScreenAdCallback(action, 0))
        } else {
            action.invoke()
        }
    }

    /** android-job's map XML (a saved PersistableBundleCompat) read into a map of its values. */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun n0(input: InputStream): HashMap<String, Any?> {
        val bundle = PersistableBundleCompat.fromXml(input.readBytes().toString(Charsets.UTF_8))
        return bundle.keySet().associateWithTo(HashMap()) { bundle.get(it) }
    }

    /** A callback endpoint for the log: its device id and service id. */
    @JvmStatic
    fun M(exporter: app.util.ExporterHandle?): String =
        if (exporter == null) "null" else "${exporter.device?.id}/${exporter.callbackService?.serviceId}"

    /** This device as the discovery code describes it, made once with a random id. */
    private val localDevice: app.util.DeviceInfo by lazy {
        app.util.DeviceInfo().apply { id = java.util.UUID.randomUUID().toString() }
    }

    /** The local device. */
    @JvmStatic
    fun Q(): app.util.DeviceInfo = localDevice

    /** The local device's id. */
    @JvmStatic
    fun R(): String = localDevice.id

    /** The access level shared by a device and the local one: the stand-in's devices have none (0). */
    @JvmStatic
    fun P(device: app.util.DeviceInfo?, local: app.util.DeviceInfo?): Int = 0

    /** Whether a service may be offered at the level: its descriptions carry no access limit, so yes. */
    @JvmStatic
    fun c0(service: app.util.Item?, level: Int): Boolean = true

    /** This device's own service description (the device manager's), made once. */
    private val localService: app.util.Item by lazy { app.util.Item().apply { serviceId = "amzn.dmgr" } }

    /** The local service description. */
    @JvmStatic
    fun L(): app.util.Item = localService

    /** A device for the log: its id. */
    @JvmStatic
    fun N(device: app.util.DeviceInfo?): String = device?.id ?: "null"

    /**
     * A known device seen again over mDNS. The stand-in host keeps no list of its own beyond the
     * store, so there is nothing to report.
     */
    @JvmStatic
    fun h0(
        device: app.util.DeviceInfo?,
        store: app.discovery.DiscoveryStore?,
        host: app.discovery2.DiscoveryHost?,
        explorer: app.discovery2.Explorer?,
        found: Boolean,
    ) {
    }

    /** Preconditions.checkNotEmpty: the string, or IllegalArgumentException when null or empty. */
    @JvmStatic
    fun m(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
    /** A ktor socket address as a java.net one. */
    @JvmStatic
    fun u0(address: SocketAddress): java.net.SocketAddress = address.toJavaAddress()
    /** The connection to the WhisperLink registrar (Fire TV); its stand-in has no service to reach. */
    @JvmStatic
    fun S(): d5.b_2 = d5.b_2()

    /** The description of the service a Fling player connection reaches (its service id). */
    @JvmStatic
    fun l0(params: app.connection.ClientConnectionParams): Any = params.serviceId

    /** The WhisperLink platform (Fire TV) built from [plugins]; its stand-in answers the plugin of a class and starts nothing. */
    @JvmStatic
    fun z(plugins: Array<services.Plugin>): y4.m_2 = object : y4.m_2 {
        override fun k(serviceClass: Class<*>?): Any? = plugins.firstOrNull { serviceClass?.isInstance(it) == true }
        override fun start() {}
    }
}
