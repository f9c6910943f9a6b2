package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's menu-item hover listener, as the minifier named it: p on enter, d on exit. */
public interface h2_2 {
    void d(MenuBuilder menu, MenuItem item);

    void p(MenuBuilder menu, MenuItem item);
}
