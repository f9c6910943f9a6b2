// Stand-in for a play-services-measurement listener holder (not served here): api is the runtime
// its events go to.
package app.measurement;

public class EventHolder {
    public Object api;
}
