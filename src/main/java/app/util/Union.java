/*
 * Carries an int tag set at construction and switches on it in read and write. In read, every
 * branch consumes one struct from p: it loops over field headers until one has type 0, passes each
 * field to ht1.E with its type code, and then closes the struct. Since every branch is written the
 * same way, the tag only picks which copy runs. No field is kept, so after read the object still
 * holds only its tag. In write, every branch passes p to a_2.t.
 */
package app.util;

import com.google.android.gms.internal.ads.ht1;

import java.io.IOException;
import java.io.Serializable;

public final class Union
implements Serializable
{
	/**
	 * Final, so the branch chosen in read and write is fixed for the object's life.
	 */
	public final int type;
	/**
	 * Any int is accepted; a tag without its own case goes to the default branch of each switch.
	 */
	public Union(int type)
	{
		this.type = type;
	}

	public final void read(protocol.ProtocolReader p) throws IOException, service.ServiceException
	{
		// read has cases 0 to 5 and 8 to 26. Tags 6, 7, 27 and any others reach default, which
		// runs the same steps, so the tag never changes what is consumed from p.
		switch (type)
		{
			case 0 :
				// read expects the next item on p to be a struct. Nothing here catches exceptions,
				// so a failure from p or ht1.E propagates with the struct only partly read.
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					// A header of type 0 is the only exit, so input that never yields one keeps
					// this loop running.
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						// With only a default label, the id has no effect; ht1.E receives just p
						// and the field's type code.
						default:
							ht1.E(p, fd.type);
					}
					// This is called after every field, including those handed to ht1.E, so each
					// header is paired with its end before the next header is read.
					p.readFieldEnd();
				}
				// Reached only after the type-0 header; the return keeps control from falling into
				// the next case.
				p.readStructEnd();
				return;
			case 1 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 2 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 3 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 4 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 5 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			// read has no case for 6 or 7, so those tags take the default branch further down,
			// which runs identical steps.
			case 8 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 9 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 10 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 11 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 12 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 13 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 14 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 15 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 16 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 17 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 18 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 19 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 20 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 21 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 22 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 23 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 24 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 25 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			case 26 :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
			// Default covers 6, 7, 27, negative tags and every tag above 26, and reads a struct
			// the same way as the numbered cases.
			default :
				p.readStructBegin();
				while (true)
					{
					wire.TypedDispatcher fd = p.readFieldBegin();
					if (fd.type == 0) {
						break;
					}
					switch (fd.id)
					{
						default:
							ht1.E(p, fd.type);
					}
					p.readFieldEnd();
				}
				p.readStructEnd();
				return;
		}
	}

	/**
	 * write has cases 0 to 26 and 28, a different set from read's. Every branch, default included,
	 * passes p to a_2.t and returns, so any tag gives the same call.
	 */
	public final void write(protocol.ProtocolReader p) throws transport.TransportException
	{
		// Only transport.TransportException is declared, so any other exception that a_2.t throws
		// here must be unchecked.
		switch (type)
		{
			case 0 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 1 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 2 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 3 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 4 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 5 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 6 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 7 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 8 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 9 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 10 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 11 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 12 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 13 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 14 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 15 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 16 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 17 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 18 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 19 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 20 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 21 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 22 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 23 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 24 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 25 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			case 26 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			// Tag 28 has its own case here but none in read, where it goes to default; tag 27
			// reaches default in both methods.
			case 28 :
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
			default:
				// Covers 27, negative tags and anything above 28 with the same call as every
				// numbered branch.
				org.bouncycastle.pqc.jcajce.provider.bike.a_2.t(p);
				return;
		}
	}

}
