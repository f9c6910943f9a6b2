/*
 * Callbacks for a full-screen ad: dismissed, shown, failed to show, clicked, impression.
 */
package app.ads.listener;

public interface AdFullScreenListener {
    void onAdDismissedFullScreenContent();
    void onAdShowedFullScreenContent();
    void onAdFailedToShowFullScreenContent();
    void onAdClick();
    void onAdImpression();
}
