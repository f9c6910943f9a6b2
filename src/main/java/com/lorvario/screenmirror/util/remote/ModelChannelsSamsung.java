package com.lorvario.screenmirror.util.remote;

import serialization.JsonKey;

/**
 * getData returns null when no data object was set. Callers reaching the channel list must check
 * for that.
 */
public class ModelChannelsSamsung {
    @JsonKey("data")
    private ChannelsData data;
    @JsonKey("event")
    private String event;
    @JsonKey("from")
    private String from;

    public ChannelsData getData() {
        return data;
    }

    public void setData(ChannelsData data) {
        this.data = data;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

}
