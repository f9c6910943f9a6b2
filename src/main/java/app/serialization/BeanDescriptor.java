package app.serialization;

/** Description of a bean, built from its collected properties. */
public final class BeanDescriptor {
    public final PropertyCollector properties;

    public BeanDescriptor(PropertyCollector properties) {
        this.properties = properties;
    }
}
