// Stand-in for a Fire TV WhisperLink type (not served here): what a service's createStub hands
// out, the processor that serves its calls (rpc.Processor).
package app.service;

public interface ServiceCallback {
}
