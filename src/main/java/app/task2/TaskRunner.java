package app.task2;

import android.util.Log;
import android.widget.TextView;

import app.ads.AdState;

import app.cast.audio.CastAudioLambda;

import cast.video.PositionCallback;
import cast.video.SeekCallback;

import app.cast.callbacks.PositionSeekHandler;

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity;
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment;
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment;
import com.lorvario.screenmirror.ui.splash.SplashFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment;
import com.lorvario.screenmirror.util.ViewExtensionsKt;
import com.connectsdk.service.capability.MediaControl;

import app.cast.ui.FragmentTutorialYoutubeBinding;
import app.cast.ui.TutorialConnectDeviceBinding;

/**
 * Runnable that performs one of several unrelated small tasks, selected by {@link #taskType}.
 */
public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object target;

    public TaskRunner(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskType selects the case, and target must be the type that case casts it to, or a
        // ClassCastException is thrown. Types 21 to 26 are the app's; the library tasks the
        // minifier merged in here are not part of the app.
        switch (this.taskType) {
            case 21: {
                CastYoutubeActivity activity = (CastYoutubeActivity) this.target;
                PositionSeekHandler seekHandler = new PositionSeekHandler(activity, 2);
                MediaControl mediaControl = activity.mediaControl;
                // The next poll is posted every 500 ms even when mediaControl is null, so polling
                // continues until the handler's callbacks are removed. Cases 22 and 23 follow the
                // same rule.
                if (mediaControl != null) {
                    mediaControl.getPosition(new PositionCallback(seekHandler));
                }
                activity.handler.postDelayed(this, 500L);
                return;
            }
            case 22: {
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
                SplashFragment fragment = (SplashFragment) this.target;
                int retryCount = fragment.retryCount;
                // Each tick adds 100 and reposts after 100 ms, so the 12000 threshold is reached
                // after 120 ticks, about 12 seconds.
                if (retryCount >= 12000) {
                    // All pending callbacks and messages on the handler are cleared before
                    // navigation, so this runnable is not posted again.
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
                TutorialConnectDeviceFragment fragment = (TutorialConnectDeviceFragment) this.target;
                // On the last page the index wraps to 0 and the start button replaces the next
                // button. The setCurrentItem call below then uses the wrapped index.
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
                // The slide advances every 3000 ms until this runnable is removed from
                // autoSlideHandler.
                fragment.autoSlideHandler.postDelayed(this, 3000L);
                return;
            }
            case 26: {
                TutorialYoutubeFragment fragment = (TutorialYoutubeFragment) this.target;
                // Same wrap rule as case 25: the last page resets pageIndex to 0 and shows the
                // start button.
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
        }
    }
}
