// Stand-in for Firebase Remote Config's Personalization (not served here): the analytics provider
// and the choice already logged per key.
package personalize;

import inject.InstanceProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Personalization {
    private final InstanceProvider analyticsProvider;
    private final Map<String, String> loggedChoiceIds = Collections.synchronizedMap(new HashMap<>());

    public Personalization(InstanceProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public InstanceProvider getAnalyticsProvider() {
        return analyticsProvider;
    }

    public Map<String, String> getLoggedChoiceIds() {
        return loggedChoiceIds;
    }
}
