// Stand-in for play-services-base's Api.ApiOptions.HasOptions (not served here): the options an
// API client is built with.
package api;

public interface ClientOptions {
}
