/*
 * Gson wrapper for the "data" array of app entries.
 */
package com.lorvario.screenmirror.util.remote;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ChannelsData {
    @SerializedName("data")
    private ArrayList<Channels> dataChannels = new ArrayList<>();

    public ArrayList<Channels> getDataChannels() {
        return dataChannels;
    }

    public void setDataChannels(ArrayList<Channels> channels) {
        this.dataChannels = channels;
    }
}
