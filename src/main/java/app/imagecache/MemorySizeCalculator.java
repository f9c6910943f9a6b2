/*
 * Gathers the inputs for memory sizing: the ActivityManager, a ValueHolder built from the display
 * metrics, and a multiplier chosen by API level and RAM class.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.holder.ValueHolder;

public final class MemorySizeCalculator {

  /**
   * The value is 4 below API 26 and 1 from API 26 onward.
   */
  public static final int defaultMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
  public float memoryMultiplier = defaultMultiplier;
  public final Context context;
  public final ActivityManager activityManager;
  public final ValueHolder bitmapPool;

  public MemorySizeCalculator(Context context) {
    this.context = context;
    this.activityManager = (ActivityManager) context.getSystemService("activity");
    this.bitmapPool = new ValueHolder(16, context.getResources().getDisplayMetrics());
    // Low end devices.

    if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
      this.memoryMultiplier = 0.0F;
    }
  }
}
