package yk;

/** kotlin-reflect's protobuf ExtensionRegistryLite (R8 name). */
public final class i_2 {
}
