// Stand-in for a play-services-cast result interface (not served here): a result that carries a Status.
package tasks;

import com.google.android.gms.common.api.Status;

public interface CommandResult {
    Status getStatus();
}
