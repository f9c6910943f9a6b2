package holder

/** A shared holder of a fixed size (the size is all its one user gives it). */
class SizedHolder(@JvmField val size: Int)
