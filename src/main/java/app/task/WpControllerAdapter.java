/*
 * Connects the app to a device registrar and prepares the local device callback.
 * initRegistrarListener opens a connection, passes the RegistrarCallbackService handle from
 * serviceLocator to the registrar's w(), and calls z() with the registrar's route list minus
 * "tcomm". It then sends each device that filterDevices keeps to discoveryListener as a
 * DiscoveredPlayer. getHandler blocks until handlerReady is true, then fills the
 * DeviceCallbackService handle's device detail with the build's manufacturer and model and an SDK
 * version entry. Both methods read the static serviceLocator, which has to be set beforehand.
 */
package app.task;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.n_2;
import app.util.s_2;
import app.util.v_2;

import y4.m_2;

public abstract class WpControllerAdapter {
    /** The Fling player service's id on the device. */
    public static final String WP_APP_ID = "amzn.thin.pl";
    public static final HashMap pendingRoutes = new HashMap();
    /**
     * While this is null, initRegistrarListener only logs an error, after opening and then
     * releasing its connection. getHandler returns null once its wait ends.
     */
    public static m_2 serviceLocator = null;
    /**
     * If this is null, or a callback throws, an exception arises for that device. The discovery
     * loop logs it and moves on to the next device.
     */
    public static e5.a_2 discoveryListener = null;
    public static String tag = null;
    public static String clientName = null;
    public static d5.j_2 discoveryConfig = null;
    /**
     * Held for the whole w/z/filter/report sequence, so concurrent initRegistrarListener calls run
     * that sequence one at a time.
     */
    public static final Object registrarLock = new Object();
    /**
     * Monitor that getHandler waits on. Code that sets handlerReady must also notify on this lock,
     * or the waiting thread stays blocked.
     */
    public static final Object handlerLock = new Object();

    public static volatile boolean handlerReady = false;

    public static final ReadyWaiter readyWaiter = new ReadyWaiter();

    public static void initRegistrarListener() {
        d5.b_2 connection = null;
        try {
            try {
                connection = com.bumptech.glide.d_2.S();
                final v_2 iRegistrar = (v_2) connection.b();
                if (serviceLocator != null) {
                    synchronized (registrarLock) {
                        iRegistrar.w(((y4.a_2) serviceLocator.k(RegistrarCallbackService.class)).a_4);
                        Log.i("WPControllerAdapter", "initRegistrarListener - searchAll");

                        // Search every route except tcomm
                        List routes = iRegistrar.c();
                        // A null route list becomes an empty one, so z() always receives a list.
                        if (null != routes) {
                            routes.remove("tcomm");
                        } else {
                            routes = new ArrayList();
                        }
                        iRegistrar.z(null, routes, false);

                        ArrayList<w4.f_2> devices = filterDevices(iRegistrar, discoveryConfig);

                        for (w4.f_2 device : devices) {
                            try {
                                discoveryListener.playerDiscovered(new DiscoveredPlayer(device));
                            } catch (Exception e) {
                                Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
                            }
                        }

                        Log.i("WPControllerAdapter", "Number of initial devices supporting:" + devices.size());
                    }
                } else Log.e("WPControllerAdapter", "initRegistrar - CallbackHandler was null");
            } catch (vn.d_2 e) {
                Log.e("WPControllerAdapter", "TException connecting to registrar", e);
            }
        } finally {
            // a() is called on every connection that S() returned, whether the body finished or
            // threw.
            if (null != connection) connection.a();
        }
    }

    public static final w4.g_2 getHandler() {
        synchronized (handlerLock) {
            // The flag is rechecked after each wake-up, including after an interrupt, so only a
            // true handlerReady ends the wait.
            while(!handlerReady) {
                try {
                    Log.d("WPControllerAdapter", "getHandler - wait for WhisperPlayAvailable");
                    handlerLock.wait();
                } catch (InterruptedException e) {
                    Log.e("WPControllerAdapter", "InterruptedException msg=" + e);
                }
            }
        }
        m_2 locator = serviceLocator;
        if (locator != null) {
            w4.g_2 handle = ((y4.a_2) locator.k(DeviceCallbackService.class)).a_4;
            w4.f_2 info = handle.a;
            if (null == info.d) info.d = new s_2();
            s_2 deviceDetail = info.d;
            deviceDetail.c = Build.MANUFACTURER;
            deviceDetail.d = Build.MODEL;
            // Reuse the existing extra info and its map when present
            n_2 extra = new n_2();
            Map extraMap = new HashMap();
            n_2 existing = handle.a.d.g;
            if (null != existing) {
                if (null != existing.b) extraMap = existing.b;
                extra = existing;
            }
            // put replaces any earlier value for this key, so repeated calls keep a single entry
            // in the reused map.
            extraMap.put("FlingSDKVersion", "1.4.0");
            extra.b = extraMap;
            s_2 detail = handle.a.d;
            detail.g = extra;
            return handle;
        } else {
            Log.e("WPControllerAdapter", "getHandler - mCallbackHandler was null");
        }
        return null;
    }

    public static ArrayList filterDevices(final v_2 iRegistrar, final d5.j_2 config) {
        final List devices = iRegistrar.o(config);

        final ArrayList<w4.f_2> result = new ArrayList<w4.f_2>();
        for (w4.f_2 deviceInfo : (List<w4.f_2>) devices) {
            // Keep only devices that report routes other than cloud alone

            boolean filtered = true;
            // A device is kept only when its route map is non-null, non-empty and not exactly
            // {cloud}. For example, {cloud} is dropped, while {cloud, lan} and {lan} are kept. A
            // null or empty map is also dropped, because filtered starts true.
            if (deviceInfo.e != null) {

                Map routes = deviceInfo.e;
                Log.d("WPControllerAdapter", "device=" + deviceInfo.b + " routes=" + routes.keySet().toString());
                if (routes != null) {
                	if (routes.size() > 0) {
                		if ((routes.containsKey("cloud")) && (routes.size() == 1)) {
		                    filtered = true;
		                } else {
		                    filtered = false;
		                }
                	}
                }
            }
            if (!filtered) {
                result.add(deviceInfo);
            }
        }
        return result;
    }

}
