package com.lorvario.screenmirror.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when a network whose type name contains "WIFI" is connected (TVs are looked for on the
 * local Wi-Fi only). False when the check throws.
 */
fun haveNetworkConnectionWifi(context: Context): Boolean {
    return try {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.allNetworkInfo.any { it.typeName.contains("WIFI", true) && it.isConnected }
    } catch (e: Exception) {
        false
    }
}
