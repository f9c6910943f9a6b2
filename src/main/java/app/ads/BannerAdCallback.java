/*
 * Hooks for a banner's click, load failure and load; BannerAdListener's default mode calls them.
 */
package app.ads;

public interface BannerAdCallback {
    void onAdClick();

    void onAdFailedToLoad();

    void onAdLoaded();
}
