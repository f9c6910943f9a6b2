/*
 * TransportException built with 0 that only app.net.retry code can create;
 * ConnectionRetryException wraps it.
 */
package app.net.retry;

import transport.TransportException;

public final class ConnectionRetryBase extends TransportException {

    protected ConnectionRetryBase() {
        super(0);
    }

}
