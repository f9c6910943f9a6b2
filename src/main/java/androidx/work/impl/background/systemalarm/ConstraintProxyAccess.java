package androidx.work.impl.background.systemalarm;

/**
 * WorkManager's constraint proxy receivers and the update receiver's log tag, which the library
 * keeps package-private, for the proxy toggle in app.holder.TaskRunnable kind 1.
 */
public final class ConstraintProxyAccess {
    public static final String UPDATE_RECEIVER_TAG = ConstraintProxyUpdateReceiver.TAG;
    public static final Class<?> BATTERY_NOT_LOW = ConstraintProxy.BatteryNotLowProxy.class;
    public static final Class<?> BATTERY_CHARGING = ConstraintProxy.BatteryChargingProxy.class;
    public static final Class<?> STORAGE_NOT_LOW = ConstraintProxy.StorageNotLowProxy.class;
    public static final Class<?> NETWORK_STATE = ConstraintProxy.NetworkStateProxy.class;

    private ConstraintProxyAccess() {
    }
}
