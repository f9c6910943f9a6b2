// Stand-in for a Fire TV WhisperLink (WhisperPlay) type (not served here): the Thrift client of
// a remote media player, its protocols and the last sequence number sent.
package player;

import protocol.Protocol;

public class PlayerClient {
    public Protocol input;
    public Protocol output;
    public int sequenceId;

    public PlayerClient(Protocol input, Protocol output) {
        this.input = input;
        this.output = output;
    }
}
