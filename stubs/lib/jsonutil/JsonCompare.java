// Stand-in for play-services' JSON comparison helper (not served here): two JSON objects are equal
// when both are null or both print the same text.
package jsonutil;

import org.json.JSONObject;

public final class JsonCompare {
    private JsonCompare() {
    }

    public static boolean areEqual(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equals(b.toString());
    }
}
