package com.lorvario.screenmirror.util.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Keeps the one Samsung remote session of the app. connect() opens the TV's remote WebSocket:
 * wss on the secure port (8002, TLS with the TV's own self-signed certificate) or plain ws when
 * plain is true (8001, older TVs). A token the TV grants on the secure port is kept per TV, so the
 * TV asks the user to allow the phone only once.
 */
public class SamSungRemoteController {
    private static final String PREFS = "samsung_remote";
    private static final String CLIENT_NAME = "Phone Remote";
    private static SamSungRemoteController instance;

    private final SharedPreferences prefs;
    private final OkHttpClient client;
    private final SamsungRemoteManeger samsungRemoteManeger;

    private SamSungRemoteController(Context context) {
        prefs = context == null ? null : context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        client = buildClient();
        samsungRemoteManeger = new SamsungRemoteManeger(client);
    }

    /** The context is needed only on the first call (for the saved tokens). */
    public static synchronized SamSungRemoteController getInstance(Context context) {
        if (instance == null) {
            instance = new SamSungRemoteController(context);
        }
        return instance;
    }

    public SamsungRemoteManeger getSamsungRemoteManeger() {
        return samsungRemoteManeger;
    }

    public void connect(final String ip, int port, boolean plain, final SamsungRemoteManeger.SamsungConnectListener listener) {
        String name = Base64.encodeToString(CLIENT_NAME.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        StringBuilder url = new StringBuilder(plain ? "ws://" : "wss://")
                .append(ip).append(':').append(port)
                .append("/api/v2/channels/samsung.remote.control?name=").append(name);
        String token = prefs == null ? null : prefs.getString("token_" + ip, null);
        if (!plain && token != null) {
            url.append("&token=").append(token);
        }
        samsungRemoteManeger.connect(url.toString(), new SamsungRemoteManeger.SamsungConnectListener() {
            @Override
            public void onSuccess() {
                String granted = samsungRemoteManeger.getToken();
                if (granted != null && prefs != null) {
                    prefs.edit().putString("token_" + ip, granted).apply();
                }
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onFailure(String error) {
                if (listener != null) listener.onFailure(error);
            }
        });
    }

    /**
     * The TV's certificate is self-signed and names no host, so it can't be checked against a CA:
     * this client (used only for the TV's remote channel) accepts it.
     */
    private static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS);
        try {
            X509TrustManager trustTv = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustTv}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustTv)
                    .hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            // Without TLS the plain port still works.
        }
        return builder.build();
    }
}
