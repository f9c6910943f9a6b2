// Stand-in for play-services-ads (not served here): the initialisation status (no adapters).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
