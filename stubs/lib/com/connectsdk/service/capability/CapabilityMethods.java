// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.capability;

/** Marks the capability interfaces that ConnectableDevice.getCapability looks up. */
public interface CapabilityMethods {
}
