// Stand-in for Firebase Analytics' upload callback (not served here): the result of one upload.
package measurement;

import java.util.Map;

public interface UploadCallback {
    void report(String name, int status, Throwable error, byte[] data, Map headers);
}
