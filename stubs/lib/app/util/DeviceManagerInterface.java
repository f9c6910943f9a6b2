// Stand-in for a Fire TV WhisperLink type (not served here): the DeviceManager service that the
// processor in android.support.v4.media.c_2 (kind 13) calls. The processor uses the Thrift call
// names; app.discovery2.DeviceManagerService declares the same calls under its own names, so
// each call name defaults to its counterpart there.
package app.util;

import device.UserInfo;
import java.util.List;
import rpc.RpcException;

public interface DeviceManagerInterface {
    DeviceInfo getLocalDeviceInfo() throws RpcException;

    void onExporterChanged(ExporterHandle exporter, boolean resolveOnly) throws RpcException;

    void onExporterRemoved(ExporterHandle exporter) throws RpcException;

    /** The current user (a device.UserInfo), or null. */
    Object getDeviceInfo(boolean local) throws RpcException;

    Item findServiceById(String serviceId) throws RpcException;

    DeviceServices getDeviceServices() throws RpcException;

    DeviceServices exchangeServices(DeviceServices services, String explorerId) throws RpcException;

    DeviceServices getServicesById(String serviceId) throws RpcException;

    void advertiseServices(DeviceInfo device, List services, String explorerId) throws RpcException;

    void updateServices(DeviceInfo device, List services, String explorerId) throws RpcException;

    ExporterHandle getDataExporterFor(String channel) throws RpcException;

    default DeviceInfo getFullDeviceInfo() throws RpcException {
        return getLocalDeviceInfo();
    }

    default void registerUserListener(ExporterHandle exporter, boolean resolveOnly) throws RpcException {
        onExporterChanged(exporter, resolveOnly);
    }

    default void deregisterUserListener(ExporterHandle exporter) throws RpcException {
        onExporterRemoved(exporter);
    }

    default UserInfo getCurrentUserInfo(boolean local) throws RpcException {
        return (UserInfo) getDeviceInfo(local);
    }

    default Item getLocalService(String serviceId) throws RpcException {
        return findServiceById(serviceId);
    }

    default DeviceServices exchangeDeviceServices(DeviceServices services, String explorerId) throws RpcException {
        return exchangeServices(services, explorerId);
    }

    default DeviceServices getDeviceServicesBySid(String serviceId) throws RpcException {
        return getServicesById(serviceId);
    }

    default void remoteServicesFound(DeviceInfo device, List services, String explorerId) throws RpcException {
        advertiseServices(device, services, explorerId);
    }

    default void remoteServicesLost(DeviceInfo device, List services, String explorerId) throws RpcException {
        updateServices(device, services, explorerId);
    }
}
