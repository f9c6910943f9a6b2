package graph;

/** The neighbours of a node in a graph walk. */
public interface Neighbors {
    Iterable collectSupertypes(Object node);
}
