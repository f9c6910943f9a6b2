// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One way of talking to a device (DLNA, Roku ECP, webOS...). Subclasses implement the capability
 * interfaces their protocol offers; ConnectableDevice finds them by type. The base class has no
 * session to open, so connect() is ready at once.
 */
public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    /** How a service tells its device about its connection. */
    public interface Listener {
        void onConnectionSuccess(DeviceService service);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onDisconnect(DeviceService service, ServiceCommandError error);

        void onPairingRequired(DeviceService service, PairingType pairingType);
    }

    protected static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    protected ServiceDescription serviceDescription;
    protected PairingType pairingType = PairingType.NONE;
    protected volatile boolean connected;
    private Listener listener;

    public DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceName() {
        return serviceDescription.getServiceID();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connected = true;
        reportConnected();
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            reportDisconnected(null);
        }
    }

    public void sendPairingKey(String pairingKey) {
    }

    protected void reportConnected() {
        if (listener != null) listener.onConnectionSuccess(this);
    }

    protected void reportConnectionFailure(ServiceCommandError error) {
        if (listener != null) listener.onConnectionFailure(this, error);
    }

    protected void reportDisconnected(ServiceCommandError error) {
        if (listener != null) listener.onDisconnect(this, error);
    }

    protected void reportPairingRequired(PairingType type) {
        if (listener != null) listener.onPairingRequired(this, type);
    }

    /**
     * POSTs body (empty when null) to url. The callback runs on a network thread with the response
     * text, or with an error for a failure or a status of 300 and above.
     */
    protected void post(String url, String body, String contentType, Map<String, String> headers,
                        final ResponseListener<String> callback) {
        RequestBody requestBody = RequestBody.create(body == null ? "" : body,
                contentType == null ? null : MediaType.parse(contentType));
        Request.Builder request = new Request.Builder().url(url).post(requestBody);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                request.header(h.getKey(), h.getValue());
            }
        }
        HTTP.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(new ServiceCommandError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    if (r.code() >= 300) {
                        callback.onError(new ServiceCommandError(r.code(), r.message() + " " + text));
                    } else {
                        callback.onSuccess(text);
                    }
                }
            }
        });
    }
}
