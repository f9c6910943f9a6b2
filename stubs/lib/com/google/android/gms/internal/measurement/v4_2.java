// Stand-in for the class R8 filed under this play-services-measurement name (not served here): a
// pending in-process broadcast, b its Intent and c the list of ReceiverRecords to deliver it to.
package com.google.android.gms.internal.measurement;

public final class v4_2 {
    public final Object b;
    public Object c;

    public v4_2(Object intent, Object receivers) {
        this.b = intent;
        this.c = receivers;
    }

    /** The same holder as Play Billing's query outcome: a billing result (c) and the purchases (b). */
    public v4_2(Object result, Object purchases, int unusedMask) {
        this.b = purchases;
        this.c = result;
    }

    /**
     * The same holder as a chunked buffer's list node (engine.ResourceHolder): b the chunk and c the
     * next node, linked later.
     */
    public v4_2(Object chunk, int unusedKind, Object next) {
        this.b = chunk;
        this.c = next;
    }
}
