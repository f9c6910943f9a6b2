package state;

/** The second half of a combined.CombinedValue. */
public class StateValue {
}
