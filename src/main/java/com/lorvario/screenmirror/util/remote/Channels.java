/*
 * Gson model for one app entry in a device's app list: id, type, icon and display name, plus an
 * int icon field.
 */
package com.lorvario.screenmirror.util.remote;

import com.google.gson.annotations.SerializedName;

public class Channels {
    @SerializedName("appId")
    private String appId;
    @SerializedName("app_type")
    private String app_type;
    @SerializedName("icon")
    private String icon;
    /**
     * Has no SerializedName, so Gson fills it only from a JSON key named "iconInt"; the
     * four-argument constructor is the shown way to set it.
     */
    private int iconInt;
    @SerializedName("name")
    private String name;

    /**
     * Gson uses this no-argument constructor when reading JSON.
     */
    public Channels() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIconInt() {
        return iconInt;
    }

    public void setIconInt(int iconInt) {
        this.iconInt = iconInt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets iconInt in place of icon, which stays null.
     */
    public Channels(String appId, String app_type, int iconInt, String name) {
        this.appId = appId;
        this.app_type = app_type;
        this.iconInt = iconInt;
        this.name = name;
    }
}
