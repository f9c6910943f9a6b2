// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.service.command.ServiceCommandError;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A discovery that searches over one UDP socket: start() opens it, reads the answers on a daemon
 * thread and searches every SEARCH_INTERVAL_MS; stop() ends both. Subclasses send and read.
 */
abstract class DatagramDiscoveryProvider extends DiscoveryProvider {
    static final long SEARCH_INTERVAL_MS = 10_000;

    private final String name;
    private DatagramSocket socket;
    private ScheduledExecutorService timer;

    DatagramDiscoveryProvider(Context context, String name) {
        super(context);
        this.name = name;
    }

    /** Sends one round of questions on s. */
    abstract void search(DatagramSocket s);

    /** Reads answers from s until it is closed. */
    abstract void receive(DatagramSocket s);

    @Override
    public synchronized void start() {
        if (socket != null) return;
        final DatagramSocket s;
        try {
            s = new DatagramSocket();
        } catch (SocketException e) {
            Listener l = listener;
            if (l != null) l.onServiceDiscoveryFailed(this, new ServiceCommandError(-1, String.valueOf(e)));
            return;
        }
        socket = s;
        Thread receiver = new Thread(() -> receive(s), name + "-receive");
        receiver.setDaemon(true);
        receiver.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, name + "-search");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleWithFixedDelay(() -> search(s), 0, SEARCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void stop() {
        if (socket == null) return;
        timer.shutdownNow();
        socket.close();
        socket = null;
    }
}
