// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Serializes service descriptions (here: their ids, one a line, UTF-8).
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.Item;
import service.ServiceException;

public final class ServiceSerializer {
    private ServiceSerializer() {
    }

    public static byte[] serialize(List services) throws ServiceException {
        StringBuilder text = new StringBuilder();
        for (Object service : services) {
            if (!(service instanceof Item)) {
                throw new ServiceException("Not a service description: " + service);
            }
            text.append(((Item) service).serviceId).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
