// Stand-in for the class R8 filed under this play-services-measurement name (not served here): a
// pending in-process broadcast, b its Intent and c the list of ReceiverRecords to deliver it to.
package com.google.android.gms.internal.measurement;

public final class v4_2 {
    public final Object b;
    public final Object c;

    public v4_2(Object intent, Object receivers) {
        this.b = intent;
        this.c = receivers;
    }
}
