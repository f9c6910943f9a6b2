// R8-merged runnables filed under appcompat's package (not appcompat's own). Kinds 2-3 are
// androidx.core's activity-recreation steps: 2 marks the token being recreated on the callbacks,
// 3 unregisters the callbacks from the application. Kinds 10-11 are the Fire TV mDNS explorer's
// (a stand-in: WhisperLink is not served): 10 searches again for the local device, 11 re-announces
// the local service, which the stand-in manager, having no socket, keeps no record of. Kind 9 is
// WorkManager's: the constraint-tracking worker takes its delegate's result (app.task2.TaskRunner 10).
package androidx.appcompat.widget;

import android.app.Application;

import app.jmdns.JmdnsManager;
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

    public k_2(Object first, int kind, Object second) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((JmdnsManager) first).stopSearch();
                ((JmdnsManager) first).search();
                break;
            case 11:
                break;
            case 9: {
                // WorkManager's constraint-tracking worker: once the delegate's work finishes, its
                // result stands, unless the constraints became unmet meanwhile (then retry).
                work.ConstraintTrackingWorker worker = (work.ConstraintTrackingWorker) first;
                synchronized (worker.mLock) {
                    if (worker.mAreConstraintsUnmet) {
                        worker.mFuture.set(new androidx.work.ListenableWorker.Result.Retry());
                    } else {
                        worker.mFuture.setFuture((com.google.common.util.concurrent.ListenableFuture) second);
                    }
                }
                break;
            }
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
