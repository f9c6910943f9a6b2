/*
 * Holds one remote entry's names, pin, flags, recency value and TV and phone strings; the last
 * four strings default to empty, and implementing Serializable lets instances go through Java
 * serialization.
 */
package com.lorvario.screenmirror.model

import java.io.Serializable

data class RemoteModel(
    var id: Int,
    var nameRemote: String,
    val nameRoom: String,
    var pin: Long,
    val isLocal:  Boolean,
    val codeSet:  Int,
    val nameLocal:  String,
    var vibrate:  Boolean,
    var myRemote:  Boolean,
    var isIr:  Boolean,
    var recently:  Long,
    val ipTv: String = "",
    val nameTv: String = "",
    var token: String = "",
    val ipPhone: String = ""
) : Serializable
