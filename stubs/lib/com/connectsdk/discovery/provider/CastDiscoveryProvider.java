// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;

/** Stand-in: Google Cast discovery needs the Google Cast SDK, not available here. Finds nothing. */
public class CastDiscoveryProvider extends DiscoveryProvider {
    public CastDiscoveryProvider(Context context) {
        super(context);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
