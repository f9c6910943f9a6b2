// Stand-in for the Thrift processor interface bundled in Fire TV WhisperLink (not served here).
package thrift;

import java.io.IOException;

import serial.Protocol;
import service.ServiceException;

public interface Processor {
    boolean process(Protocol iprot, Protocol oprot) throws IOException, ServiceException;
}
