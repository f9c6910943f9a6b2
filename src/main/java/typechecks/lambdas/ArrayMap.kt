package typechecks.lambdas

/** Map from small int keys to values, kept in an array; empty slots are null. */
class ArrayMap<T : Any>(var array: Array<Any?>)
