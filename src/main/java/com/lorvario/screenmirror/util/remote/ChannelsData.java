package com.lorvario.screenmirror.util.remote;

import java.util.ArrayList;

import serialization.JsonKey;

public class ChannelsData {
    @JsonKey("data")
    private ArrayList<Channels> dataChannels = new ArrayList<>();

    public ArrayList<Channels> getDataChannels() {
        return dataChannels;
    }

    public void setDataChannels(ArrayList<Channels> channels) {
        this.dataChannels = channels;
    }
}
