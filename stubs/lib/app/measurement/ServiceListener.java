// Stand-in for a play-services-measurement service request parcel (not served here).
package app.measurement;

public class ServiceListener {
    public final boolean upload;

    public ServiceListener(boolean upload) {
        this.upload = upload;
    }
}
