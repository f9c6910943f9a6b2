// Stand-in for the Pangle (ByteDance) SDK's HTTP call (not served here).
package com.bytedance.sdk.component.IVU.AfE;

public class IVU_2 {
}
