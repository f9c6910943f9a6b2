package el;

/**
 * kotlin-reflect's DescriptorUtilsKt (R8 name): k = propertyIfAccessor, h = fqNameSafe, g = classId. Descriptors
 * here carry no names or accessors, so k answers the descriptor itself and h and g are not available.
 */
public final class c_2 {
    private c_2() {
    }

    public static zj.b_2 k(zj.b_2 descriptor) {
        return descriptor;
    }

    public static xk.c_2 h(zj.l_2 descriptor) {
        throw new UnsupportedOperationException("fqNameSafe is not modelled");
    }

    public static xk.c_2 g(zj.g_2 descriptor) {
        throw new UnsupportedOperationException("classId is not modelled");
    }
}
