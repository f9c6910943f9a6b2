// Stand-in for play-services-tasks' TaskCompletionSource (not served here): the type only.
package completion;

public class CompletionSource {
}
