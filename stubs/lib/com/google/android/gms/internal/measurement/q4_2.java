// Stand-in for a play-services-measurement internal (not served here): only its type is named.
package com.google.android.gms.internal.measurement;

public class q4_2 {
}
