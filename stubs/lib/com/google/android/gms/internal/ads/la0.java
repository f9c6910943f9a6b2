// Stand-in for a play-services-ads internal (not served here): a marker interface the merged class carries.
package com.google.android.gms.internal.ads;

public interface la0 {
}
