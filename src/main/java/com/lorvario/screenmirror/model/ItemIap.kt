package com.lorvario.screenmirror.model

/** A plan on the paywall: its title, price, Play product id and type ("subs"/"inapp"), and description. */
data class ItemIap(
    val name: String,
    val price: String,
    val productID: String,
    val productType: String,
    val des: String
)
