/*
 * Fills its public fields from one struct on a ProtocolReader: id 1 with type code 12 becomes a
 * DeviceInfo, id 2 with 15 a list of Item, and id 3 with 11 the label. Any other id, or a known id
 * with another code, goes to ht1.E. The static descriptors hold the same id and code pairs.
 */
package app.util;

import com.google.android.gms.internal.ads.ht1;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Bundle2
implements Serializable
{
	public DeviceInfo nestedBlock;
	public List items;
	public String label;

	public final void read(protocol.ProtocolReader p) throws IOException, service.ServiceException
		{
		p.readStructBegin();
		// The loop exits only at a header of type 0. An exception from p, DeviceInfo or Item
		// leaves the struct partly read and the fields partly set.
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
						// A new list is made for every id 2 field, so a repeated id keeps only the
						// last list; header.size 0 gives an empty list, not null.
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
