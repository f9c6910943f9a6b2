/*
 * Follows one activity through lifecycle callbacks by reference. It sets started when that exact
 * instance starts, and sets destroyed when it is destroyed. The other callbacks do nothing, and
 * this class never writes currentlyRecreatingToken.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: currentlyRecreatingToken is the token of the recreate in
 * progress; started and destroyed record what the old instance went through.
 */
public final class RestartCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;

    public RestartCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This is an identity check, so a new instance of the same activity class is not the one
        // being watched.
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing the reference keeps this listener from holding the destroyed activity. Nothing
        // here sets it again, so no later callback can match.
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
