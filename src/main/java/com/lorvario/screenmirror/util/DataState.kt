/*
 * Models a result as Loading, Success carrying data, or Error carrying a value.
 */
package com.lorvario.screenmirror.util

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    /**
     * Typed as DataState<Nothing>, so covariance lets an Error fit wherever any DataState is
     * expected.
     */
    data class Error<out T>(val ex: T) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
