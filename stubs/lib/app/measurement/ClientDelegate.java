// Stand-in for play-services-measurement's client-side service delegate (not served here).
package app.measurement;

public class ClientDelegate {
}
