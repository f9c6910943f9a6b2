package com.lorvario.screenmirror.util.remote.sony;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to a Sony BRAVIA TV's REST/IRCC interface. Registration (sony/accessControl, actRegister)
 * without a PIN makes the TV show one; the request is repeated with that PIN as Basic
 * authorization and the TV answers with an "auth" cookie. Buttons are then IRCC codes sent to
 * sony/IRCC with that cookie. Callbacks run on the main thread.
 */
public final class RemoteSonyManager {
    /**
     * Host used when a call names no TV: the setting remote.sony.host (empty by default, there is
     * no built-in address).
     */
    public static final String TEST_IP = System.getProperty("remote.sony.host", "");

    private static final String PREFS = "sony_remote";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType XML = MediaType.get("text/xml; charset=utf-8");
    private static RemoteSonyManager instance;

    /** One request at a time per TV, so button presses reach it in the order they were made. */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .dispatcher(oneAtATime())
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String tvIp;
    private volatile String authCookie;

    public interface NetworkListener {
        void onDeviceRegistrationCompleted(boolean isSuccess);

        /** false: the TV is showing a PIN (or refused the one given), ask the user for it. */
        void onDevicePincodeGenerated(boolean isSuccess);

        void onFailedToConnect();
    }

    public interface CommandListener {
        void onCommandSucceeded();

        void onUnauthorizedError();

        void onOtherErrors();
    }

    private RemoteSonyManager() {
    }

    public static synchronized RemoteSonyManager getInstance() {
        if (instance == null) {
            instance = new RemoteSonyManager();
        }
        return instance;
    }

    /** The TV's REST base: http://ip[:port]/sony/, the port from the setting remote.sony.port. */
    private static String baseUrl(String ip) {
        int port = Integer.getInteger("remote.sony.port", 80);
        return "http://" + ip + (port == 80 ? "" : ":" + port) + "/sony/";
    }

    /**
     * Registers this phone with the TV at ip (or testIp when ip is empty). With a null PIN the TV
     * shows one unless the phone is registered already.
     */
    public void accessControlWithPIN(final Activity activity, final String pin, String testIp, String ip,
                                     final NetworkListener listener) {
        final String host = ip == null || ip.isEmpty() ? testIp : ip;
        tvIp = host;
        final SharedPreferences prefs = prefs(activity);
        String nickname = Build.MODEL == null ? "Phone" : Build.MODEL;
        String clientId = nickname + ":" + clientUuid(prefs);

        JsonObject client = new JsonObject();
        client.addProperty("clientid", clientId);
        client.addProperty("nickname", nickname);
        client.addProperty("level", "private");
        JsonObject wol = new JsonObject();
        wol.addProperty("value", "yes");
        wol.addProperty("function", "WOL");
        JsonArray functions = new JsonArray();
        functions.add(wol);
        JsonArray params = new JsonArray();
        params.add(client);
        params.add(functions);
        JsonObject body = new JsonObject();
        body.addProperty("method", "actRegister");
        body.add("params", params);
        body.addProperty("id", 8);
        body.addProperty("version", "1.0");

        Request.Builder request = new Request.Builder()
                .url(baseUrl(host) + "accessControl")
                .post(RequestBody.create(body.toString(), JSON));
        if (pin != null) {
            String basic = Base64.encodeToString((":" + pin).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            request.header("Authorization", "Basic " + basic);
        }
        this.client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(activity, listener::onFailedToConnect);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                if (code == 200) {
                    for (String cookie : response.headers("Set-Cookie")) {
                        String first = cookie.split(";", 2)[0].trim();
                        if (first.startsWith("auth=")) {
                            authCookie = first;
                            if (prefs != null) prefs.edit().putString("auth_" + host, first).apply();
                        }
                    }
                    post(activity, () -> listener.onDeviceRegistrationCompleted(true));
                } else if (code == 401) {
                    post(activity, () -> listener.onDevicePincodeGenerated(false));
                } else {
                    post(activity, listener::onFailedToConnect);
                }
                response.close();
            }
        });
    }

    /** Sends one IRCC code to the TV registered last. */
    public void remoteButton(final Activity activity, String code, final CommandListener listener) {
        String host = tvIp;
        if (host == null || host.isEmpty()) {
            post(activity, listener::onOtherErrors);
            return;
        }
        String cookie = authCookie;
        if (cookie == null) {
            SharedPreferences prefs = prefs(activity);
            cookie = prefs == null ? null : prefs.getString("auth_" + host, null);
        }
        String envelope = "<?xml version=\"1.0\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\">"
                + "<IRCCCode>" + code + "</IRCCCode>"
                + "</u:X_SendIRCC></s:Body></s:Envelope>";
        Request.Builder request = new Request.Builder()
                .url(baseUrl(host) + "IRCC")
                .header("SOAPACTION", "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"")
                .post(RequestBody.create(envelope, XML));
        if (cookie != null) request.header("Cookie", cookie);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(activity, listener::onOtherErrors);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int status = response.code();
                response.close();
                if (status == 200) {
                    post(activity, listener::onCommandSucceeded);
                } else if (status == 401 || status == 403) {
                    post(activity, listener::onUnauthorizedError);
                } else {
                    post(activity, listener::onOtherErrors);
                }
            }
        });
    }

    private static Dispatcher oneAtATime() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(1);
        return dispatcher;
    }

    private void post(Activity activity, Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            mainHandler.post(runnable);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The id the TV knows this phone by; kept so a registration survives restarts. */
    private static String clientUuid(SharedPreferences prefs) {
        String id = prefs == null ? null : prefs.getString("client_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            if (prefs != null) prefs.edit().putString("client_uuid", id).apply();
        }
        return id;
    }
}
