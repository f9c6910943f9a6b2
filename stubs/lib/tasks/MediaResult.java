// Stand-in for play-services-cast's media-channel result interface (not served here): a result that
// carries a Status.
package tasks;

import com.google.android.gms.common.api.Status;

public interface MediaResult {
    Status getStatus();
}
