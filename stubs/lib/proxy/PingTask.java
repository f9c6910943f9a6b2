// A stand-in for the Pangle (ByteDance) SDK's proxy self-check (not served here): sends "Ping" to
// the proxy at host:port and answers whether it replied "OK".
package proxy;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class PingTask implements Callable<Boolean> {
    private final String host;
    private final int port;

    public PingTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public Boolean call() throws Exception {
        try (Socket socket = new Socket(host, port)) {
            socket.setSoTimeout(2000);
            OutputStream output = socket.getOutputStream();
            output.write("Ping\n".getBytes(StandardCharsets.UTF_8));
            output.flush();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            return "OK".equals(reader.readLine());
        }
    }
}
