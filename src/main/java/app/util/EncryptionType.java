/*
 * Names six fixed int codes, looked up by exact name through fromString and read back through
 * getValue.
 */
package app.util;

import java.io.Serializable;

public final class EncryptionType
implements service.ValueCarrier, Serializable
{
	public final int value;

	/**
	 * Any int is accepted and equals is not overridden, so a new EncryptionType(1) is not equal to
	 * externalEncryption; compare getValue() results instead of instances.
	 */
	public EncryptionType(int value)
	{
		this.value = value;
	}

	public static final EncryptionType noEncryption = new EncryptionType(0);

	public static final EncryptionType externalEncryption = new EncryptionType(1);

	public static final EncryptionType serviceEncryption = new EncryptionType(2);

	public static final EncryptionType internalEncryption = new EncryptionType(4);

	public static final EncryptionType authenticated = new EncryptionType(8);

	/**
	 * 9 is the sum of the authenticated (8) and externalEncryption (1) values, but nothing here
	 * combines or tests bits.
	 */
	public static final EncryptionType authenticatedExternalEncryption = new EncryptionType(9);

	@Override
	public final int getValue()
	{
		return value;
	}

	/**
	 * Matching is exact and case-sensitive: "NO_ENCRYPTION" gives noEncryption, while
	 * "no_encryption", an unknown name or null gives null.
	 */
	public static EncryptionType fromString(String s)
	{
		if ("NO_ENCRYPTION".equals(s)) return noEncryption;
		if ("EXTERNAL_ENCRYPTION".equals(s)) return externalEncryption;
		if ("SERVICE_ENCRYPTION".equals(s)) return serviceEncryption;
		if ("INTERNAL_ENCRYPTION".equals(s)) return internalEncryption;
		if ("AUTHENTICATED".equals(s)) return authenticated;
		if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(s)) return authenticatedExternalEncryption;
		return null;
	}
}
