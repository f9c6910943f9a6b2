package app.json;

import org.json.JSONObject;

/** A source of settings read by key, with a JSON default. */
public interface JsonSource {
    Object read(String key, JSONObject defaultValue);
}
