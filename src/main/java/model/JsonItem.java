package model;

import org.json.JSONObject;

/** One object of the JSON array that android.support.v4.media.c_2 (kind 18) lists. */
public class JsonItem {
    public final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }
}
