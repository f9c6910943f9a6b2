// Stand-in for the Pangle (ByteDance) SDK's HTTP callback (not served here): a response or a
// transport failure.
package com.bytedance.sdk.component.IVU.AfE;

import java.io.IOException;

public interface rTB {
    void AfE(IVU_2 call, QN response);

    void AfE(IVU_2 call, IOException e);
}
