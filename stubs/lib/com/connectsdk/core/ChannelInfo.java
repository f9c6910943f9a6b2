// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.core;

/** One TV channel as the TV lists it. */
public class ChannelInfo {
    private final String id;
    private final String name;
    private final String number;

    public ChannelInfo(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
