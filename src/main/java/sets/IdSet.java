package sets;

import java.util.LinkedHashSet;

/** The set of invalidated table ids that TaskRunner kind 7 collects (Kotlin's set builder in Room). */
public class IdSet extends LinkedHashSet<Integer> {
}
