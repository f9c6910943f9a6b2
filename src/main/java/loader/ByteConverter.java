package loader;

/**
 * Glide's byte-array converter, as R8 kept it here: the data class and the bytes as that data. The
 * data-class method goes by two names in the callers (dataClass and getDataClass); an implementer
 * defines one and the other calls it.
 */
public interface ByteConverter {
    default Class dataClass() {
        return getDataClass();
    }

    default Class getDataClass() {
        return dataClass();
    }

    Object convert(byte[] bytes);
}
