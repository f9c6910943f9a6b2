package storage;

/** A file that android.support.v4.media.c_2 (kind 25) could not open. */
public class FileAccessException extends Exception {
    public FileAccessException(Throwable cause) {
        super(cause);
    }
}
