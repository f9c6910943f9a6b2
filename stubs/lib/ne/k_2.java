// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package ne;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A store's place on disk and its locks, in one class as the app's build has it:
 * {@code new k_2(filesDir, name)} is the directory (values in {@code <filesDir>/<name>/values},
 * the lock file beside them), {@code new k_2(name, directory, locks, processLocks)} the locks.
 */
public final class k_2 {

    private final File root;
    private final ReentrantReadWriteLock lock;
    private final ReentrantLock processGuard;

    public k_2(File baseDir, String name) {
        this.root = new File(baseDir, name);
        this.lock = null;
        this.processGuard = null;
    }

    @SuppressWarnings("unchecked")
    public k_2(String name, k_2 directory, ConcurrentHashMap locks, ConcurrentHashMap processLocks) {
        this.root = directory.root;
        ((ConcurrentHashMap<String, Object>) locks).putIfAbsent(name, new ReentrantReadWriteLock(true));
        this.lock = (ReentrantReadWriteLock) locks.get(name);
        ((ConcurrentHashMap<String, Object>) processLocks).putIfAbsent(name, new ReentrantLock(true));
        this.processGuard = (ReentrantLock) processLocks.get(name);
    }

    /** The values directory, made on first use. */
    public File valuesDir() throws IOException {
        File dir = new File(root, "values");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        return dir;
    }

    public Lock readLock() {
        return lock.readLock();
    }

    public Lock writeLock() {
        return lock.writeLock();
    }

    /**
     * Takes the store's lock across threads and processes (a file lock on {@code <root>/lock});
     * closing the result releases it.
     */
    public Closeable lockProcess() throws IOException {
        processGuard.lock();
        try {
            valuesDir();
            final RandomAccessFile file = new RandomAccessFile(new File(root, "lock"), "rw");
            final FileChannel channel = file.getChannel();
            final FileLock fileLock;
            try {
                fileLock = channel.lock();
            } catch (IOException | RuntimeException e) {
                file.close();
                throw e;
            }
            return () -> {
                try {
                    fileLock.release();
                    file.close();
                } finally {
                    processGuard.unlock();
                }
            };
        } catch (IOException | RuntimeException e) {
            processGuard.unlock();
            throw e;
        }
    }
}
