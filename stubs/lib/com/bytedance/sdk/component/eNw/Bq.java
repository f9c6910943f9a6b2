// A stand-in for the Pangle (ByteDance) SDK's thread pools (not served here): IVU takes a task the
// SDK would run on its pool, which the stand-in has no SDK work for; rTB is an executor for I/O tasks.
package com.bytedance.sdk.component.eNw;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Bq {
    private static ExecutorService ioExecutor;

    private Bq() {
    }

    public static void IVU(Object task) {
    }

    public static synchronized ExecutorService rTB() {
        if (ioExecutor == null) {
            ioExecutor = Executors.newCachedThreadPool();
        }
        return ioExecutor;
    }
}
