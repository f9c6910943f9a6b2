// Stand-in for the Thrift processor bundled in Fire TV WhisperLink (not served here): reads one
// request from in and writes the reply to out.
package rpc;

import app.service.ServiceCallback;
import java.io.IOException;
import protocol.Protocol;

public interface Processor extends ServiceCallback {
    boolean process(Protocol in, Protocol out) throws IOException, RpcException;
}
