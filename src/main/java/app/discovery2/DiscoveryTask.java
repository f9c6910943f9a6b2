/*
 * Runs one unit of discovery work, with the kind field choosing among three jobs. Kind 0 connects
 * to a callback through a CallbackConnectionCache and invokes the payload on the resulting
 * protocol. Kind 1 connects once and delivers the protocol to a ClientCallback. Kind 2 starts
 * searches and queues a PendingSearch on an ExplorerHolder. The untyped fields cache, payload and
 * owner are shared by both constructors and hold different types per kind, so each method casts
 * them according to the job. Connection paths lock the cache and the client, swap a failed client
 * in the cache for a fresh one, and report final failure through notifyConnectFailed.
 */
package app.discovery2;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.d_2;

import app.client.ClientCallback;
import app.client.ClientHolder;
import app.config.RetryPolicy;
import app.logging.Log2;
import app.net.retry.ConnectionRetryBase;
import app.search.SearchParams;
import service.ServiceException;
import transport.TransportException;
import app.util.ExporterHandle;
import app.util.ProtocolPair;

/**
 * The Class DiscoveryTask.
 */
public final class DiscoveryTask implements Runnable
{

    /**
     * Holds the CallbackConnectionCache for kinds 0 and 1 and the SearchParams for kind 2; the
     * connect code casts it to the first and startSearches to the second.
     */
    public final Object cache;

    /**
     * Callback endpoint used to build replacement clients and in log messages; for kind 2 it goes
     * into the queued PendingSearch.
     */
    public final ExporterHandle exporter;

    /**
     * The handler for kinds 0 and 1 (cast to w_2 for kind 0, to ClientCallback otherwise), and the
     * explorer list for kind 2.
     */
    public final Object payload;

    /**
     * The session object for kinds 0 and 1, whose L method is called on certain connect failures,
     * and the ExplorerHolder for kind 2.
     */
    public final Object owner;

    /**
     * Selects the work done in run(): 0 and 1 invoke callbacks, 2 starts searches.
     */
    public final int kind;


    /**
     * Builds a callback task; the cache argument is stored in an Object field and cast back when
     * connecting.
     */
    public DiscoveryTask(final android.support.v4.media.session.p_2 session, final ExporterHandle exporter, final Object payload, final  CallbackConnectionCache cache, final
    int kind)
    {
        this.kind = kind;
        this.owner = session;
        this.exporter = exporter;
        this.payload = payload;
        this.cache = cache;
    }

    /**
     * Builds a search task with kind fixed to 2, storing the search parameters in cache and the
     * explorer list in payload so run reaches startSearches.
     */
    public DiscoveryTask(final  ExplorerHolder holder, final ExporterHandle exporter, final  SearchParams params, final ArrayList explorers)
    {
        this.kind = 2;
        this.owner = holder;
        this.payload = explorers;
        this.cache = params;
        this.exporter = exporter;
    }

    /**
     * searches in active transports.
     */
    private void startSearches()
    {
        try
        {
            // With no explorers the registry search is skipped, but the PendingSearch is still
            // queued below.
            if (!((List) payload).isEmpty())
            {
                final  String format = String.format("turn on timed active transport searches, same account: %b, explorers: %s", Boolean.valueOf(((SearchParams)cache).sameAccount.booleanValue()), payload);
                Log2.info("EndpointDiscoveryService", format, null);
                ((ExplorerHolder)owner).registry.search(null, ((List) payload), ((SearchParams)cache).sameAccount);
            }
            final  ExplorerHolder holder = (ExplorerHolder) owner;
            // pendingSearches is changed only while searchLock is held, and processing runs after
            // the lock is released.
            synchronized (holder.searchLock)
            {
                holder.pendingSearches.add(new PendingSearch((SearchParams) cache, exporter, (List) payload));
            }
            ExplorerHolder.processPendingSearches((ExplorerHolder) owner);
        }
        catch (final  ServiceException error)
        {
            // A ServiceException from the registry search also skips the queueing steps, so no
            // PendingSearch is added for this task.
            final  String message = "Exception in making specific searches";
            Log2.warn("EndpointDiscoveryService", message, error);
        }
    }

