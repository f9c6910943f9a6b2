// Stand-in for the Pangle (ByteDance) SDK's HTTP response (not served here): FqG is "successful",
// Bq the body.
package com.bytedance.sdk.component.IVU.AfE;

public abstract class QN {
    public abstract boolean FqG();

    public abstract Je Bq();

    public abstract void close();
}
