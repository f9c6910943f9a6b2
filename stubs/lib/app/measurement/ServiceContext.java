// Stand-in for a play-services-measurement service binder (not served here): the service it runs in.
package app.measurement;

public class ServiceContext {
    public MeasurementService service;
}
