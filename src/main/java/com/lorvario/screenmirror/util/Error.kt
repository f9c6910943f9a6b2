/*
 * Error kinds, each carrying a code string equal to its constant name, covering key codes,
 * unsupported commands and PIN entry.
 */
package com.lorvario.screenmirror.util

enum class Error(val code: String) {

    NOT_FOUND_KEY_CODE("NOT_FOUND_KEY_CODE")

    , DEVICE_NOT_SUPPORT_COMMAND("DEVICE_NOT_SUPPORT_COMMAND")

    , USER_CANCEL_PIN_CODE("USER_CANCEL_PIN_CODE")
    , USER_ENTER_WRONG_PIN_CODE("USER_ENTER_WRONG_PIN_CODE")
    , CONNECT_FAILURE_USER_NOT_ENTER_PIN("CONNECT_FAILURE_USER_NOT_ENTER_PIN")

    , COMMON("COMMON")
}
