// Stand-in for play-services-cast's connection interface that tasks.CastClientImpl implements
// (not served here): the type only.
package tasks;

public interface CastConnection {
}
