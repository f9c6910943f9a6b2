package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/** Reaches SideSheetBehavior's package-private drag helper and state setter for sheet.SettleTracker. */
public final class SideSheetInternals {
    private SideSheetInternals() {
    }

    public static ViewDragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
