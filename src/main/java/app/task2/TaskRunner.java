/*
 * Runs one of many unrelated jobs, chosen by the integer taskType, and casts the stored target to
 * the type that job expects. Several cases post this same instance again with postOnAnimation or
 * postDelayed, so one runner acts as a repeating tick for as long as it stays queued on that
 * handler or view. The Room invalidation case holds the database close lock's read side, reads and
 * clears the modification log through collectInvalidatedIds inside a write transaction, and then
 * notifies every observer. Other cases complete work futures, trim a device store and a hash
 * table, start a local proxy and check it with a ping, advance tutorial pagers and poll cast
 * playback position.
 */
package app.task2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import android.widget.ListView;

import androidx.appcompat.widget.AppCompatWidgetAccess;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerAccess;
import work.ConstraintTrackingWorker;

import app.ads.AdState;

import autoscroll.AutoScroller;
import autoscroll.ClampedScroller;

import billing.BillingClientCallback;
import com.android.billingclient.api.BillingResult;
import app.billing.BillingLogPayloads;
import app.billing.InputMethodFields;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.cast.audio.CastAudioLambda;

import cast.video.SeekCallback;

import cast.video.PositionCallback;
import app.cast.callbacks.PositionSeekHandler;


import com.bytedance.sdk.component.eNw.Bq;
import com.bytedance.sdk.component.eNw.jd_2;
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity;
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment;
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment;
import com.lorvario.screenmirror.ui.splash.SplashFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment;
import com.lorvario.screenmirror.util.ViewExtensionsKt;
import com.connectsdk.service.capability.MediaControl;
import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.p3_2;

import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;

import app.host.AppHost;

import app.cast.ui.FragmentTutorialYoutubeBinding;
import app.cast.ui.TutorialConnectDeviceBinding;

import db.AdWrapper;

import deferred.DeferredTask;

import app.discovery2.DeviceEntry;

import app.discovery.DiscoveryStore;

import com.google.common.util.concurrent.ListenableFuture;

import app.obnevan.ObneVanHelper;

import io.StreamUtils;

import app.logging.Log2;

import network.ConnectivityEvent;

import platform.ConnectivityNotifier;
import app.container.Container;
import app.container.ObneVanModule;

import popup.PopupController;

import proxy.PingTask;
import proxy.ProxyConfig;
import proxy.ProxyRouter;
import proxy.ProxyServer;

import room.InvalidationObserver;
import room.InvalidationTracker;

import services.Plugin;

import sets.IdSet;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import tasks.TaskWrapper;

import whisperlink.ListenerHandler;
import whisperlink.TagHandler;
import app.task.WpControllerAdapter;

import app.compat.CompositeDispatcher;
import androidx.work.ListenableWorker.Result.Failure;
import androidx.work.ListenableWorker.Result.Retry;

import androidx.work.impl.WorkManagerImpl;

import workqueue.WorkItem;
import workqueue.WorkerQueue;

import androidx.work.impl.model.WorkSpec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.Lock;

