// Stand-in for a Fire TV WhisperLink discovery-callback interface (not served here): the four calls
// its Thrift processor (app.holder.ValueHolder.process) dispatches.
package app.util;

import service.ServiceException;

public interface DiscoveryHandler {
    void serviceAdded(DeviceInfo device, Item service, String explorerId) throws ServiceException;

    void serviceRemoved(DeviceInfo device, Item service, String explorerId) throws ServiceException;

    void searchComplete(String explorerId) throws ServiceException;

    void discoveryComplete(String explorerId) throws ServiceException;
}
