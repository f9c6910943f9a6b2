package com.google.android.gms.internal.play_billing

/**
 * kotlin-reflect's result of looking a class up in its class file, under the name the build gave it
 * (not part of Play Billing): javamodel.LookupHit, LookupMiss or LookupSkipped.
 */
abstract class h0_2