    /**
     * Connects through the given client, retrying up to three times.
     *
     * @param client client
     * @return the protocol, or null if no connection was made
     */
    public final ProtocolPair connectWithRetry(ClientHolder client)
    {
        // Serializes connection attempts on the client object first passed in.
        synchronized (client)
        {
            ProtocolPair tProtocol = null;
            int retryCount = 0;
            ServiceException error = null;

            // Loops until a protocol is obtained or three attempts have failed. For example,
            // failures on tries one and two followed by success on try three return that protocol
            // with retryCount at 2.
            while (retryCount < 3 && tProtocol == null)
            {
                try
                {
                    final  String message = "Create client for service discovery callback: Retry= " + retryCount;
                    Log2.info("CallbackConnectionCache", message, null);
                    // Each attempt passes 2000 to connect; a ServiceException counts as one failed
                    // try.
                    tProtocol = (ProtocolPair) client.connect(2000);
                }
                catch (final  ServiceException ex)
                {
                    retryCount++;
                        logConnectError(ex, exporter);
                    error = ex;
                    // The failed client is released and replaced with a new one built with
                    // RetryPolicy(15), and the cache is pointed at it so later tasks reuse the
                    // fresh client.
                    client.release();
                    client = new ClientHolder(exporter, new RetryPolicy(15));
                    ((CallbackConnectionCache) cache).client = client;
                }
            }
            // After three failures the last exception is reported to the handler and null goes
            // back to the caller.
            if (tProtocol == null)
            {
                notifyConnectFailed(error);
            }
            return tProtocol;
        }
    }

    /**
     * Connects through the cached client while the cache is active.
     *
     * @return the protocol, or null
     */
    public final ProtocolPair connectFromCache()
    {
        ProtocolPair tProtocol;
        // An inactive cache yields null without any connect attempt; holding the cache's monitor
        // keeps the active check and the connection together against other code locking the cache.
        synchronized (cache)
        {
            synchronized (((CallbackConnectionCache) cache))
            {
                tProtocol = ((CallbackConnectionCache) cache).active ? this.connectWithRetry(((CallbackConnectionCache) cache).client) : null;
            }
        }
        return tProtocol;
    }

    /**
     * notifyConnectFailed.
     *
     * @param error error
     */
    public final void notifyConnectFailed(final Exception error)
    {
        // Kind 0 reports through the payload's d method and every other kind through
        // ClientCallback.onConnectFailed; both paths pass the exception's code.
        switch (kind)
        {
            case 0:
                // Code 1006 on a ConnectionRetryBase, or code 1 on a TransportException, also
                // calls the owner's L with the exporter before the handler is told.
                if (error instanceof ConnectionRetryBase)
                {
                    final  ConnectionRetryBase wptException = (ConnectionRetryBase) error;
                    if (wptException.code == 1006)
                    {
                        ((android.support.v4.media.session.p_2)owner).L(exporter);
                    }
                    // A ServiceException thrown by the handler is logged and swallowed, so
                    // reporting a failure never throws out of the task.
                    try
                    {
                        ((androidx.appcompat.widget.w_2)payload).d(wptException.code);
                    }
                    catch (final ServiceException ex)
                    {
                        final  String message = "handler.connectFail() throw exception";
                        Log2.warn("CallbackConnectionCache", message, ex);
                    }
                }
                else if (error instanceof TransportException)
                {
                    final  TransportException transportException = (TransportException) error;
                    if (transportException.code == 1)
                    {
                        ((android.support.v4.media.session.p_2) owner).L(exporter);
                    }
                    try
                    {
                        ((androidx.appcompat.widget.w_2)payload).d(transportException.code);
                    }
                    catch (final ServiceException ex)
                    {
                        final  String message = "handler.connectFail() throw exception";
                        Log2.warn("CallbackConnectionCache", message, ex);
                    }
                }
                // Errors of any other type, including null, match neither check and report
                // nothing.
                break;
            // Same handling as kind 0, but through the ClientCallback handler.
            default:
                if (error instanceof ConnectionRetryBase)
                {
                    final  ConnectionRetryBase wptException = (ConnectionRetryBase) error;
                    if (wptException.code == 1006)
                    {
                        ((android.support.v4.media.session.p_2) owner).L(exporter);
                    }
                    try
                    {
                        ((ClientCallback)payload).onConnectFailed(wptException.code);
                    }
                    catch (final ServiceException ex)
                    {
                        final  String message = "handler.connectFail() throw exception";
                        Log2.warn("CallbackConnectionCache", message, ex);
                    }
                }
                else if (error instanceof TransportException)
                {
                    final  TransportException transportException = (TransportException) error;
                    if (transportException.code == 1)
                    {
                        ((android.support.v4.media.session.p_2) owner).L(exporter);
                    }
                    try
                    {
                        ((ClientCallback)payload).onConnectFailed(transportException.code);
                    }
                    catch (final ServiceException ex)
                    {
                        final  String message = "handler.connectFail() throw exception";
                        Log2.warn("CallbackConnectionCache", message, ex);
                    }
                }
                break;
        }
    }

