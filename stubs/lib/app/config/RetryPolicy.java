// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Connection options for a callback client, with their number.
package app.config;

import app.service.ServiceConfig;

public class RetryPolicy extends ServiceConfig {
    public final int value;

    public RetryPolicy(int value) {
        this.value = value;
    }
}