/**
 * Runnable that performs one of several unrelated small tasks, selected by {@link #taskType}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(). The value must match the runtime type of target, or the cast in
     * that branch throws ClassCastException. Values with no case of their own, including 6, fall
     * to the default branch.
     */
    public final int taskType;
    /**
     * The object the chosen task acts on. Cases 13, 14 and 18 ignore it, and case 19 hands this
     * runner on instead of the target.
     */
    public final Object target;

    /**
     * Both values are final, so a runner that posts itself again repeats the same task on the same
     * target every time.
     */
    public TaskRunner(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Builds the service locator from a tag handler and a listener handler, starts it, and
     * initializes the registrar listener. Only after all three steps does it set handlerReady and
     * call notifyAll on handlerLock. Setting the flag and notifying under the same monitor means a
     * thread that checks handlerReady under that lock and then waits cannot miss the change. Any
     * exception is logged and swallowed, so handlerReady stays unchanged and no notification is
     * sent.
     */
    private static void connectWhisperLink() {
        try {
            Log.i("WPControllerAdapter", "WhisperLinkPlatform connected");
            WpControllerAdapter.serviceLocator = com.bumptech.glide.d_2.z(
                    new Plugin[]{new TagHandler(WpControllerAdapter.tag), new ListenerHandler()});
            Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - start callback handler");
            WpControllerAdapter.serviceLocator.start();
            Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - init registrarListener");
            WpControllerAdapter.initRegistrarListener();
            Object handlerLock = WpControllerAdapter.handlerLock;
            synchronized (handlerLock) {
                Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - synchronized enter");
                WpControllerAdapter.handlerReady = true;
                handlerLock.notifyAll();
                Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - synchronized exit");
            }
        } catch (Exception exception) {
            Log.e("WPControllerAdapter", "Exception: ", exception);
        }
    }

    /**
     * Collects the integer in the first column of every row of room_table_modification_log whose
     * invalidated column is 1. When the resulting set is not empty, it runs the tracker's
     * cleanupStatement as an update/delete; a null statement at that point throws instead. Case 7
     * calls it inside a write transaction, so the read and the cleanup commit or roll back
     * together.
     */
    public final IdSet collectInvalidatedIds() {
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        IdSet idSet = new IdSet();
        Cursor cursor = invalidationTracker.database.query(
                new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                idSet.add(cursor.getInt(0));
            }
        } catch (Throwable throwable) {
            // The cursor goes to the same helper on both paths: here with the throwable before
            // rethrowing, and below with null after a normal loop.
            p3_2.i(cursor, throwable);
            throw throwable;
        }
        p3_2.i(cursor, null);
        IdSet invalidatedIds = p3_2.f(idSet);
        if (!invalidatedIds.isEmpty()) {
            if (((InvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement cleanupStatement = ((InvalidationTracker) this.target).cleanupStatement;
            if (cleanupStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // This is skipped when no ids were read, so a pass with no invalidated rows issues no
            // write.
            cleanupStatement.executeUpdateDelete();
        }
        return invalidatedIds;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // setRunning(true) runs before invalidateSelf, so the running state is already set
            // when the invalidation is issued.
            case 0: {
                TypedDispatcher dispatcher = (TypedDispatcher) this.target;
                dispatcher.setRunning(true);
                dispatcher.invalidateSelf();
                return;
            }
            // Runs AppCompatWidgetAccess.clearResolveHover on the list first and only then
            // refreshes its drawable state, so the refresh sees the cleared state.
            case 1: {
                ListView listView = (ListView) this.target;
                AppCompatWidgetAccess.clearResolveHover(listView);
                listView.refreshDrawableState();
                return;
            }
            case 2: {
                // Delegates to showSoftInputIfNecessary for the search text field, on whichever
                // thread runs this runner.
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
                AppCompatWidgetAccess.showSoftInputIfNecessary(searchText);
                return;
            }
            case 3: {
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            // Performs one animation frame of auto-scrolling. Nothing happens while running is
            // false. Otherwise the list moves by a delta taken from the scroller's interpolation,
            // and the runner posts itself for the next frame.
            case 4: {
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.running) {
                    // On the first frame after a start request, the scroller is reset: startTime
                    // and lastTime become now, velocity becomes 0.5, and endTime becomes -1.
                    // Because endTime is not positive, the finished test below cannot fire.
                    if (autoScroller.startPending) {
                        autoScroller.startPending = false;
                        ClampedScroller scroller = autoScroller.scroller;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.endTime = -1L;
                        scroller.lastTime = startTime;
                        scroller.velocity = 0.5F;
                    }
                    ClampedScroller scroller = autoScroller.scroller;
                    // Scrolling counts as finished only once an end time is set and now is past
                    // endTime plus duration. For example, endTime 1000 with duration 500 keeps
                    // scrolling until the clock passes 1500.
                    boolean finished = scroller.endTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.endTime + scroller.duration;
                    // When the scroll is finished or canScroll() returns false, running is cleared
                    // and nothing is posted, which ends the frame loop.
                    if (!finished && autoScroller.canScroll()) {
                        // When stopPending is set, one ACTION_CANCEL event at the current uptime
                        // is delivered to the view before any programmatic scroll, and it is
                        // recycled right after use.
                        if (autoScroller.stopPending) {
                            autoScroller.stopPending = false;
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime,
                                    MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            autoScroller.view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime is set when the scroller starts, so zero here means start never
                        // ran and there is no base to measure elapsed time from.
                        if (scroller.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.interpolate(currentTime);
                        long elapsed = currentTime - scroller.lastTime;
                        scroller.lastTime = currentTime;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, 16 ms elapsed, v = 0.5 and scale 10 give 16 × 1 × 10 = 160,
                        // truncated to int.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.scale);
                        autoScroller.recycler.scrollListBy(delta);
                        View targetView = autoScroller.view;
                        // Posting this same runner on the next animation frame keeps the loop
                        // going until the else branch clears running.
                        targetView.postOnAnimation(this);
                    } else {
                        autoScroller.running = false;
                    }
                }
                return;
            }
            case 5:
                ((PopupController) this.target).dismissPopup(0);
                return;
            case 7: {
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                // The read side of the database's closeLock is held for the whole check and
                // transaction. It is released in finally on every path, including the early
                // return.
                Lock lock = invalidationTracker.database.closeLock.readLock();
                lock.lock();
                Set invalidatedTables;
                try {
                    // The work runs only when the tracker is initialized, a refresh is pending,
                    // and the writable database is not already in a transaction. compareAndSet
                    // clears pendingRefresh atomically, so of two concurrent runs at most one gets
                    // past it.
                    if (invalidationTracker.isInitialized()
                            && invalidationTracker.pendingRefresh.compareAndSet(true, false)
                            && !invalidationTracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        SupportSQLiteDatabase writableDatabase =
                                invalidationTracker.database.getOpenHelper().getWritableDatabase();
                        // Reading and cleaning the log share one transaction.
                        // setTransactionSuccessful is reached only after collectInvalidatedIds
                        // returns, so an exception ends the transaction without committing it.
                        writableDatabase.beginTransaction();
                        try {
                            invalidatedTables = collectInvalidatedIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException illegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException);
                    invalidatedTables = Collections.emptySet();
                } catch (SQLiteException sqliteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sqliteException);
                    invalidatedTables = Collections.emptySet();
                } finally {
                    lock.unlock();
                }
                // Observers are called only after the lock is released. Each one receives the same
                // set, and the iteration runs while synchronized on the observers collection.
                if (!invalidatedTables.isEmpty()) {
                    synchronized (invalidationTracker.observers) {
                        Iterator iterator = invalidationTracker.observers.iterator();
                        while (iterator.hasNext()) {
                            ((InvalidationObserver) ((Map.Entry) iterator.next()).getValue())
                                    .onInvalidated(invalidatedTables);
                        }
                    }
                }
                return;
            }
            case 8: {
                // pending is cleared before flush is called, so the flag already reads false while
                // flush runs.
                DeferredTask deferredTask = (DeferredTask) this.target;
                deferredTask.pending = false;
                deferredTask.flush();
                return;
            }
            case 9: {
                // Runs doWork synchronously on this thread. The worker's future is completed with
                // the returned Result, or with the throwable if doWork throws, so anything waiting
                // on the future is released either way.
                Object worker = this.target;
                try {
                    Result result = ((Worker) worker).doWork();
                    WorkerAccess.future((Worker) worker).set(result);
                } catch (Throwable throwable) {
                    WorkerAccess.future((Worker) worker).setException(throwable);
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // The delegate's class name is read from input data under the
                // ConstraintTrackingWorker argument key. TextUtils.isEmpty treats null and ""
                // alike, and both complete the future with Failure.
                String className = worker.getInputData()
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    CompositeDispatcher.getInstance().logError(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    Failure failure = new Failure();
                    worker.mFuture.set(failure);
                } else if ((worker.mDelegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(
                        worker.getApplicationContext(), className, worker.mWorkerParameters)) == null) {
                    CompositeDispatcher.getInstance().logDebug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    Failure failure = new Failure();
                    worker.mFuture.set(failure);
                } else {
                    // The WorkSpec is looked up by this worker's id. Without it the constraints
                    // cannot be checked, so the result is Failure.
                    WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext())
                            .getWorkDatabase().workSpecDao().getWorkSpec(worker.getId().toString());
                    if (workSpec == null) {
                        Failure failure = new Failure();
                        worker.mFuture.set(failure);
                    } else {
                        // A constraints tracker is built from the shared trackers with this worker
                        // passed in, and it is given a list holding only this WorkSpec. Then the
                        // code asks whether every constraint for this id holds right now.
                        WorkConstraintsTrackerImpl controller = new WorkConstraintsTrackerImpl(
                                WorkManagerImpl.getInstance(worker.getApplicationContext()).getTrackers(), worker);
                        controller.replace(Collections.singletonList(workSpec));
                        if (controller.areAllConstraintsMet(worker.getId().toString())) {
                            CompositeDispatcher.getInstance().logDebug(ConstraintTrackingWorker.TAG,
                                    String.format("Constraints met for delegate %s", className));
                            try {
                                // When the constraints hold, the delegate's startWork future is
                                // obtained. A listener built from this worker and that inner
                                // future is attached to run on the background executor.
                                ListenableFuture innerFuture = worker.mDelegate.startWork();
                                innerFuture.addListener(new androidx.appcompat.widget.k_2(worker, 9, innerFuture),
                                        worker.getBackgroundExecutor());
                            } catch (Throwable throwable) {
                                CompositeDispatcher logger = CompositeDispatcher.getInstance();
                                String tag = ConstraintTrackingWorker.TAG;
                                logger.logDebug(tag,
                                        String.format("Delegated worker %s threw exception in startWork.", className),
                                        throwable);
                                // If startWork throws, the outcome depends on
                                // mAreConstraintsUnmet, read under mLock. The result is Retry when
                                // the constraints have since become unmet and Failure otherwise.
                                synchronized (worker.mLock) {
                                    if (worker.mAreConstraintsUnmet) {
                                        CompositeDispatcher.getInstance().logDebug(tag, "Constraints were unmet, Retrying.");
                                        Retry retry = new Retry();
                                        worker.mFuture.set(retry);
                                    } else {
                                        Failure failure = new Failure();
                                        worker.mFuture.set(failure);
                                    }
                                }
                            }
                        } else {
                            CompositeDispatcher.getInstance().logDebug(ConstraintTrackingWorker.TAG,
                                    String.format("Constraints not met for delegate %s. Requesting retry.", className));
                            // Unmet constraints yield Retry rather than Failure, so WorkManager
                            // reschedules the work instead of marking it failed.
                            Retry retry = new Retry();
                            worker.mFuture.set(retry);
                        }
                    }
                }
                return;
            }
            case 11: {
                DiscoveryStore store = (DiscoveryStore) this.target;
                // Trimming happens under the store's monitor, and only once more than 300 services
                // are held. Then each entry whose device is non-null and not available is removed.
                // Available entries and null values stay, so the size can remain above 300; for
                // example, 301 entries with 50 unavailable leave 251.
                synchronized (store) {
                    if (store.services.size() > 300) {
                        Iterator iterator = store.services.entrySet().iterator();
                        while (iterator.hasNext()) {
                            DeviceEntry device = (DeviceEntry) ((Map.Entry) iterator.next()).getValue();
                            if (device != null && !device.isAvailable()) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // The helper is reached through the app container. A null container or a null
                // helper skips this part silently, and a null database skips it with an error log.
                Container registry = AppHost.getContainer();
                if (registry != null) {
                    ObneVanHelper obneVan =
                            ((ObneVanModule) registry.getComponent(ObneVanModule.class)).provider.helper;
                    if (obneVan != null) {
                        SQLiteDatabase database = obneVan.database;
                        if (database == null) {
                            Log2.error("AndroidObneVanProvider",
                                    "Need to start the hash services provider first", null);
                        } else {
                            // Counting and the follow-up step share one transaction. When the
                            // obnevan table holds more than 2000 rows, onUpgrade is called with
                            // old and new version both 1. The transaction is marked successful
                            // only if query and onUpgrade both return, and an exception is logged
                            // rather than thrown.
                            database.beginTransaction();
                            Cursor cursor = null;
                            try {
                                cursor = obneVan.database.query("obnevan", new String[]{"hash"},
                                        null, null, null, null, null);
                                Log2.info("AndroidObneVanProvider", "count of database=" + cursor.getCount(), null);
                                if (cursor.getCount() > 2000) {
                                    obneVan.onUpgrade(obneVan.database, 1, 1);
                                }
                                obneVan.database.setTransactionSuccessful();
                            } catch (Exception exception) {
                                Log2.error("AndroidObneVanProvider",
                                        "Fail to commit transaction to count and purge database", exception);
                            } finally {
                                // endTransaction runs before the cursor is closed, and both run
                                // even when the query or onUpgrade throws.
                                obneVan.database.endTransaction();
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                Log2.debug("NetworkStateChangeListener",
                        "IPv4 address availability confirmed - posting connectivity change", null);
                // Dispatches a new ConnectivityEvent built from the notifier's lastEvent, so
                // listeners get a fresh event object rather than the stored one.
                ConnectivityNotifier connectivityNotifier = (ConnectivityNotifier) this.target;
                ConnectivityEvent lastEvent = connectivityNotifier.lastEvent;
                connectivityNotifier.dispatch(new ConnectivityEvent(lastEvent));
                return;
            }
            case 13:
                // Starts the shared Container instance; target is not used.
                Container.getInstance().start();
                return;
            case 14:
                // Runs connectWhisperLink on whichever thread executes this runner.
                connectWhisperLink();
                return;
            case 15: {
                // The connection's retryCount is reset and its pendingRequest dropped before
                // anything is reported. The same defaultInfo result is then logged in a payload
                // built with 24 and 6 and passed to reportError.
                BillingClientCallback callback = (BillingClientCallback) this.target;
                callback.connection.retryCount = 0;
                callback.connection.pendingRequest = null;
                BillingResult logInfo = InputMethodFields.defaultInfo;
                callback.connection.logEvent(BillingLogPayloads.createPurchaseLogPayload(24, 6, logInfo));
                callback.reportError(logInfo);
                return;
            }
            case 16: {
                com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) this.target;
                // Adds the request manager as a listener on its own lifecycle, which is obtained
                // through RequestManagerAccess.
                com.bumptech.glide.RequestManagerAccess.lifecycle(request).addListener(request);
                return;
            }
            case 17: {
                WorkerQueue workerQueue = (WorkerQueue) this.target;
                // Processes queued items forever; an interrupt is logged and processing continues.
                while (true) {
                    try {
                        while (true) {
                            // take() blocks until an item is queued, and items are processed one
                            // at a time on this thread.
                            workerQueue.process((WorkItem) workerQueue.queue.take());
                        }
                    } catch (InterruptedException interruptedException) {
                        Log.w("WorkerQueue", "Interrupted while waiting for an item", interruptedException);
                    }
                }
            }
            case 18:
                // No work remains for this task type.
                return;
            case 19:
                // Wraps this runner, not the target, in a TaskWrapper created with 19 and hands it
                // to Bq.IVU.
                Bq.IVU(new TaskWrapper(19, this));
                return;
            case 20: {
                try {
                    ProxyServer proxyServer = (ProxyServer) this.target;
                    InetAddress address = InetAddress.getByName(ProxyServer.getProxyHost());
                    // Port 0 lets the system choose any free port, with a backlog of 50, bound
                    // only to the proxy host's address. If this fails, the error is logged when
                    // ProxyConfig.DEBUG is set and the server is shut down.
                    proxyServer.serverSocket = new ServerSocket(0, 50, address);
                } catch (IOException ioException) {
                    if (ProxyConfig.DEBUG) {
                        Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(ioException));
                    }
                    Log.getStackTraceString(ioException);
                    ((ProxyServer) this.target).shutdown();
                    return;
                }
                ProxyServer proxyServer = (ProxyServer) this.target;
                proxyServer.port = proxyServer.serverSocket.getLocalPort();
                // ServerSocket.getLocalPort returns -1 only for an unbound socket. In that case
                // the server shuts down before any selector is installed.
                if (proxyServer.port == -1) {
                    proxyServer.shutdown();
                } else {
                    String proxyHost = ProxyServer.getProxyHost();
                    // Installs a process-wide default ProxySelector built from the proxy host and
                    // the chosen port, before the self-check runs.
                    ProxySelector.setDefault(new ProxyRouter(proxyHost, proxyServer.port));
                    PingTask pingTask = new PingTask(ProxyServer.getProxyHost(), proxyServer.port);
                    // The ping is wrapped in a FutureTask and submitted, while this thread goes on
                    // to block in accept below until a connection arrives.
                    FutureTask pingFuture = new jd_2<>(pingTask, 5, 1);
                    Bq.rTB().submit(pingFuture);
                    Socket socket = null;
                    try {
                        // The first accepted connection serves as the self-check. With a 2000 ms
                        // read timeout, a first line of exactly "Ping" is answered with "OK\n",
                        // and anything else gets no reply. The socket is closed on every path.
                        socket = proxyServer.serverSocket.accept();
                        socket.setSoTimeout(2000);
                        InputStream inputStream = socket.getInputStream();
                        InputStreamReader reader = new InputStreamReader(inputStream);
                        if ("Ping".equals(new BufferedReader(reader).readLine())) {
                            OutputStream outputStream = socket.getOutputStream();
                            outputStream.write("OK\n".getBytes(StreamUtils.CHARSET));
                            outputStream.flush();
                        }
                    } catch (IOException ioException) {
                        Log.getStackTraceString(ioException);
                    } finally {
                        StreamUtils.closeQuietly(socket);
                    }
                    boolean pinged;
                    try {
                        // The check's outcome is the ping future's Boolean. A false value, or any
                        // throwable from get, including unboxing a null result, shuts the server
                        // down and skips the serving loop.
                        if ((Boolean) pingFuture.get()) {
                            pinged = true;
                        } else {
                            Log.e("ProxyServer", "Ping error");
                            proxyServer.shutdown();
                            pinged = false;
                        }
                    } catch (Throwable throwable) {
                        Log.getStackTraceString(throwable);
                        proxyServer.shutdown();
                        pinged = false;
                    }
                    // compareAndSet from 0 to 1 lets only one run enter the serving loop. The loop
                    // keeps going while running stays 1, and the value is checked again after each
                    // accept.
                    if (pinged && proxyServer.running.compareAndSet(0, 1)) {
                        int acceptFailures = 0;
                        try {
                            while (proxyServer.running.get() == 1) {
                                Socket client;
                                try {
                                    client = proxyServer.serverSocket.accept();
                                } catch (IOException ioException) {
                                    Log.getStackTraceString(ioException);
                                    // Accept failures are counted over the whole loop and never
                                    // reset. The first three are skipped, and the fourth breaks
                                    // out of the loop.
                                    if (++acceptFailures <= 3) {
                                        continue;
                                    }
                                    break;
                                }
                                StreamUtils.closeQuietly(client);
                            }
                        } catch (Throwable throwable) {
                            Log.e("ProxyServer",
                                    "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(throwable))));
                        }
                        // Reached whenever the serving loop ends, whether by a change of running,
                        // a fourth accept failure, or a throwable logged above.
                        proxyServer.shutdown();
                    }
                }
                return;
            }
            case 21: {
                // Polls playback position every 500 ms. When mediaControl is set, its position is
                // requested with a PositionCallback that wraps a PositionSeekHandler for this
                // activity. The runner posts itself again either way, so polling continues even
                // while mediaControl is null.
                CastYoutubeActivity activity = (CastYoutubeActivity) this.target;
                PositionSeekHandler seekHandler = new PositionSeekHandler(activity, 2);
                MediaControl mediaControl = activity.mediaControl;
                if (mediaControl != null) {
                    mediaControl.getPosition(new PositionCallback(seekHandler));
                }
                activity.handler.postDelayed(this, 500L);
                return;
            }
            case 22: {
                // The same 500 ms position poll for the audio fragment, with the position
                // delivered to a CastAudioLambda built with 3.
                CastAudioFragment fragment = (CastAudioFragment) this.target;
                CastAudioLambda positionHandler = new CastAudioLambda(fragment, 3);
                MediaControl mediaControl = fragment.mediaControl;
                if (mediaControl != null) {
                    mediaControl.getPosition(new PositionCallback(positionHandler));
                }
                fragment.handler.postDelayed(this, 500L);
                return;
            }
            case 23: {
                // The same 500 ms position poll for the video fragment, with the position
                // delivered to a SeekCallback built with 4.
                CastVideoFragment fragment = (CastVideoFragment) this.target;
                SeekCallback seekCallback = new SeekCallback(fragment, 4);
                MediaControl mediaControl = fragment.mediaControl;
                if (mediaControl != null) {
                    mediaControl.getPosition(new PositionCallback(seekCallback));
                }
                fragment.handler.postDelayed(this, 500L);
                return;
            }
            case 24: {
                // Ticks every 100 ms and adds 100 to retryCount on each tick. Starting from 0, 120
                // ticks bring it to 12000, and the next run, about 12 seconds in, clears every
                // pending callback and message on the handler, sets resumed, clears the splash
                // flag and navigates on.
                SplashFragment fragment = (SplashFragment) this.target;
                int retryCount = fragment.retryCount;
                if (retryCount >= 12000) {
                    fragment.handler.removeCallbacksAndMessages(null);
                    fragment.resumed = true;
                    AdState.isSplashShowing = false;
                    Log.d("TYUFJNGNGN", String.valueOf(fragment.prefUtil.isPremium()));
                    fragment.navigateToNextScreen();
                } else {
                    retryCount += 100;
                    fragment.retryCount = retryCount;
                    fragment.handler.postDelayed(this, 100L);
                }
                return;
            }
            case 25: {
                // Advances the pager every 3000 ms. On the last page it hides the next-page label,
                // shows the start button and wraps currentPage to 0; on any other page it moves
                // forward and shows the next-page label instead. For example, with 3 tutorials the
                // pager goes 0, 1, 2 showing next-page, and the following tick shows start and
                // returns to 0.
                TutorialConnectDeviceFragment fragment = (TutorialConnectDeviceFragment) this.target;
                if (fragment.currentPage == fragment.tutorials.size() - 1) {
                    TextView nextPage = ((TutorialConnectDeviceBinding) fragment.getBinding()).tvNextPage;
                    ViewExtensionsKt.gone(nextPage);
                    TextView start = ((TutorialConnectDeviceBinding) fragment.getBinding()).tvStart;
                    ViewExtensionsKt.show(start);
                    fragment.currentPage = 0;
                } else {
                    fragment.currentPage++;
                    TextView nextPage = ((TutorialConnectDeviceBinding) fragment.getBinding()).tvNextPage;
                    ViewExtensionsKt.show(nextPage);
                    TextView start = ((TutorialConnectDeviceBinding) fragment.getBinding()).tvStart;
                    ViewExtensionsKt.gone(start);
                }
                ((TutorialConnectDeviceBinding) fragment.getBinding()).viewPager.setCurrentItem(fragment.currentPage);
                fragment.autoSlideHandler.postDelayed(this, 3000L);
                return;
            }
            case 26: {
                // Runs the same cycle as case 25 on this fragment's binding, tracked in pageIndex
                // and posted on mainHandler.
                TutorialYoutubeFragment fragment = (TutorialYoutubeFragment) this.target;
                if (fragment.pageIndex == fragment.tutorials.size() - 1) {
                    TextView nextPage = ((FragmentTutorialYoutubeBinding) fragment.getBinding()).tvNextPage;
                    ViewExtensionsKt.gone(nextPage);
                    TextView start = ((FragmentTutorialYoutubeBinding) fragment.getBinding()).tvStart;
                    ViewExtensionsKt.show(start);
                    fragment.pageIndex = 0;
                } else {
                    fragment.pageIndex++;
                    TextView nextPage = ((FragmentTutorialYoutubeBinding) fragment.getBinding()).tvNextPage;
                    ViewExtensionsKt.show(nextPage);
                    TextView start = ((FragmentTutorialYoutubeBinding) fragment.getBinding()).tvStart;
                    ViewExtensionsKt.gone(start);
                }
                ((FragmentTutorialYoutubeBinding) fragment.getBinding()).viewPager.setCurrentItem(fragment.pageIndex);
                fragment.mainHandler.postDelayed(this, 3000L);
                return;
            }
            case 27: {
                // If the wrapped delegate's ad listener is set, 1 is passed to its zze. A
                // RemoteException from that call is logged with a failed-load message and is not
                // rethrown.
                zzbl adListener = ((AdWrapper) this.target).delegate.ad;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                    } catch (RemoteException remoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            case 28: {
                // The same notification as case 27, with the listener read from field a of the
                // zzfl target.
                zzbl adListener = ((zzfl) this.target).a;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                    } catch (RemoteException remoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            default: {
                // Every taskType without its own case ends here and calls zza on the target, on
                // this thread.
                zzb task = (zzb) this.target;
                Thread.currentThread();
                task.zza();
                return;
            }
        }
    }
}
