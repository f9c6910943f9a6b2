package loader;

/** Glide's byte-array loader converter, as the minifier named it. */
public interface ByteConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
