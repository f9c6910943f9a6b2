package com.google.protobuf;

import tasks.TaskWrapper;

/** Writes a message's fields through a writer (protobuf-lite's package-private Schema). */
public interface Schema {
    void writeTo(Object message, TaskWrapper writer);
}
