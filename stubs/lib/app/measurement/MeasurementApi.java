// Stand-in for the play-services-measurement runtime (not served here): its service client and
// event log. Logged events are kept in memory.
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementApi {
    public final List<EventRecord> logged = new ArrayList<>();
    private final MeasurementService service;

    public MeasurementApi(Context context) {
        this.service = new MeasurementService(context);
    }

    public MeasurementService getMeasurementService() {
        return service;
    }

    public MeasurementApi eventRepository() {
        return this;
    }

    public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean fromServer) {
        return new EventRecord(name, params, origin, timestamp);
    }

    public void logEvent(EventRecord event, String appId) {
        logged.add(event);
    }
}
