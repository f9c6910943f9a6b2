// Stand-in for play-services-appset's client (not served here): the client asked when the first
// one fails; there is no app set id here, so it answers a failed task.
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppSetClient {
    public final AppSetClient fallbackClient;

    public AppSetClient(AppSetClient fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    public Task getAppSetIdInfo() {
        return Tasks.forException(new Exception("App set id is not available"));
    }
}
