/*
 * Reacts to full-screen ad events by updating the shared static flags in AdState and, once the ad
 * is gone, running the caller's Function0. The adType given at construction picks the branch in
 * the click and dismissal handlers. Clicks set AdState.adClicked. Dismissal and failure to show
 * both clear AdState.isAdShowing before invoking the callback, so the callback already sees no ad
 * showing. Impression and shown events change nothing.
 */
package app.cast.callbacks2;

import app.ads.AdState;
import app.ads.listener.AdFullScreenListener;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdCallback implements AdFullScreenListener {

  /**
   * Chooses the switch branch in both the click and dismissal handlers; no range check is applied
   * to it.
   */
  public final int adType;
  /**
   * Runs after dismissal or a failed show, with no arguments; its return value is ignored.
   */
  public final Function0 callback;

  public FullScreenAdCallback(Function0 function0, int adType) {
    this.adType = adType;
    this.callback = function0;
  }

  @Override
  public final void onAdClick() {
    // Only types 0–5, 7–9, 12–14 and 16 set the flag. For 6, 10, 11, 15, 17, 18 or any other
    // value, a click leaves AdState.adClicked unchanged; for example, adType 6 clicked does
    // nothing.
    switch (this.adType) {
      case 0:
        AdState.adClicked = true;
        break;
      case 1:
        AdState.adClicked = true;
        break;
      case 2:
        AdState.adClicked = true;
        break;
      case 3:
        AdState.adClicked = true;
        break;
      case 4:
        AdState.adClicked = true;
        break;
      case 5:
        AdState.adClicked = true;
        break;
      case 7:
        AdState.adClicked = true;
        break;
      case 8:
        AdState.adClicked = true;
        break;
      case 9:
        AdState.adClicked = true;
        break;
      case 12:
        AdState.adClicked = true;
        break;
      case 13:
        AdState.adClicked = true;
        break;
      case 14:
        AdState.adClicked = true;
        break;
      case 16:
        AdState.adClicked = true;
        break;
    }
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Every branch, default included, takes the same two steps, so any adType (for example 6 or
    // 42) clears isAdShowing and then invokes the callback. Because the flag is cleared first,
    // code run by the callback observes no ad showing.
    switch (this.adType) {
      case 0:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 1:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 2:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 3:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 4:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 5:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 6:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 7:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 8:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 9:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 10:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 11:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 12:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 13:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 14:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 15:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 16:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 17:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      case 18:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
      default:
        AdState.isAdShowing = false;
        this.callback.invoke();
        break;
    }
  }

  /**
   * A failure to show does what dismissal does: clears AdState.isAdShowing and runs the callback.
   */
  @Override
  public final void onAdFailedToShowFullScreenContent() {
    AdState.isAdShowing = false;
    this.callback.invoke();
  }

  @Override
  public final void onAdShowedFullScreenContent() {
  }
}
