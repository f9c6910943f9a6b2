/*
 * Captures List<MyDevice> as a runtime type so Gson can deserialize such lists.
 */
package com.lorvario.screenmirror.ui.connect

import com.lorvario.screenmirror.model.MyDevice
import com.google.gson.reflect.TypeToken

class MyDeviceListTypeToken : TypeToken<List<MyDevice>>()
