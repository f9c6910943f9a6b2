/*
 * Callbacks for ad loading: loaded, failed with a message, or preloaded.
 */
package app.ads.listener;

public interface AdLoadListener {
    void onAdLoaded();
    void onAdFailedToLoad(String message);
    void onPreloaded();

}
