package source;

/** The first half of a combined.CombinedValue. */
public class SourceValue {
}
