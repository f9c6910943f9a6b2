// Stand-in for the Thrift client interface bundled in Fire TV WhisperLink (not served here):
// a holder of an input and an output protocol.
package service;

public interface PairSink {
}
