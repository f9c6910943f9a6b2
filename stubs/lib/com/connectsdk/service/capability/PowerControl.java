// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Turns the TV off, or on where the TV's protocol allows it. */
public interface PowerControl extends CapabilityMethods {
    void powerOff(ResponseListener<Object> listener);

    void powerOn(ResponseListener<Object> listener);
}
