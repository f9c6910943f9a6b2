package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** fragment's transition helper (internal): sets one visibility on every view of a list. */
public final class m1_2 {
    private m1_2() {
    }

    public static void a(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
