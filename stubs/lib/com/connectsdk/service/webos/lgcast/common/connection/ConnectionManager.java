// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.webos.lgcast.common.connection;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;

import org.json.JSONObject;

/**
 * Stand-in for the connection of LG's screen cast (webOS mirroring and remote camera). That
 * protocol is not part of this replacement: these callbacks only log what reaches them.
 */
public class ConnectionManager {
    /** The connection failed with error. */
    public static void s(ConnectionManager manager, ConnectionManagerError error, String message) {
        Logger.a("connection error: " + error + " " + message);
    }

    /** The TV answered a request (first object) with a reply (second). */
    public static void g(ConnectionManager manager, JSONObject request, JSONObject reply) {
        Logger.a("connection reply: " + reply);
    }
}
