package com.lorvario.screenmirror.util

import android.content.Context
import android.net.wifi.WifiManager
import java.util.Locale

object Utils {
    /** The phone's IPv4 address on Wi-Fi, as the system reports it; null when it has none. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun findIPAddress(context: Context): String? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return null
        val ip = wifiManager.connectionInfo?.ipAddress ?: 0
        if (ip == 0) {
            return null
        }
        return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
    }
}
