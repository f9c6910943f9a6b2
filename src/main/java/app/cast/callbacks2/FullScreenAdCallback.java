package app.cast.callbacks2;

import app.ads.AdState;
import app.ads.listener.AdFullScreenListener;
import app.functions.ZeroArgFunction;

/**
 * Listener for full-screen ads. adType only picks a switch case, and within each method every case
 * does the same thing.
 */
public final class FullScreenAdCallback implements AdFullScreenListener {

  public final int adType;
  public final ZeroArgFunction callback;

  /**
   * callback must be non-null because dismissal invokes it without a check.
   */
  public FullScreenAdCallback(ZeroArgFunction function0, int adType) {
    this.adType = adType;
    this.callback = function0;
  }

  @Override
  public final void onAdClick() {
    // Only types 0–5, 7–9, 12–14 and 16 set AdState.clicked. Types 6, 10, 11, 15, 17, 18 and any
    // others leave it unchanged.
    switch (this.adType) {
      case 0:
        AdState.clicked = true;
        break;
      case 1:
        AdState.clicked = true;
        break;
      case 2:
        AdState.clicked = true;
        break;
      case 3:
        AdState.clicked = true;
        break;
      case 4:
        AdState.clicked = true;
        break;
      case 5:
        AdState.clicked = true;
        break;
      case 7:
        AdState.clicked = true;
        break;
      case 8:
        AdState.clicked = true;
        break;
      case 9:
        AdState.clicked = true;
        break;
      case 12:
        AdState.clicked = true;
        break;
      case 13:
        AdState.clicked = true;
        break;
      case 14:
        AdState.clicked = true;
        break;
      case 16:
        AdState.clicked = true;
        break;
    }
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Every type, including unlisted ones, clears AdState.shown before the callback runs, so the
    // callback already sees the flag as false.
    switch (this.adType) {
      case 0:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 1:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 2:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 3:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 4:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 5:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 6:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 7:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 8:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 9:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 10:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 11:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 12:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 13:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 14:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 15:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 16:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 17:
        AdState.shown = false;
        this.callback.invoke();
        break;
      case 18:
        AdState.shown = false;
        this.callback.invoke();
        break;
      default:
        AdState.shown = false;
        this.callback.invoke();
        break;
    }
  }

  /**
   * Only dismissal runs the callback. A failure to show leaves AdState and the callback untouched.
   */
  @Override
  public final void onAdFailedToShowFullScreenContent() {
  }

  @Override
  public final void onAdShowedFullScreenContent() {
  }
}
