package app.mapping;

/** Metadata of a property: whether it is required, its description, index and default. */
public final class PropertyDetails {
    /** Not required, nothing else known (Jackson's PropertyMetadata.STD_OPTIONAL). */
    public static final PropertyDetails STANDARD = new PropertyDetails();
}
