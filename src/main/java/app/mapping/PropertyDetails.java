package app.mapping;

/** Metadata of a property: whether it is required, its description, index and default. */
public final class PropertyDetails {
}
