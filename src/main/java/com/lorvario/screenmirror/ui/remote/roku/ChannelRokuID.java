/*
 * Lists known channels, each paired with a fixed string id, and resolves an id string back to its
 * channel.
 */
package com.lorvario.screenmirror.ui.remote.roku;

import java.util.Objects;

public enum ChannelRokuID {
    YOUTUBE("837"),
    NETFLIX("12"),
    SPOTIFY("22297"),
    MY_CHANNEL("714008");

    private final String id;

    ChannelRokuID(String id) {
        this.id = Objects.requireNonNull(id, "ID must not be null");
    }

    /**
     * Compares with equals, so "12" yields NETFLIX. An unknown id, or null, scans all four
     * constants and then throws IllegalArgumentException instead of returning null.
     */
    public static ChannelRokuID fromId(String id) {
        for (ChannelRokuID channel : values()) {
            if (channel.getId().equals(id)) return channel;
        }
        throw new IllegalArgumentException("No ChannelRokuID with id " + id + " found.");
    }

    public String getId() {
        return id;
    }
}
