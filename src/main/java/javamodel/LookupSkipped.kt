package javamodel

import com.google.android.gms.internal.play_billing.h0_2

/** A class lookup that found a class file that holds no class. */
class LookupSkipped private constructor() : h0_2() {
    companion object {
        @JvmField
        val instance = LookupSkipped()
    }
}
