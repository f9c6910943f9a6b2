// Stand-in for a play-services-measurement service task (not served here): without a connection it
// answers the receiver with no bytes.
package app.measurement;

import com.google.android.gms.internal.measurement.v0_2;

public class ServiceTask implements Runnable {
    private final MeasurementService service;
    private final v0_2 receiver;

    public ServiceTask(MeasurementService service, String name, String appId, ServiceListener listener, v0_2 receiver) {
        this.service = service;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        service.handler().deliverBytes(receiver, null);
    }
}
