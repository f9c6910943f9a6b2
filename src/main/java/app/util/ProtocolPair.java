/*
 * Holds a fixed input and output ProtocolReader pair plus a public count that starts at 0.
 */
package app.util;

public final class ProtocolPair
implements service.PairSink
{
	public final protocol.ProtocolReader input;
	public final protocol.ProtocolReader output;
	public int count;

	public ProtocolPair(protocol.ProtocolReader input, protocol.ProtocolReader output)
	{
		this.input = input;
		this.output = output;
	}
}
