// Stand-in for the Thrift exception base bundled in Fire TV WhisperLink (not served here).
package service;

public class ServiceException extends Exception {
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }
}
