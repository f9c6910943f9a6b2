/*
 * Holds three address strings, a uri and two ports, with value-based equals, hashCode and toString
 * plus a copy constructor. A string field counts as present when it is non-null. A port counts as
 * present only when its __isset flag is true, and within this class only setUnsecurePort,
 * setSecurePort and the copy constructor set those flags. equals, hashCode and toString share this
 * notion of presence, so a port written straight to its field without its setter is ignored by all
 * three.
 */
package app.util;

import hashing.HashWriter;

import java.io.Serializable;

public final class Route
implements Serializable
{
	public String hardwareAddr;
	public String ipv4;
	public String ipv6;
	public String uri;
	public int unsecurePort;
	public int securePort;

	/**
	 * Fields set flags.
	 */
	public final boolean __isset[] = new boolean[2];
	public Route() {
	}

	/**
	 * This only nulls the field. Because hardwareAddr counts as present only when it is non-null,
	 * the cleared route no longer shows it in equals, hashCode or toString.
	 */
	public final void clearHardwareAddr()
	{
		this.hardwareAddr = null;
	}

	public final void setIpv4(String ipv4)
	{
		this.ipv4 = ipv4;
	}

	public final void setIpv6(String ipv6)
	{
		this.ipv6 = ipv6;
	}

	/**
	 * Setting a port also raises its flag: index 1 here, index 0 for unsecurePort. Nothing in this
	 * class lowers a flag again, so a port set to 0 still counts as present.
	 */
	public final void setSecurePort(int securePort)
	{
		this.securePort = securePort;
		__isset[1] = true;
	}

	public final void setUnsecurePort(int unsecurePort)
	{
		this.unsecurePort = unsecurePort;
		__isset[0] = true;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other == null)
		{
			return false;
		}
		if (other instanceof Route)
		{
			Route that = (Route)other;

			// For each field, absence on both sides passes, presence on one side fails, and
			// presence on both passes only with equal values. For example, unsecurePort 80 unset
			// here and 0 unset there still compares equal, because unset values are never read.
			boolean this_present_hardwareAddr = true && this.hardwareAddr != null;
			boolean that_present_hardwareAddr = true && that.hardwareAddr != null;
			if (this_present_hardwareAddr || that_present_hardwareAddr)
			{
				if (!(this_present_hardwareAddr && that_present_hardwareAddr && hardwareAddr.equals(that.hardwareAddr)))
				{
					return false;
				}
			}

			boolean this_present_ipv4 = true && this.ipv4 != null;
			boolean that_present_ipv4 = true && that.ipv4 != null;
			if (this_present_ipv4 || that_present_ipv4)
			{
				if (!(this_present_ipv4 && that_present_ipv4 && ipv4.equals(that.ipv4)))
				{
					return false;
				}
			}

			boolean this_present_ipv6 = true && this.ipv6 != null;
			boolean that_present_ipv6 = true && that.ipv6 != null;
			if (this_present_ipv6 || that_present_ipv6)
			{
				if (!(this_present_ipv6 && that_present_ipv6 && ipv6.equals(that.ipv6)))
				{
					return false;
				}
			}

			boolean this_present_uri = true && this.uri != null;
			boolean that_present_uri = true && that.uri != null;
			if (this_present_uri || that_present_uri)
			{
				if (!(this_present_uri && that_present_uri && uri.equals(that.uri)))
				{
					return false;
				}
			}

			// Port presence comes from the flags, not the value, so a set 0 and an unset 0 make
			// the routes unequal.
			boolean this_present_unsecurePort = this.__isset[0];
			boolean that_present_unsecurePort = that.__isset[0];
			if (this_present_unsecurePort || that_present_unsecurePort)
			{
				if (!(this_present_unsecurePort && that_present_unsecurePort && unsecurePort == that.unsecurePort))
				{
					return false;
				}
			}

			boolean this_present_securePort = this.__isset[1];
			boolean that_present_securePort = that.__isset[1];
			if (this_present_securePort || that_present_securePort)
			{
				if (!(this_present_securePort && that_present_securePort && securePort == that.securePort))
				{
					return false;
				}
			}

			return true;
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Appends, in field order, a presence boolean and then the value only when present, the
		// same rule equals uses, so routes that are equal append the same sequence.
		HashWriter hasher = new HashWriter();
		{
		boolean present = hardwareAddr != null;
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendString(hardwareAddr);
		}
		}
		{
		boolean present = ipv4 != null;
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendString(ipv4);
		}
		}
		{
		boolean present = ipv6 != null;
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendString(ipv6);
		}
		}
		{
		boolean present = uri != null;
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendString(uri);
		}
		}
		{
		boolean present = __isset[0];
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendInt(unsecurePort);
		}
		}
		{
		boolean present = __isset[1];
		hasher.appendBoolean(present);
		if (present)
		{
			hasher.appendInt(securePort);
		}
		}
		return hasher.result;
	}

	@Override
	public final String toString()
	{
		// Lists only present fields, separated with the first flag. A route with ipv4 "a" and
		// securePort set to 443 prints Route(ipv4:a, securePort:443), and an empty route prints
		// Route().
		StringBuffer sb = new StringBuffer("Route");
		sb.append("(");
		boolean first = true;
		if (hardwareAddr != null)
		{
			sb.append("hardwareAddr:");
			String value = hardwareAddr;
			if (value == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(value);
			}
			first = false;
		}
		if (ipv4 != null)
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("ipv4:");
			String value = ipv4;
			if (value == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(value);
			}
			first = false;
		}
		if (ipv6 != null)
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("ipv6:");
			String value = ipv6;
			if (value == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(value);
			}
			first = false;
		}
		if (uri != null)
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("uri:");
			String value = uri;
			if (value == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(value);
			}
			first = false;
		}
		if (__isset[0])
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("unsecurePort:");
			sb.append(unsecurePort);
			first = false;
		}
		if (__isset[1])
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("securePort:");
			sb.append(securePort);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Copy-constructor for Route.
	 */
	public Route(Route other)
	{
		// The flags are copied first, so port presence carries over. Passing null throws
		// NullPointerException here. The strings are shared by reference (String is immutable),
		// and both ports are copied whether set or not.
		System.arraycopy(other.__isset, 0, __isset, 0, other.__isset.length);
		if (other.hardwareAddr != null)
		{
			this.hardwareAddr = other.hardwareAddr;
		}
		if (other.ipv4 != null)
		{
			this.ipv4 = other.ipv4;
		}
		if (other.ipv6 != null)
		{
			this.ipv6 = other.ipv6;
		}
		if (other.uri != null)
		{
			this.uri = other.uri;
		}
		unsecurePort = other.unsecurePort;
		securePort = other.securePort;
	}

	public static final wire.TypedDispatcher hardwareAddrDesc;

	public static final wire.TypedDispatcher ipv4Desc;

	public static final wire.TypedDispatcher ipv6Desc;

	public static final wire.TypedDispatcher uriDesc;

	public static final wire.TypedDispatcher unsecurePortDesc;

	public static final wire.TypedDispatcher securePortDesc;
	static
	{
		// Each descriptor pairs a type code with a field id from 1 to 6. The four string fields
		// share code 11, which Bundle2 reads with readString, and both ports use code 8.
		hardwareAddrDesc = new wire.TypedDispatcher((byte)11, (short)1);
		ipv4Desc = new wire.TypedDispatcher((byte)11, (short)2);
		ipv6Desc = new wire.TypedDispatcher((byte)11, (short)3);
		uriDesc = new wire.TypedDispatcher((byte)11, (short)4);
		unsecurePortDesc = new wire.TypedDispatcher((byte)8, (short)5);
		securePortDesc = new wire.TypedDispatcher((byte)8, (short)6);
	}
}
