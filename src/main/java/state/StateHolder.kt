package state

/** Holds the current state value; null is stored as a marker, never as null. */
class StateHolder(@JvmField var value: Any)
