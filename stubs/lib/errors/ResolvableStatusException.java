// Stand-in for play-services-base's ResolvableApiException (not served here): a failed call whose
// Status carries a resolution the user can start.
package errors;

import com.google.android.gms.common.api.Status;

public class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
