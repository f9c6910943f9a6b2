package com.google.protobuf;

/** A protobuf-lite message, as the merged writer names it. */
public interface MessageLite {
}
