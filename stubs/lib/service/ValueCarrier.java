// Stand-in for the Thrift enum interface bundled in Fire TV WhisperLink (not served here).
package service;

public interface ValueCarrier {
    int getValue();
}
