/*
 * Bundles a TVApp with a nullable ads flag that defaults to false.
 */
package com.lorvario.screenmirror.util.remote.sony

data class TVAppDto(
    val tvApp: TVApp,
    val isShowAds: Boolean? = false
)
