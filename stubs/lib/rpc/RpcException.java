// Stand-in for the Thrift exception base bundled in Fire TV WhisperLink (not served here).
package rpc;

public class RpcException extends Exception {
    public RpcException() {
    }

    public RpcException(String message) {
        super(message);
    }
}
