/*
 * Swaps the text style of a tab's label as the selection changes: the newly selected tab gets
 * R.style.TextSelected, the tab losing selection gets R.style.TextUnSelected, and reselecting a
 * tab does nothing.
 */
package app.cast.callbacks2;

import android.widget.TextView;

import lorvario.miracast.screenmirroring.casttotv.R;

import com.lorvario.screenmirror.util.ViewExtensionsKt;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    if (tab != null) {
      // The label is found through a helper; when the tab has no such TextView, no style is
      // applied.
      TextView tv = ViewExtensionsKt.getTextViewInTabItem(tab);
      if (tv != null) {
        tv.setTextAppearance(R.style.TextSelected);
      }
    }
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    TextView tv = ViewExtensionsKt.getTextViewInTabItem(tab);
    if (tv != null) {
      tv.setTextAppearance(R.style.TextUnSelected);
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

}
