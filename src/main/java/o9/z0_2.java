package o9;

/** Jackson's ObjectIdGenerator as the minifier named it. */
public abstract class z0_2 {
}
