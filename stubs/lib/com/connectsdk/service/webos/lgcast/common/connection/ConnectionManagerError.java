// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.webos.lgcast.common.connection;

/** Why an LG screen-cast connection ended. */
public class ConnectionManagerError {
    private final String message;

    public ConnectionManagerError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return String.valueOf(message);
    }
}
