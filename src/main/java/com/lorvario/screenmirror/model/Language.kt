package com.lorvario.screenmirror.model

/** One row of the language picker; saved as JSON under PrefUtil.currentLanguage. */
data class Language(
    val countryCode: String,
    val languageName: String,
    val resourceImgLanguage: Int,
    var isSelected: Boolean = false
)
