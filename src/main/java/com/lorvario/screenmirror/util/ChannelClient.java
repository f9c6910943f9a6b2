/*
 * Builds and caches one Retrofit client for talking to a device over HTTP, with JSON bodies mapped
 * by Gson. getRetrofitClient keeps the last client in a static field and builds a new one only
 * when the requested base URL differs from the cached one. httpClient supplies the OkHttp client,
 * whose TLS uses the platform's default X509 trust manager. All callers share the single cached
 * instance, so asking for another base URL replaces it for everyone.
 */
package com.lorvario.screenmirror.util;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChannelClient {

    /**
     * Holds the most recently built client; its baseUrl is the cache key compared on each call.
     */
    private static Retrofit mRetrofit;
    private static OkHttpClient.Builder httpClientBuilder;

    /**
     * Only static members are used, so no instance is ever made.
     */
    private ChannelClient() {
    }
    
    /**
     * The client is cached and rebuilt when a call names another base URL (another TV).
     */
    public static Retrofit getRetrofitClient(String baseUrl) {
        // Compares with Retrofit's normalized HttpUrl text, so a URL passed in a form that
        // normalizes differently, such as an upper-case host, never matches and is rebuilt on each
        // call.
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(baseUrl)) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit throws here for a null or unparsable URL, or for one whose path does not
            // end in "/".
            builder.baseUrl(baseUrl);
            Gson mapper = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(mapper);
            builder.addConverterFactory(converterFactory);
            OkHttpClient client = httpClient();
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }


    private static OkHttpClient httpClient() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one X509TrustManager, because the OkHttp sslSocketFactory overload
            // below needs that same manager passed next to the factory.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            TrustManager tm = trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered.
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) tm);
            return builder.build();
        } catch (Exception e) {
            // Wraps the checked JSSE exceptions and the IllegalStateException above, so callers
            // see one unchecked failure.
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager systemDefaultTrustManager(TrustManager[] trustManagers) {
        if (trustManagers.length <= 0) {
            throw new AssertionError();
        }
        return (X509TrustManager) trustManagers[0];
    }
}
