package com.google.protobuf;

/** An immutable byte sequence, as the merged writer names it. */
public abstract class ByteString {
}
