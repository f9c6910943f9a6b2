/*
 * Lottie failure listener that casts the result to Throwable and passes it to
 * DialogUtilKt.logLottieFailure.
 */
package com.lorvario.screenmirror.util;

import com.airbnb.lottie.LottieListener;

public final class DialogErrorCallback implements LottieListener {
    @Override
    public final void onResult(Object result) {
        DialogUtilKt.logLottieFailure((Throwable) result);
    }
}
