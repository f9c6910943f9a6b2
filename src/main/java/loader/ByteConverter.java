package loader;

/** Glide's byte-array converter, as R8 kept it here: the data class and the bytes as that data. */
public interface ByteConverter {
    Class dataClass();

    Object convert(byte[] bytes);
}
