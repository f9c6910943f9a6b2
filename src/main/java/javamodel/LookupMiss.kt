package javamodel

import com.google.android.gms.internal.play_billing.h0_2

/** A class lookup that found no class file. */
class LookupMiss private constructor() : h0_2() {
    companion object {
        @JvmField
        val instance = LookupMiss()
    }
}
