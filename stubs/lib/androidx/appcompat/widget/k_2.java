// R8-merged runnables filed under appcompat's package (not appcompat's own). Kinds 2-3 are
// androidx.core's activity-recreation steps: 2 marks the token being recreated on the callbacks,
// 3 unregisters the callbacks from the application. (i10h6 writes kinds 10-11 here: join them.)
package androidx.appcompat.widget;

import android.app.Application;

import compat.RestartCallbacks;

public final class k_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public k_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((RestartCallbacks) first).currentlyRecreatingToken = second;
                break;
            case 3:
                ((Application) first).unregisterActivityLifecycleCallbacks((RestartCallbacks) second);
                break;
            default:
                break;
        }
    }
}
