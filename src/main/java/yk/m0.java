package yk;

/** Protobuf WireFormat.JavaType (R8-minified name); only MESSAGE is named by the app. */
public enum m0 {
    MESSAGE
}
