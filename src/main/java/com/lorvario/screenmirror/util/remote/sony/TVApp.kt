package com.lorvario.screenmirror.util.remote.sony

/**
 * One application a Sony TV lists (getApplicationList): its title and the URI that launches it.
 */
data class TVApp(
    val title: String,
    val uri: String
)
