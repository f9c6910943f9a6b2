package javamodel

import classmodel.ClassModel
import com.google.android.gms.internal.play_billing.h0_2

/** A class lookup that found [descriptor]. */
class LookupHit(val descriptor: ClassModel) : h0_2()