    /**
     * logConnectError.
     *
     * @param error error
     * @param exporter exporter
     */
    public final void logConnectError(final Exception error, ExporterHandle exporter)
    {
        // The message depends only on the exception type, and both kind branches build the same
        // messages.
        switch (kind)
        {
            case 0:
                if (error instanceof ConnectionRetryBase)
                {
                    // Coded exceptions put their code and message inline, and no throwable is
                    // passed to the logger; only the generic branch attaches the exception itself.
                    final  String message = "Exception (WPTException), when attempting to connect to callback:" + d_2.M(exporter)
                            + ", reason=" + ((ConnectionRetryBase) error).code + ", message=" + error.getMessage();
                    Log2.warn("CallbackConnectionCache", message, null);
                }
                else if (error instanceof TransportException)
                {
                    final  String message = "Exception (TTransportException), when attempting to connect to callback:"
                            + d_2.M(exporter) + ", reason=" + ((TransportException) error).code + ", message="
                            + error.getMessage();
                    Log2.warn("CallbackConnectionCache", message, null);
                }
                else
                {
                    final  String message = "Failed to connect to callback: " + d_2.M(exporter);
                    Log2.warn("CallbackConnectionCache", message, error);
                }
                break;
            default:
                if (error instanceof ConnectionRetryBase)
                {
                    final  String message = "Exception (WPTException), when attempting to connect to callback:" + d_2.M(exporter)
                            + ", reason=" + ((ConnectionRetryBase) error).code + ", message=" + error.getMessage();
                    Log2.warn("CallbackConnectionCache", message, null);
                }
                else if (error instanceof TransportException)
                {
                    final  String message = "Exception (TTransportException), when attempting to connect to callback:"
                            + d_2.M(exporter) + ", reason=" + ((TransportException) error).code + ", message="
                            + error.getMessage();
                    Log2.warn("CallbackConnectionCache", message, null);
                }
                else
                {
                    final  String message = "Failed to connect to callback: " + d_2.M(exporter);
                    Log2.warn("CallbackConnectionCache", message, error);
                }
        }
    }

    /**
     * Run.
     */
    @Override
    public final void run()
    {
        // wpProtocol is set only by kind 1 and tProtocol only by kind 0.
        Object wpProtocol = null;
        ProtocolPair tProtocol = null;
        switch (kind)
        {
            case 0:
                // Null here means the cache is inactive or all three connect attempts failed, and
                // the failure case has already been reported.
                tProtocol = connectFromCache();
                if (tProtocol != null)
                {
                    int retryCount = 0;
                    boolean isSuccess = false;
                    Exception error = null;
                    // Allows up to three invocations, each false result or exception using one
                    // try. For example, false, then an exception, then true ends with isSuccess
                    // true after three calls.
                    while (retryCount < 3 && tProtocol != null && !isSuccess)
                    {
                        try
                        {
                            // The protocol is locked while the payload uses it, serializing that
                            // use with other code locking the same object.
                            synchronized (tProtocol)
                            {
                                isSuccess = ((androidx.appcompat.widget.w_2) payload).e(tProtocol);
                                if (isSuccess)
                                {
                                    final  String message = "Service discovery callback invokes successfully";
                                    Log2.info("CallbackConnectionCache", message, null);
                                }
                                else
                                {
                                    retryCount++;
                                }
                            }
                        }
                        catch (final Exception e)
                        {
                            retryCount++;
                            logConnectError(e, exporter);
                            error = e;
                            ((CallbackConnectionCache) cache).client.release();
                            ((CallbackConnectionCache) cache).client = new ClientHolder(exporter, new RetryPolicy(15));
                            tProtocol = connectFromCache();
                        }
                    }
                    // The last recorded exception is reported, and it is null when every failure
                    // was a false result.
                    if (!isSuccess)
                    {
                        notifyConnectFailed(error);
                    }
                }
                break;
            case 1:
                // Kind 1 tries connect exactly once, without the replace-and-retry of
                // connectWithRetry; on failure the client is released but stays in the cache.
                synchronized (((CallbackConnectionCache) cache))
                {
                    synchronized (((CallbackConnectionCache) cache))
                    {
                        if (((CallbackConnectionCache) cache).active)
                        {
                            synchronized (((CallbackConnectionCache) cache).client)
                            {
                                try
                                {
                                    wpProtocol = ((CallbackConnectionCache) cache).client.connect(2000);
                                }
                                catch (final ServiceException e)
                                {
                                    logConnectError(e, exporter);
                                    notifyConnectFailed(e);
                                    ((CallbackConnectionCache) cache).client.release();
                                }
                            }
                        }
                    }
                }
                // Delivery happens outside the cache lock, holding only the protocol's monitor,
                // and its failures are logged and reported like connect failures.
                if (wpProtocol != null)
                {
                    try
                    {
                        synchronized (wpProtocol)
                        {
                            ((ClientCallback)payload).deliver(wpProtocol);
                        }
                    }
                    catch (final Exception e)
                    {
                        logConnectError(e, exporter);
                        notifyConnectFailed(e);
                    }
                }
                break;
            // Any kind other than 0 or 1 runs startSearches.
            default:
                startSearches();
        }
    }
}
