// A stand-in for the Pangle (ByteDance) SDK's prioritised future task (not served here): a
// FutureTask with a priority and a kind, which the stand-in keeps but does not use.
package com.bytedance.sdk.component.eNw;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class jd_2<V> extends FutureTask<V> {
    public final int priority;
    public final int kind;

    public jd_2(Callable<V> callable, int priority, int kind) {
        super(callable);
        this.priority = priority;
        this.kind = kind;
    }
}
