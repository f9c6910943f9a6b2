package util.coroutine;

import java.lang.reflect.Type;

/** Adapts a call to the value a caller waits for; getType is the response type. */
public interface ResponseAdapter {
    Type getType();

    Object awaitResult(RemoteCall call);
}
