// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;

/** Stand-in: Fire TV discovery needs Amazon's SDK, not available here. Finds nothing. */
public class FireTVDiscoveryProvider extends DiscoveryProvider {
    public FireTVDiscoveryProvider(Context context) {
        super(context);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
