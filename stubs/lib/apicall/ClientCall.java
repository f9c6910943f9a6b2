// Stand-in for play-services-base's remote call interface (not served here).
package apicall;

import apiclient.ServiceClient;

public interface ClientCall {
    void accept(ServiceClient serviceClient, Object completion);
}
