// Stand-in for a play-services-ads internal (not served here): a JSON serializer callback.
package com.google.android.gms.internal.ads;

public interface pp {
    org.json.JSONObject a_5(Object obj);
}
