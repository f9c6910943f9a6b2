package yk;

/** kotlin-reflect's protobuf MessageLite (R8 name). */
public interface p_2 {
    boolean isInitialized();
}
