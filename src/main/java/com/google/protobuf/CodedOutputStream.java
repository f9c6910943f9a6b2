package com.google.protobuf;

import tasks.TaskWrapper;

/**
 * protobuf-lite's encoder in the shape the merged writer (tasks.TaskWrapper kind 13) uses: the
 * field writers it calls, and wrapper, its writer back-reference (package-private in protobuf, so
 * the served artifact cannot stand in).
 */
public abstract class CodedOutputStream {
    public TaskWrapper wrapper;

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, ByteString value);

    public abstract void writeMessage(int fieldNumber, MessageLite value, Schema schema);

    public abstract void writeMessageSetExtension(int fieldNumber, MessageLite value);

    public abstract void writeRawMessageSetExtension(int fieldNumber, ByteString value);
}
