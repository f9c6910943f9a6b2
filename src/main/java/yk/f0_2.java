/*
 * Unchecked exception whose only constructor sets one fixed message about missing required fields.
 */
package yk;

/** kotlin-reflect's protobuf UninitializedMessageException (R8 name). */
public class f0_2 extends RuntimeException {
    public f0_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
