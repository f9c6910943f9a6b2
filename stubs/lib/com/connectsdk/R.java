// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk;

/** The library's resources; they live in the app's res (layout_device_picker_item). */
public final class R {
    public static final class layout {
        public static final int layout_device_picker_item =
                lorvario.miracast.screenmirroring.casttotv.R.layout.layout_device_picker_item;
    }

    public static final class id {
        public static final int txtDeviceName = lorvario.miracast.screenmirroring.casttotv.R.id.txtDeviceName;
        public static final int txtServiceName = lorvario.miracast.screenmirroring.casttotv.R.id.txtServiceName;
    }
}
