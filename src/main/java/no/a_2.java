package no;

/** Serializer that Singletons holds. */
public final class a_2 {
}
