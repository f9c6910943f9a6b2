/*
 * Packs many small deferred actions into one Runnable type: taskType, fixed at construction, picks
 * the action in run, and target is cast to the type that action needs, so a mismatched pair throws
 * ClassCastException when it runs. The actions include stopping and releasing a MediaRecorder,
 * recreating an Activity with reflective steps below API 28, closing a tracked resource, fragment
 * and view updates, and stopping services. A value with no case of its own, such as 3 or 24, falls
 * to the default, which disables the SyncController target.
 */
package app.mirror.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment;
import com.lorvario.screenmirror.ui.cast.youtube.YoutubeFragment;
import com.lorvario.screenmirror.ui.main.MainFragment;
import com.lorvario.screenmirror.ui.mirror.ScreenMirroringFragment;
import com.lorvario.screenmirror.util.InfiniteAutoScrollRecyclerView;
import com.lorvario.screenmirror.util.ViewExtensionsKt;
import com.lorvario.screenmirror.util.customView.CenterScrollSmooth;
import com.lorvario.screenmirror.util.remote.TVConnect$connectableDeviceListener$1;
import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetInternals;
import com.google.android.material.textfield.TextInputLayout;

import runner.PendingRunnableHolder;
import runner.ScheduledTask;

import compat.ActivityRestarter;
import compat.RestartCallbacks;
import app.cast.ui.FragmentMainBinding;
import app.cast.ui.FragmentScreenMirroringBinding;
import app.youtube.LoadVideoInfo;
import app.main.bindings.MainFragmentCallback;
import pager.MainPagerAdapter;
import app.util.CommonUtils;
import runnables.IndexedTask;
import work.TaskRunner;
import execution.WorkExecutor;
import sheet.SettleTracker;
import endicon.DropdownIconDelegate;
import endicon.FadeIconDelegate;
import sync.SyncController;
import storage.ObservedTableState;
import storage.TrackerSession;
import io.StreamUtils;
import routing.RouteProviderConnection;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import loader.LoadTask;
import loader.TaskCache;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RunnableTask implements Runnable {
    /**
     * Fixed per instance, so one RunnableTask performs the same action every time it runs.
     */
    public final int taskType;
    public final Object target;

    public RunnableTask(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                RecordingSession session = (RecordingSession) target;
                String logPrefix = session.logPrefix;
                // Stop, reset and release must happen in this order, and each step rereads the
                // field so a recorder cleared elsewhere is skipped. A failed stop is only logged,
                // and reset and release still run. If reset or release throws, the exception is
                // only logged: the later steps and the null assignment are skipped and
                // mediaRecorder stays set.
                try {
                    CommonUtils.logError(logPrefix + "try to stop media recorder...");
                    MediaRecorder recorder = session.mediaRecorder;
                    if (recorder != null) {
                        try {
                            recorder.stop();
                        } catch (RuntimeException e) {
                            CommonUtils.logExceptionOrigin(e);
                        }
                    }

                    CommonUtils.logError(logPrefix + "stop done...");
                    MediaRecorder recorderReset = session.mediaRecorder;
                    if (recorderReset != null) recorderReset.reset();

                    CommonUtils.logError(logPrefix + "reset done...");
                    MediaRecorder recorderRelease = session.mediaRecorder;
                    if (recorderRelease != null) recorderRelease.release();

                    CommonUtils.logError(logPrefix + "release done...");
                    session.mediaRecorder = null;
                    CommonUtils.logError(logPrefix + "all things done...");
                } catch (Exception e) {
                    CommonUtils.logExceptionOrigin(e);
                }
                break;
            case 1:
                PendingRunnableHolder holder = (PendingRunnableHolder) target;

                ht1.n(holder, "this$0");
                // The stored runnable is cleared only after it runs, so a runnable that throws
                // stays stored.
                Runnable pending = holder.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    holder.pendingRunnable = null;
                } 
                break;
            case 2:
                ScheduledTask.runTask((ScheduledTask) target);
                break;
            case 4:
                Activity activity = (Activity) target;
                // A finishing activity is skipped entirely, and no recreate happens on any path.
                if (activity.isFinishing()) {
                    break;
                }

                boolean legacyActivityRecreated = false;
                // From API 28 a plain recreate is used; the reflective path runs only below 28.
                if (Build.VERSION.SDK_INT >= 28) {
                    Class<?> threadClass = ActivityRestarter.activityThreadClass;
                    activity.recreate();
                    legacyActivityRecreated = true;
                } else {
                    Class<?> threadClass = ActivityRestarter.activityThreadClass;
                    boolean needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                    Method method = ActivityRestarter.relaunchMethod;
                    // The reflective path needs the relaunch method on API 26 and 27, and at least
                    // one of the two stop methods on every level; otherwise the code falls through
                    // to the plain recreate below.
                    if ((!needsRelaunch || method != null)
                            && (ActivityRestarter.stopActivityFallbackMethod != null || ActivityRestarter.stopActivityMethod != null)) {
                        try {
                            // The activity's token and main thread object are read by reflection;
                            // a null for either skips the path and leaves the flag false.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RestartCallbacks callbacks = new RestartCallbacks(activity);
                                    // RestartCallbacks is registered and a k_2 runnable holding
                                    // the callbacks and token is posted before the recreate; the
                                    // finally block posts a second k_2 holding the application and
                                    // callbacks even if the recreate throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRestarter.mainHandler;
                                    handler.post(new androidx.appcompat.widget.k_2(callbacks, token, 2));
                                    boolean useRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                                    try {
                                        if (useRelaunch) {
                                            // On API 26 and 27 the relaunch method is called on
                                            // the activity thread with the token and fixed null,
                                            // zero and false arguments; other levels below 28 call
                                            // recreate inside the same bracket.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new androidx.appcompat.widget.k_2(application, callbacks, 3));
                                    }
                                    legacyActivityRecreated = true;
                                }
                            }
                        } catch (Throwable th) {
                            // falls back to a plain recreate below
                        }
                    }
                }

                // Any failure or unmet precondition on the reflective path ends here with a plain
                // recreate, including a failure thrown by the relaunch or recreate call itself.
                if (!legacyActivityRecreated) {
                    activity.recreate();
                }
                break;
            case 5:
                View view = (View) target;
                // Gets the input method service from the view's context and asks it to show the
                // keyboard for this view, with no flags.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                break;
            case 6:
                ArrayList transitioningViews = (ArrayList) target;
                ht1.n(transitioningViews, "$transitioningViews");

                m1_2.a(4, transitioningViews);
                break;
            case 7:
                ((Fragment) target).startPostponedEnterTransition();
                break;
            case 8:
                p0_2 lifecycle = (p0_2) target;
                p0_2 processOwner = p0_2.i;

                ht1.n(lifecycle, "this$0");
                // b and a are checked in turn. When b is 0, c is set and ON_PAUSE is dispatched
                // through f. ON_STOP follows, with d set, only when a is also 0 and c has been
                // set, either here or earlier.
                if (lifecycle.b == 0) {
                    lifecycle.c = true;
                    lifecycle.f.e(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycle.a == 0 && lifecycle.c) {
                    lifecycle.f.e(Lifecycle.Event.ON_STOP);
                    lifecycle.d = true;
                    break;
                }
                break;
            case 9:
                ((RouteProviderConnection) target).pendingRequestId = -1;
                break;
            case 10:
                TrackerSession trackerSession = (TrackerSession) target;
                // Takes trackerSession.lock and then the tableState monitor, in that order, so any
                // code that takes both must use the same order.
                synchronized (trackerSession.lock) {
                    trackerSession.open = false;
                    ObservedTableState tableState = trackerSession.tableState;
                    synchronized (tableState) {
                        // All flags are cleared and dirty is set inside the table's monitor, so
                        // code that synchronises on tableState sees the reset as one step.
                        for (int i = 0; i < tableState.flags.length; i++) {
                            tableState.flags[i] = false;
                        }
                        tableState.dirty = true;
                    }
                    Closeable closeable = trackerSession.resource;
                    if (closeable != null) {
                        try {
                            // An IOException from close is rethrown unchecked through sneakyThrow
                            // and escapes run; open and the flags have already been reset by that
                            // point.
                            closeable.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    }
                }
                break;
            case 11:
                InputStream inputStream = (InputStream) target;
                HashMap map = TaskCache.cache;
                StreamUtils.closeQuietly(inputStream);
                break;
            case 12:
                LoadTask load = (LoadTask) target;
                ExecutorService executorService = LoadTask.executor;
                load.deliverResult();
                break;
            case 13:
                CastImagePreviewFragment fragment = (CastImagePreviewFragment) target;
                ht1.n(fragment, "$this_centerScrollToCurrentImage");

                Context context = fragment.getContext();
                // getContext returns null once the fragment is detached, and then nothing scrolls;
                // a null layoutManager also skips the scroll after the scroller is built.
                if (context != null) {
                    CenterScrollSmooth centerScrollSmooth = new CenterScrollSmooth(context);
                    // The target is currentIndex as it stands when this runs, not when the task
                    // was posted.
                    centerScrollSmooth.setTargetPosition(fragment.currentIndex);
                    RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(centerScrollSmooth);
                    }
                }
                break;
            case 14:
                YoutubeFragment fragment2 = (YoutubeFragment) target;
                int initialValue = YoutubeFragment.STATE_IDLE;
                ht1.n(fragment2, "this$0");
                // Loading runs in a new coroutine scope on the IO dispatcher, so run returns at
                // once and the work stays off the calling thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideoInfo(fragment2, null));
                break;
            case 15:
                MainFragment fragment3 = (MainFragment) target;
                int initialValue2 = MainFragment.initialValue;

                ht1.n(fragment3, "this$0");
                // Any exception during setup is swallowed and the steps already done stay in
                // place, for example an adapter stored in pendingCallback but never attached.
                try {
                    fragment3.pendingCallback = new MainPagerAdapter(fragment3, new MainFragmentCallback(fragment3, 10));
                    ViewPager2 viewPager2 = ((FragmentMainBinding) fragment3.getBinding()).viewPager;
                    viewPager2.setAdapter(fragment3.pendingCallback);
                    // setSaveEnabled(false) stops the pager from saving and restoring its own
                    // state, and an offscreen limit of 1 keeps one page created on each side of
                    // the current page.
                    viewPager2.setSaveEnabled(false);
                    viewPager2.setOffscreenPageLimit(1);
                    fragment3.selectTab();
                } catch (Exception e) {
                }
                break;
            case 16:
                ScreenMirroringFragment fragment4 = (ScreenMirroringFragment) target;
                ht1.n(fragment4, "this$0");

                FrameLayout flAds = ((FragmentScreenMirroringBinding) fragment4.getBinding()).flAds;
                ht1.m(flAds, "flAds");
                ViewExtensionsKt.gone(flAds);
                break;
            case 17:
                InfiniteAutoScrollRecyclerView.scrollToNext((InfiniteAutoScrollRecyclerView) target);
                break;
            case 18:
                TVConnect$connectableDeviceListener$1.runPendingAction((TVConnect$connectableDeviceListener$1) target);
                break;
            case 19:
                Logger.a((String) target);
                break;
            case 20:
                ((CameraService) target).stopSelf();
                break;
            case 21:
                ((MirroringService) target).stopSelf();
                break;
            case 22:
                TaskRunner taskRunner = (TaskRunner) target;
                ((WorkExecutor) taskRunner.executor).submit(new IndexedTask(20, taskRunner));
                break;
            case 23:
                // Setting the alignment again drops the cached keylines and lays out anew.
                CarouselLayoutManager carousel = (CarouselLayoutManager) target;
                carousel.setCarouselAlignment(carousel.getCarouselAlignment());
                break;
            case 25:
                SettleTracker tracker = (SettleTracker) target;

                // posted is reset before either branch runs.
                tracker.posted = false;
                ViewDragHelper dragHelper = SideSheetInternals.dragHelper((SideSheetBehavior) tracker.behavior);
                // While the drag helper is still settling, settling continues toward the same
                // targetState. Otherwise the state is set to targetState, only while it is 2 (settling).
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState);
                    break;
                } else {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                    if (sideSheetBehavior.getState() == 2) {
                        SideSheetInternals.setStateInternal(sideSheetBehavior, tracker.targetState);
                    }
                }
                break;
            case 26:
                ((FadeIconDelegate) target).animateIcon(true);
                break;
            case 27:
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;

                // The popup's current visibility goes to setPopupState and is also stored in
                // popupShowing, so the flag matches the real popup.
                boolean isShowing = delegate.dropdownView.isPopupShowing();
                delegate.setPopupState(isShowing);
                delegate.popupShowing = isShowing;
                break;
            case 28:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
            default:
                // taskType 3, 24 and anything above 28 end up here, so for those values target
                // must be a SyncController.
                SyncController controller = (SyncController) target;
                Object singleton = SyncController.lock;
                controller.setEnabled(false);
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast does nothing and the original exception
        // propagates unchanged; the method never returns normally, and its RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
