// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A callback endpoint's handler: gets the connection or the failure code.
package app.client;

import service.ServiceException;

public interface ClientCallback {
    void onConnectFailed(int code) throws ServiceException;

    void deliver(Object protocol) throws ServiceException;
}
