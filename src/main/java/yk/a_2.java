package yk;

/** Protobuf MessageLite (R8-minified name). */
public interface a_2 {
}
