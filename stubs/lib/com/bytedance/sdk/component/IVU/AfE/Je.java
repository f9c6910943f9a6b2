// Stand-in for the Pangle (ByteDance) SDK's HTTP response body (not served here): AfE is the
// content length, rTB the byte stream.
package com.bytedance.sdk.component.IVU.AfE;

import java.io.InputStream;

public abstract class Je {
    public abstract long AfE();

    public abstract InputStream rTB();

    public abstract void close();
}
