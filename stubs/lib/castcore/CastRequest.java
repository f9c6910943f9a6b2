// Stand-in for the play-services-cast request base that tasks.CastTask extends (not served here).
package castcore;

public abstract class CastRequest {
}
