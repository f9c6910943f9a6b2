/*
 * Stores the app's flags, counters, timestamps and strings in one injected SharedPreferences file,
 * with each property tied to a fixed key. Getters read directly from SharedPreferences, and
 * setters write through one shared Editor, committing after every put. Defaults differ by
 * property: true for most first-time flags, and false, 0, null or "" for the rest. An absent key
 * therefore yields its default rather than an error. Renaming a property is harmless, but changing
 * a key string makes values saved earlier unreachable.
 */
package com.lorvario.screenmirror.util

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injection point shares this same editor instance.
 */
@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) {

    var isFirstOpen: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_OPEN, true)
        set(value) {
            // commit() writes synchronously and ignores the returned success Boolean; on the main
            // thread it blocks until the disk write finishes.
            editor.putBoolean(IS_FIRST_OPEN, value).commit()
        }

    var isFirstUse: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_USE, true)
        set(value) {
            editor.putBoolean(IS_FIRST_USE, value).commit()
        }
    /**
     * A null default means no token is saved. Assigning null passes null to putString, which
     * SharedPreferences treats as removing the key, so the getter returns null again.
     */
    var token: String?
        get() = sharedPreferences.getString(CACHED_TOKEN, null)
        set(string) {
            editor.putString(CACHED_TOKEN, string).commit()
        }
    var currentLanguage: String?
        get() = sharedPreferences.getString(CURRENT_LANGUAGE, null)
        set(string) {
            editor.putString(CURRENT_LANGUAGE, string).commit()
        }

    var isChangeLanguage: Boolean
        get() = sharedPreferences.getBoolean(IS_CHANGE_LANGUAGE, false)
        set(value) {
            editor.putBoolean(IS_CHANGE_LANGUAGE, value).commit()
        }

    var isOpenOnBoarding: Boolean
        get() = sharedPreferences.getBoolean(IS_OPEN_ON_BOARDING, true)
        set(value) {
            editor.putBoolean(IS_OPEN_ON_BOARDING, value).commit()
        }

    var isOpenLanguage: Boolean
        get() = sharedPreferences.getBoolean(IS_OPEN_LANGUAGE, true)
        set(value) {
            editor.putBoolean(IS_OPEN_LANGUAGE, value).commit()
        }

    var IS_FO: Boolean
        get() = sharedPreferences.getBoolean(IS_FO_KEY, true)
        set(value) {
            editor.putBoolean(IS_FO_KEY, value).commit()
        }

    var IS_POLICY: Boolean
        get() = sharedPreferences.getBoolean(IS_POLICY_KEY, true)
        set(value) {
            editor.putBoolean(IS_POLICY_KEY, value).commit()
        }

    var isFirstUseRemote: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_USE_REMOTE, true)
        set(value) {
            editor.putBoolean(IS_FIRST_USE_REMOTE, value).commit()
        }


    var isRate: Boolean
        get() = sharedPreferences.getBoolean(IS_RATE, false)
        set(value) {
            editor.putBoolean(IS_RATE, value).commit()
        }

    var isPremium: Boolean
        get() = sharedPreferences.getBoolean(IS_PREMIUM, false)
        set(value) {
            // Unlike the other setters, apply() updates memory at once and writes to disk
            // asynchronously. A read right after sees the new value, but a process kill before the
            // write can lose it.
            editor.putBoolean(IS_PREMIUM, value).apply()
        }

    var isVibrate: Boolean
        get() = sharedPreferences.getBoolean(IS_VIBRATE, false)
        set(value) {
            editor.putBoolean(IS_VIBRATE, value).commit()
        }

    /**
     * The default is an empty string, not null. Assigning null removes the key, after which the
     * getter returns "" again.
     */
    var listMydevice: String?
        get() = sharedPreferences.getString(LIST_MY_DEVICE, "")
        set(value) {
            editor.putString(LIST_MY_DEVICE, value).commit()
        }

    var isShowDialog: Boolean
        get() = sharedPreferences.getBoolean(IS_SHOW_DIALOG, false)
        set(value) {
            editor.putBoolean(IS_SHOW_DIALOG, value).commit()
        }

    /**
     * Counters default to 0. Callers increment them as a separate read followed by a commit, as
     * StoragePermission does.
     */
    var countShowDialog: Int
        get() = sharedPreferences.getInt(COUNT_SHOW_DIALOG, 0)
        set(value) {
            editor.putInt(
                COUNT_SHOW_DIALOG,
                value
            ).commit()
        }

    var countGoScMirror: Int
        get() = sharedPreferences.getInt(COUNT_GO_SC_MIRROR, 0)
        set(value) {
            editor.putInt(
                COUNT_GO_SC_MIRROR,
                value
            ).commit()
        }

    var countGoScCast: Int
        get() = sharedPreferences.getInt(COUNT_GO_SC_CAST, 0)
        set(value) {
            editor.putInt(
                COUNT_GO_SC_CAST,
                value
            ).commit()
        }

    var countRequestPermission: Int
        get() = sharedPreferences.getInt(COUNT_REQUEST_PERMISSION, 0)
        set(value) {
            editor.putInt(
                COUNT_REQUEST_PERMISSION,
                value
            ).commit()
        }

    /**
     * The key is written inline instead of in the companion object, and unlike the other dialog
     * flag it defaults to true.
     */
    var isShowDialogSale20: Boolean
        get() = sharedPreferences.getBoolean(
            "isShowDialogSale20", true)
        set(value) {
            editor.putBoolean("isShowDialogSale20", value).commit()
        }

    /**
     * Stored under "isShowRate" rather than a key matching the property name. Keep that string so
     * existing saved values still load.
     */
    var isShowRateToDay: Boolean
        get() = sharedPreferences.getBoolean("isShowRate", false)
        set(value) {
            editor.putBoolean("isShowRate", value).commit()
        }

    /**
     * Long values default to 0 when never saved; the unit is whatever the writer uses.
     */
    var timeStart: Long
        get() = sharedPreferences.getLong("timeStart", 0)
        set(value) {
            editor.putLong("timeStart", value).commit()
        }

    var timeStartUse: Long
        get() = sharedPreferences.getLong("timeStartUse", 0)
        set(value) {
            editor.putLong("timeStartUse", value).commit()
        }

    var timeStartWeek: Long
        get() = sharedPreferences.getLong("timeStartWeek", 0)
        set(value) {
            editor.putLong("timeStartWeek", value).commit()
        }

    /** Whether the welcome screen still leads to the first message; true until saved false. */
    fun getIsShowFirstMessage(): Boolean = sharedPreferences.getBoolean(IS_SHOW_FIRST_MESSAGE, true)

    fun saveIsShowFirstMessage(value: Boolean) {
        editor.putBoolean(IS_SHOW_FIRST_MESSAGE, value).commit()
    }

    /** A string saved under [key] (e.g. the YouTube screen's last page), or null. */
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    /**
     * This shares the key space with the typed properties. A key such as "isRate" would overwrite
     * a boolean entry, and getString on a key holding a non-String value throws
     * ClassCastException.
     */
    fun putString(key: String, value: String?) {
        editor.putString(key, value).commit()
    }

    /**
     * Keys are private so callers go through the typed properties. The later properties use inline
     * literals that are not listed here.
     */
    companion object {
        private const val IS_FIRST_OPEN = "isFirstOpen"
        private const val IS_FIRST_USE = "isFirstUse"
        private const val IS_FO_KEY = "IS_FO"
        private const val IS_POLICY_KEY = "IS_POLICY"
        private const val IS_OPEN_ON_BOARDING = "isOpenOnBoarding"
        private const val IS_OPEN_LANGUAGE = "isOpenLanguage"
        private const val IS_FIRST_USE_REMOTE = "isFirstUseRemote"
        private const val IS_RATE = "isRate"
        private const val CACHED_TOKEN = "CachedToken"
        private const val IS_PREMIUM = "isPremium"
        private const val CURRENT_LANGUAGE = "currentLanguage"
        private const val IS_CHANGE_LANGUAGE = "isChangeLanguage"
        private const val IS_VIBRATE = "isVibrate"
        private const val LIST_MY_DEVICE = "listMydevice"
        private const val IS_SHOW_DIALOG = "isShowDialog"
        private const val COUNT_SHOW_DIALOG = "countShowDialog"
        private const val COUNT_GO_SC_MIRROR = "countGoScMirror"
        private const val COUNT_GO_SC_CAST = "countGoScCast"
        private const val COUNT_REQUEST_PERMISSION = "countRequestPermission"
        private const val IS_SHOW_FIRST_MESSAGE = "isShowFirstMessage"

    }

}
