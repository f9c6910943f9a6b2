/*
 * Bridges the platform's accessibility node requests to a compat-side provider held in a
 * ValueHolder. Node creation and focus lookup ask the holder for a compat node by id and unwrap it
 * to the platform object, while actions go straight to the holder and return its handled flag.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.holder.ValueHolder;

/** androidx.core's platform node provider that forwards to its compat provider (a ValueHolder). */
public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public final ValueHolder compat;

    public LegacyNodeProvider(ValueHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.getOptionalItem(virtualViewId);
        // A missing compat node is passed on as null instead of being unwrapped, so the platform
        // sees no node for that id.
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleTransact(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.getOptionalRoute(focus);
        return info == null ? null : info.unwrap();
    }
}
