/*
 * Holds app-wide values in one singleton object. The const val keys and duration are fixed at
 * compile time. The mutable vars hold prices, product IDs, flags and counters, and any caller can
 * read or reassign them. Kotlin creates the object on first access, so each var starts from the
 * default written here in every new process and keeps whatever was last assigned until the process
 * ends.
 */
package com.lorvario.screenmirror.util

object Constants {
    const val SCROLL_DURATION:Long = 10000
    var countShowDialog = 0
    var isVerA = false
    /**
     * Price strings start empty and stay empty until assigned, so a read before then yields an
     * empty string.
     */
    var PRICE_LIFE_TIME = ""
    var PRICE_WEEK = ""
    var PRICE_WEEK_038 = ""
    var PRICE_WEEK_247 = ""
    var PRICE_MONTHLY = ""
    var PRICE_YEARLY = ""
    /**
     * Starts at 0 rather than null, so a read before any assignment gives zero, not a missing
     * value.
     */
    var PRICE_YEAR_AMOUNT_MICROS = 0L
    /**
     * Each key's string equals its constant name, so two keys differ exactly when their names do.
     */
    const val KEY_ID_MEDIA_TO_PREVIEW = "KEY_ID_MEDIA_TO_PREVIEW"
    const val KEY_ID_FOLDER_TO_DETAIL = "KEY_ID_FOLDER_TO_DETAIL"
    const val KEY_ID_FOLDER_TO_PREVIEW = "KEY_ID_FOLDER_TO_PREVIEW"
    const val KEY_TYPE_CAST = "KEY_TYPE_CAST"
    const val KEY_FROM_SPLASH_TO_IAP = "KEY_FROM_SPLASH_TO_IAP"
    const val KEY_FROM_CAST_CONNECT_TO_WEB_MIRROR = "KEY_FROM_CAST_CONNECT_TO_WEB_MIRROR"
    const val VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR = "VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR"
    const val KEY_FROM_SCREEN_MIRROR_WEB_TO_IAP = "KEY_FROM_SCREEN_MIRROR_WEB_TO_IAP"
    const val KEY_FROM_SCREEN_MIRROR_TV_TO_IAP = "KEY_FROM_SCREEN_MIRROR_TV_TO_IAP"
    const val KEY_TO_IAP = "KEY_TO_IAP"

    /**
     * Product IDs are var, not const, so they can be replaced at runtime.
     */
    var ID_LIFE_TIME = "screenmirroring_premium_lifetime"
    var ID_MONTHLY = "screenmirroring_vip_monthly"
    var ID_WEEK = "screenmirroring_vip_weekly"

    var ID_WEEK_4 = "screenmirroring_premium_4week"
    var ID_WEEK_52 = "screenmirroring_premium_52week"
    var ID_YEARLY = "screenmirroring_vip_yearly"
    var ID_YEARLY_NOT_FREE = "screenmirroring_premium_yearly"

    var ID_OFFER_YEARLY_20 = "screenmirroring-vip-20-yearly"
    var ID_OFFER_YEARLY_30 = "screenmirroring-vip-30-yearly"
    var ID_OFFER_YEARLY_40 = "screenmirroring-vip-40-yearly"
    var ID_OFFER_YEARLY_50 = "screenmirroring-vip-50-yearly"
    var ID_OFFER_YEARLY_60 = "screenmirroring-vip-60-yearly"
    var ID_OFFER_YEARLY_80 = "screenmirroring-vip-80-yearly"
    var ID_OFFER_MONTHLY_20 = "screenmirroring-vip-20-monthly"
    var ID_OFFER_MONTHLY_30 = "screenmirroring-vip-30-monthly"
    var ID_OFFER_MONTHLY_80 = "screenmirroring-vip-80-monthly"

    var PRICE_SALE_YEARLY_20 = ""
    var PRICE_SALE_YEARLY_30 = ""
    var PRICE_SALE_YEARLY_40 = ""
    var PRICE_SALE_YEARLY_50 = ""
    var PRICE_SALE_YEARLY_60 = ""

    var PRICE_SALE_YEARLY_80 = ""

    var PRICE_SALE_MONTHLY_20 = ""
    var PRICE_SALE_MONTHLY_30 = ""
    var PRICE_SALE_MONTHLY_80 = ""

    var isUseSmartTv = false
    var isShowDialogSale40 = false
    var isFreeTrial = false

    var isRemoteMain = false

    var isFromSplash = true
    var isFromIap = false
    var isShowLanguage = true
    var isShowOnboarding = true
    var isOffer = true

    var isShowAdsBefore = false
    var countIap = 1
    var isRestart = true
}
