package json;

/** Jackson's JsonParser as the minifier named it. */
public abstract class j_2 {
}
