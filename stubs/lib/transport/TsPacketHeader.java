// Part of the Connect SDK replacement's LG screen-mirroring capture (lgcast, not served here): the
// 4-byte header of one 188-byte MPEG transport stream packet.
package transport;

public final class TsPacketHeader {
    /** 1 when a PES packet or section starts in this packet (payload_unit_start_indicator). */
    public final int payloadStart;
    /** The 13-bit packet id. */
    public final int pid;
    /** Where the payload begins: after the header and any adaptation field. */
    public final int payloadOffset;

    public TsPacketHeader(byte[] packet) {
        this.payloadStart = (packet[1] >> 6) & 1;
        this.pid = ((packet[1] & 0x1F) << 8) | (packet[2] & 0xFF);
        int adaptationControl = (packet[3] >> 4) & 3;
        this.payloadOffset = (adaptationControl & 2) != 0 ? 5 + (packet[4] & 0xFF) : 4;
    }
}
