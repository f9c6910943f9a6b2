/*
 * Reads one struct from a ProtocolReader into three public fields, checking both id and type code:
 * 1 with 12 gives a DeviceInfo, 2 with 15 a list of Item, and 3 with 11 the label. Everything else
 * is passed to ht1.E. The static descriptors repeat those pairs.
 */
package app.util;

import com.google.android.gms.internal.ads.ht1;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BundleAlt
implements Serializable
{
	public DeviceInfo nestedBlock;
	public List items;
	public String label;

	public final void read(protocol.ProtocolReader p) throws IOException, service.ServiceException
		{
		p.readStructBegin();
		// Only a header of type 0 ends this loop. A failure thrown inside it propagates with the
		// struct half consumed and any fields already assigned left in place.
		while (true)
			{
			wire.TypedDispatcher fd = p.readFieldBegin();
			if (fd.type == 0) {
				break;
			}
			switch (fd.id)
			{
				case 1 :
					if (fd.type == 12) {
						// Each id 1 field builds a fresh DeviceInfo, so the last one on the wire
						// wins; an absent id leaves the field as it was.
						nestedBlock = new DeviceInfo();
						nestedBlock.read(p);
					}
					else
					{
						ht1.E(p, fd.type);
					}
					break;
				case 2 :
					if (fd.type == 15) {
						wire.ListHeader header = p.readListBegin();
						items = new ArrayList();
						for (int i = 0; i < header.size; i++)
						{
							Item item;
							item = new Item();
							item.read(p);
							items.add(item);
						}
						p.readListEnd();
					}
					else
					{
						ht1.E(p, fd.type);
					}
					break;
				case 3 :
					if (fd.type == 11) {
						label = p.readString();
					}
					else
					{
						ht1.E(p, fd.type);
					}
					break;
				default:
					ht1.E(p, fd.type);
			}
			p.readFieldEnd();
		}
		p.readStructEnd();
	}

	public static final wire.TypedDispatcher nestedBlockDesc;


	public static final wire.TypedDispatcher itemsDesc;


	public static final wire.TypedDispatcher labelDesc;
	static
	{
		nestedBlockDesc = new wire.TypedDispatcher((byte)12, (short)1);
		itemsDesc = new wire.TypedDispatcher((byte)15, (short)2);
		labelDesc = new wire.TypedDispatcher((byte)11, (short)3);
	}
}
