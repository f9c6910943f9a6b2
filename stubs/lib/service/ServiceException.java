// Stand-in for the Thrift exception bundled in Fire TV WhisperLink (not served here); its base is
// rpc.RpcException, which the processor (rpc.Processor) declares.
package service;

public class ServiceException extends rpc.RpcException {
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }
}
