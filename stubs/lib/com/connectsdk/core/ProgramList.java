// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.core;

import org.json.JSONArray;

/** The programs of one channel, as the TV sent them. */
public class ProgramList {
    private final ChannelInfo channel;
    private final JSONArray programs;

    public ProgramList(ChannelInfo channel, JSONArray programs) {
        this.channel = channel;
        this.programs = programs;
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    public JSONArray getPrograms() {
        return programs;
    }
}
