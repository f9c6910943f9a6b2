// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Volume on a 0..1 scale, and mute. */
public interface VolumeControl extends CapabilityMethods {
    void setVolume(float volume, ResponseListener<Object> listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);
}
