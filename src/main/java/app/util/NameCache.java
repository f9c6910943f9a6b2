package app.util;

/** Cache of root names by type. */
public class NameCache {
}
