package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** protobuf-lite's shared constants under their minified names: a is UTF-8. */
public final class Internal {
    public static final Charset a = StandardCharsets.UTF_8;

    private Internal() {
    }
}
