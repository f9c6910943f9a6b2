// A stand-in for a Play Billing internal (not served here): its empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class i_2 {
    public static final List e = Collections.emptyList();
}
