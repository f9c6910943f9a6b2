// Stand-in for Firebase Sessions' session-update job (not served here): it would tell the
// registered subscribers of the new session; here it only logs it.
package sessions;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionUpdateTask implements Function2<Object, Object, Object> {
    private final String sessionId;

    public SessionUpdateTask(String sessionId, Continuation<?> completion) {
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Log.d("SessionLifecycleClient", "Session changed: " + sessionId);
        return Unit.INSTANCE;
    }
}
