/*
 * Receives ad load results for one of several onboarding, language and tutorial screens and, on
 * success, hands the result to that screen on the UI thread. The int type chosen at construction
 * decides which fragment class target is cast to and which code DispatchRunnable gets. Failure
 * only logs the tag, and clicks are ignored. All fields are set once in the constructor and never
 * change.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvario.screenmirror.ui.connect.CastConnectFragment;
import com.lorvario.screenmirror.ui.language.LanguageFragment;
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment;
import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment;

import app.ads.BannerAdCallback;
import app.dispatch2.DispatchRunnable;
import logging.Logger2;
import app.ui.fragment.AdHolder;

public final class NativeAdListener implements BannerAdCallback {
    /**
     * Selects the branch: 0 through 4 map to fixed fragment classes, and any other value falls to
     * the default branch, which treats target as a TutorialYoutubeFragment.
     */
    public final int type;
    /**
     * Must be an instance of the fragment class that type selects, or the cast in onAdLoaded
     * throws ClassCastException when the ad arrives.
     */
    public final AdHolder target;
    /**
     * Log label for both outcomes; NativeAdLoader passes the same string it hands to the ad
     * loader.
     */
    public final String tag;
    /**
     * Passed unchanged as the first DispatchRunnable argument.
     */
    public final FragmentActivity fragmentManager;
    /**
     * Not touched here; only forwarded to DispatchRunnable.
     */
    public final View view;

    public NativeAdListener(String tag, AdHolder adHolder, FragmentActivity fragmentManager, View view, int type) {
        this.type = type;
        this.target = adHolder;
        this.tag = tag;
        this.fragmentManager = fragmentManager;
        this.view = view;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdFailedToLoad() {
        // Every value of type, including ones outside 0–4, writes the same log line with this
        // listener's tag; no UI changes on failure.
        switch (this.type) {
            case 0:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
            case 1:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
            case 2:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
            case 3:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
            case 4:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
            default:
                Logger2.logMessage("onAdFailToLoad: ", this.tag, "Nativexxx");
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Each branch follows one pattern: log, cast target, get the fragment's activity, and post
        // a DispatchRunnable built from the activity field, the fragment, the view and a
        // per-screen code. For example, NativeAdLoader builds type 0, so target is cast to
        // CastConnectFragment and a runnable with code 6 is posted.
        switch (this.type) {
            case 0:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final CastConnectFragment castConnectFragment =(CastConnectFragment) this.target;
                final FragmentActivity castManager = this.fragmentManager;
                final View castView = this.view;

                Activity castActivity = castConnectFragment.getActivity();
                // A fragment that has already lost its activity gets nothing; the loaded ad is
                // dropped without error.
                if (castActivity != null) {
                    castActivity.runOnUiThread(new DispatchRunnable(castManager, castConnectFragment, castView, 6));
                }
                break;
            case 1:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final LanguageFragment languageFragment =(LanguageFragment) this.target;
                final FragmentActivity languageManager = this.fragmentManager;
                final View languageView = this.view;

                Activity languageActivity = languageFragment.getActivity();
                if (languageActivity != null) {
                    languageActivity.runOnUiThread(new DispatchRunnable(languageManager, languageFragment, languageView, 9));
                }
                break;
            case 2:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final OnBoardingFragment onBoardingFragment =(OnBoardingFragment) this.target;
                final FragmentActivity onBoardingManager = this.fragmentManager;
                final View onBoardingView = this.view;

                Activity onBoardingActivity = onBoardingFragment.getActivity();
                if (onBoardingActivity != null) {
                    onBoardingActivity.runOnUiThread(new DispatchRunnable(onBoardingManager, onBoardingFragment, onBoardingView, 10));
                }
                break;
            case 3:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final TutorialConnectDeviceFragment tutorialConnectDeviceFragment =(TutorialConnectDeviceFragment) this.target;
                final FragmentActivity connectDeviceManager = this.fragmentManager;
                final View connectDeviceView = this.view;

                Activity connectDeviceActivity = tutorialConnectDeviceFragment.getActivity();
                if (connectDeviceActivity != null) {
                    connectDeviceActivity.runOnUiThread(new DispatchRunnable(connectDeviceManager, tutorialConnectDeviceFragment, connectDeviceView, 12));
                }
                break;
            case 4:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final TutorialScreenMirrorFragment tutorialScreenMirrorFragment =(TutorialScreenMirrorFragment) this.target;
                final FragmentActivity screenMirrorManager = this.fragmentManager;
                final View screenMirrorView = this.view;

                Activity screenMirrorActivity = tutorialScreenMirrorFragment.getActivity();
                if (screenMirrorActivity != null) {
                    screenMirrorActivity.runOnUiThread(new DispatchRunnable(screenMirrorManager, tutorialScreenMirrorFragment, screenMirrorView, 13));
                }
                break;
            // Reached for any type other than 0–4, for example 5 or -1.
            default:
                Logger2.logMessage("loadSuccess: ", this.tag, "Nativexxx");
                final TutorialYoutubeFragment tutorialYoutubeFragment =(TutorialYoutubeFragment) this.target;
                final FragmentActivity youtubeManager = this.fragmentManager;
                final View youtubeView = this.view;

                Activity youtubeActivity = tutorialYoutubeFragment.getActivity();
                if (youtubeActivity != null) {
                    youtubeActivity.runOnUiThread(new DispatchRunnable(youtubeManager, tutorialYoutubeFragment, youtubeView, 14));
                }
                break;
        }
    }
}
