// Stand-in for play-services-cast's application session that tasks.CastClientImpl keeps (not
// served here): the type only.
package tasks;

public class ReceiverSession {
}
