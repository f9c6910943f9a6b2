package app.cast.callbacks2;

import android.widget.TextView;

import lorvario.miracast.screenmirroring.casttotv.R;

import com.lorvario.screenmirror.util.ViewExtensionsKt;

import app.tabs.Tab;
import app.tabs.TabListener;

/**
 * Swaps the tab label style on selection changes. Reselection keeps the current style.
 */
public final class TabSelectionListener implements TabListener {

  @Override
  public final void onTabSelected(Tab tab) {
    // Null tabs and tabs without a text view are ignored.
    if (tab != null) {
      TextView tv = ViewExtensionsKt.getTextViewInTabItem(tab);
      if (tv != null) {
        // This single-argument overload needs API 23 or later.
        tv.setTextAppearance(R.style.TextSelected);
      }
    }
  }

  @Override
  public final void onTabUnselected(Tab tab) {
    TextView tv = ViewExtensionsKt.getTextViewInTabItem(tab);
    if (tv != null) {
      tv.setTextAppearance(R.style.TextUnSelected);
    }
  }

  @Override
  public final void onTabReselected() {
  }

}
