package com.lorvario.screenmirror.util;

import animation.ResultCallback;

public final class DialogErrorCallback implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        // The result must be a Throwable, or the cast throws ClassCastException.
        DialogUtilKt.logLottieFailure((Throwable) result);
    }
}
