package preload;

import app.ads.listener.AdLoadListener;

/**
 * The load listener of the splash-to-IAP interstitial preload (InterstitialPreloader): only a
 * failure needs an answer, so a load or a reused ad does nothing by default.
 */
public interface PreloadListener extends AdLoadListener {
    @Override
    default void onAdLoaded() {
    }

    @Override
    default void onPreloaded() {
    }
}
