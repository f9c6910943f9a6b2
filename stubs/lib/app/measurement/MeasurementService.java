// Stand-in for play-services-measurement's service client (not served here): there is no service to
// bind, so connection stays null and tasks run at once on the calling thread.
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.v0_2;

public class MeasurementService {
    public MeasurementConnection connection;
    private final Context context;
    /** The client channel the upload tasks check against. */
    public ClientChannel channel;
    /** The store of trigger URIs (for the trigger-URI task). */
    public TriggerUriStore triggerStore;

    public MeasurementService(Context context) {
        this.context = context;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    /** Throws when a component the caller needs was not set up. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public ClientChannel getAppExecutor() {
        return channel != null ? channel : new ClientChannel();
    }

    public Config getConfig() {
        return new Config();
    }

    public ServiceLogger getLogger() {
        return new ServiceLogger();
    }

    /** The measurement settings: the stand-in turns every flag off. */
    public static final class Config {
        public boolean isFlagEnabled(String appId, Object flag) {
            return false;
        }
    }

    public Handler handler() {
        return new Handler(context);
    }

    public Logger logger() {
        return new Logger();
    }

    public void runOnService(Runnable task) {
        task.run();
    }

    public void onServiceCallComplete() {
    }

    public ServiceListener buildServiceListener(boolean upload) {
        return new ServiceListener(upload);
    }

    public static final class Handler {
        private final Context context;

        Handler(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void deliverBytes(v0_2 receiver, byte[] bytes) {
            receiver.receive(bytes);
        }
    }

    public static final class Logger {
        public final Log warnLog = new Log(android.util.Log.WARN);
        public final Log errorLog = new Log(android.util.Log.ERROR);

        public static final class Log {
            private final int priority;

            Log(int priority) {
                this.priority = priority;
            }

            public void log(String message) {
                android.util.Log.println(priority, "FA", message);
            }

            public void logWithArg(Object arg, String message) {
                android.util.Log.println(priority, "FA", message + ": " + arg);
            }
        }
    }
}
