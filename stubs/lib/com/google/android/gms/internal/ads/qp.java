// Stand-in for a play-services-ads internal (not served here): a JSON parser callback.
package com.google.android.gms.internal.ads;

public interface qp {
    Object i(org.json.JSONObject object);
}
