// Stand-in for play-services-cast's service client (not served here): the type only.
package castcore;

import apiclient.ServiceClient;

public abstract class CastServiceClient extends ServiceClient {
}
