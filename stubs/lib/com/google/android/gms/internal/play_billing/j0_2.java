// A stand-in for a Play Billing internal (not served here): the builder of its logging messages
// (protobuf-lite's GeneratedMessageLite.Builder): b is the message being built.
package com.google.android.gms.internal.play_billing;

public final class j0_2 {
    public final Object b;

    j0_2(Object message) {
        b = message;
    }

    /** Copy-on-write before a field is set; the stand-in's messages are built in place, so nothing to copy. */
    public final void f() {
    }

    /** The built message. */
    public final Object d() {
        return b;
    }
}
