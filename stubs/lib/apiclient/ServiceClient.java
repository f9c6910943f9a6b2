// Stand-in for play-services-base's service client base (not served here): the type only.
package apiclient;

public abstract class ServiceClient {
}
