// Stand-in for Firebase Analytics' upload handler (not served here): receives an upload's result.
package measurement;

import java.util.Map;

public interface UploadHandler {
    void onUploadResult(String name, int status, Throwable error, byte[] data, Map headers);
}
