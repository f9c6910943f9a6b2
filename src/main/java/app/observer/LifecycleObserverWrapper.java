/*
 * Reacts to lifecycle events by kind; only kind 3 acts, treating target as an AdmobBanner and
 * forwarding events to its AdView. The lookup table maps each event's ordinal to a case number.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;

import app.ads.AdmobBanner;
import app.ads.LifecycleEventMap;

/**
 * Lifecycle observer chosen by kind. Kind 3 ties a banner's AdView to its screen: resume, pause,
 * and on destroy the view is destroyed.
 */
public final class LifecycleObserverWrapper implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 3) {
            return;
        }
        AdView adView = ((AdmobBanner) target).bannerView;
        // With no banner view yet, every event is ignored and the observer stays registered.
        if (adView == null) {
            return;
        }
        switch (LifecycleEventMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                adView.resume();
                return;
            case 2:
                adView.pause();
                return;
            case 3:
                adView.destroy();
                // Removing itself after destroy keeps later events from reaching the destroyed
                // view.
                source.getLifecycle().removeObserver(this);
                return;
            default:
        }
    }
}
