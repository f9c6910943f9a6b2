/*
 * Gson model for a message with event, from and data. data is itself an object holding its own
 * "data" array, so the JSON shape is {"event":…,"from":…,"data":{"data":[…]}}.
 */
package com.lorvario.screenmirror.util.remote;

import com.google.gson.annotations.SerializedName;

public class ModelChannelsSamsung {
    @SerializedName("data")
    private ChannelsData data;
    @SerializedName("event")
    private String event;
    @SerializedName("from")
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
