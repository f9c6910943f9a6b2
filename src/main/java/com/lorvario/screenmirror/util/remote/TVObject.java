/*
 * Holds one TV's display name and the list of ConnectableDevice entries found for it;
 * TVConnect.connectDevice reads this list to pick a service. The constructor and setArrType store
 * the list reference they are given.
 */
package com.lorvario.screenmirror.util.remote;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;

public class TVObject {
    private ArrayList<ConnectableDevice> arrType = new ArrayList<>();
    private String tvName;

    public TVObject(String str, ArrayList<ConnectableDevice> arrayList) {
        this.tvName = str;
        this.arrType = arrayList;
    }

    public ArrayList<ConnectableDevice> getArrType() {
        return this.arrType;
    }

    public String getTvName() {
        return this.tvName;
    }

    public void setArrType(ArrayList<ConnectableDevice> arrayList) {
        this.arrType = arrayList;
    }

    public void setTvName(String str) {
        this.tvName = str;
    }
}
