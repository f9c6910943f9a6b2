/*
 * Reports an outcome: onSuccess carries nothing, onFail carries an Error.
 */
package com.lorvario.screenmirror.util.remote

import com.lorvario.screenmirror.util.Error

interface ResultCallback {
    fun onSuccess()
    fun onFail(error: Error)
}
