// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.command;

/** Why a command or a connection failed: an HTTP status or -1, and a message. */
public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ServiceCommandError notSupported() {
        return new ServiceCommandError(503, "not supported by this device");
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ServiceCommandError(" + code + ", " + getMessage() + ")";
    }
}
