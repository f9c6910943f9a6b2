// Stand-in for play-services-base's API client base (not served here): the four-argument
// constructor its Cast subclass calls.
package api;

public abstract class ApiClientBase {
    protected ApiClientBase(Object context, Object looper, Object api, Object options) {
    }
}
