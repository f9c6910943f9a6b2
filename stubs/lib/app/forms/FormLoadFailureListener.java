// Stand-in for the UMP consent SDK's OnConsentFormLoadFailureListener (not served here).
package app.forms;

import app.errors.LoadError;

public interface FormLoadFailureListener {
    void onLoadFailure(LoadError error);
}
