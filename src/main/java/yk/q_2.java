package yk;

/** kotlin-reflect's protobuf Internal.EnumLite (R8 name). */
public interface q_2 {
}
