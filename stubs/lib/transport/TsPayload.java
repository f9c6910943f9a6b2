// Part of the Connect SDK replacement's LG screen-mirroring capture (lgcast, not served here): the
// elementary-stream bytes of one transport stream packet. A packet that starts a PES packet has
// its PES header skipped and its PTS (in microseconds) read.
package transport;

public final class TsPayload {
    public final int unitStart;
    public final long timestamp;
    public final int offset;
    public final int length;

    public TsPayload(int payloadStart, byte[] packet, int payloadOffset) {
        int start = payloadOffset;
        long pts = 0;
        if (payloadStart > 0 && packet.length >= payloadOffset + 9
                && packet[payloadOffset] == 0 && packet[payloadOffset + 1] == 0 && packet[payloadOffset + 2] == 1) {
            int flags = packet[payloadOffset + 7] & 0xFF;
            int headerLength = packet[payloadOffset + 8] & 0xFF;
            if ((flags & 0x80) != 0) {
                int p = payloadOffset + 9;
                long ticks = ((long) (packet[p] & 0x0E) << 29)
                        | ((long) (packet[p + 1] & 0xFF) << 22)
                        | ((long) (packet[p + 2] & 0xFE) << 14)
                        | ((long) (packet[p + 3] & 0xFF) << 7)
                        | ((long) (packet[p + 4] & 0xFE) >> 1);
                pts = ticks * 100 / 9;
            }
            start = payloadOffset + 9 + headerLength;
        }
        this.unitStart = payloadStart > 0 ? 1 : 0;
        this.timestamp = pts;
        this.offset = Math.min(start, packet.length);
        this.length = packet.length - this.offset;
    }
}
